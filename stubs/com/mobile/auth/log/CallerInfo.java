// Stands in for the Aliyun number-auth SDK's CallerInfo (a local aar, not served by any registry):
// where the logging call came from, as class.method(file:line).
package com.mobile.auth.log;

public class CallerInfo {
    public static String getCallerInfo() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (!name.equals(CallerInfo.class.getName()) && !name.equals(Logger.class.getName())) {
                return element.toString();
            }
        }
        return "";
    }
}
