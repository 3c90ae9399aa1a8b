// Stands in for the Aliyun number-auth SDK's ExceptionProcessor (a local aar, not served by any
// registry): an exception that the SDK's code catches is printed, never thrown on.
package com.mobile.auth.gatewayauth;

public class ExceptionProcessor {
    public static void processException(Throwable throwable) {
        throwable.printStackTrace();
    }
}
