// Stand-in for AgentWeb (com.just.agentweb, not served): the WebChromeClient middleware (MiddlewareWebChromeBase), under the name its callers use.
package com.just.agentweb;

public abstract class a0_2 {
}
