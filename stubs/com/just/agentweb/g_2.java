// Stand-in for AgentWeb (com.just.agentweb, not served): the web layout (IWebLayout), under the name its callers use.
package com.just.agentweb;

public interface g_2 {
}
