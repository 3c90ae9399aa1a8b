// Stand-in for AgentWeb (com.just.agentweb, not served): the default permission interceptor, none.
package com.just.agentweb;

public final class a_2 {
    public static v_2 h() {
        return null;
    }
}
