// Stand-in for AgentWeb (com.just.agentweb, not served): the UI controller (AgentWebUIControllerImplBase), under the name its callers use.
package com.just.agentweb;

public abstract class m0_2 {
}
