// Stand-in for AgentWeb (com.just.agentweb, not served): the WebViewClient middleware (MiddlewareWebClientBase), under the name its callers use.
package com.just.agentweb;

public abstract class n0_2 {
}
