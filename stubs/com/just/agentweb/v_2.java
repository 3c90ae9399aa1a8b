// Stand-in for AgentWeb (com.just.agentweb, not served): the permission interceptor (PermissionInterceptor), under the name its callers use.
package com.just.agentweb;

public interface v_2 {
}
