/*
 * Toast subclass that, at construction, replaces the handler inside the framework's internal mTN
 * object with a ToastHandler that wraps the original. Exceptions raised while the toast's messages
 * are handled are then caught and can be reported to a ToastCallback. The two reflected fields are
 * looked up once in the static block and shared by all instances.
 */
package com.kotlin.base.widgets.toast;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class SafeToast1 extends Toast {
    public static final String TAG = "SafeToast";
    
    private static Field sTNField;
    
    private static Field sHandlerField;
    
    // Hook toast's handler.
    static {
        try {
            sTNField = Toast.class.getDeclaredField("mTN");
            sTNField.setAccessible(true);
            sHandlerField = sTNField.getType().getDeclaredField("mHandler");
            sHandlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }
    
    public SafeToast1(Context context) {
        super(context);
        hookHandler(null);
    }
    
    public SafeToast1(Context context, ToastCallback callback) {
        super(context);
        hookHandler(callback);
    }
    
    private void hookHandler(ToastCallback callback) {
        // If the static lookup failed, the fields are null and the resulting exception is
        // swallowed, like any other here, so the toast keeps its original handler.
        try {
            Object tn = sTNField.get(this);
            // Toast.TN
            Handler originHandler = (Handler) sHandlerField.get(tn);
            sHandlerField.set(tn, new ToastHandler(this, originHandler, callback));
        } catch (Throwable ignored) {
        }
    }
}
