// Stand-in for AgentWeb (com.just.agentweb, not served): the WebView settings (AgentWebSettingsImpl), under the name its callers use.
package com.just.agentweb;

public abstract class l0_2 {
}
