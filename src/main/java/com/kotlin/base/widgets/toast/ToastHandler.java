/*
 * Handler that SafeToast1 places inside a toast's internals. It dispatches each message normally,
 * forwarding handleMessage to the original handler. It catches BadTokenException, printing it and
 * passing the toast to the callback if one is set, and drops IllegalStateException.
 */
package com.kotlin.base.widgets.toast;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

public class ToastHandler extends Handler {
    private static final String TAG = "SafeHandler";
    
    private SafeToast1 toast;
    
    private Handler target;
    
    private ToastCallback callback;
    
    public ToastHandler(SafeToast1 toast,
                        Handler target,
                        ToastCallback callback) {
        // The no-argument Handler constructor binds to the calling thread's looper, so the toast's
        // messages now run on the thread that built the toast.
        super();
        this.toast = toast;
        this.target = target;
        this.callback = callback;
    }
    
    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onBadToken(toast);
            }
        } catch (IllegalStateException ignored) {
            // Toast 出错
        }
    }
    
    @Override
    public void handleMessage(Message msg) {
        // System internal logic.
        target.handleMessage(msg);
    }
}
