/*
 * Toast subclass that, on API 25 only, swaps the view's context for a SafeToastContext through
 * reflection. A failing window add is then caught and can be reported to a ToastCallback. setView
 * and show both install the wrapper. setBadTokenCallback passes the callback to the view's context
 * when that context is a SafeToastContext. show and the setter both dereference getView(), so a
 * view must be set first.
 */
package com.kotlin.base.widgets.toast;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

public class SafeToast extends Toast {
    public static final String TAG = "SafeToast";
    
    public SafeToast(Context context) {
        super(context);
    }
    
    @Override
    public void setView(View view) {
        super.setView(view);
        // 包装Context，绕过可疑的BadTokenException
        injectContext(view, new SafeToastContext(view.getContext(), this));
    }
    
    @Override
    public void show() {
        // 在show时也再次确保包装
        injectContext(getView(), new SafeToastContext(getView().getContext(), this));
        super.show();
    }
    
    // 强制注入Context的方法
    private static void injectContext(View view, Context context) {
        if (Build.VERSION.SDK_INT == 25) { // 仅在 Android 7.1（API 25）上处理
            try {
                Field mContextField = View.class.getDeclaredField("mContext");
                mContextField.setAccessible(true);
                mContextField.set(view, context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
    
    // 用于设置回调的方法
    public SafeToast setBadTokenCallback(ToastCallback callback) {
        // On levels other than API 25 nothing is injected, so this is never a SafeToastContext and
        // the callback is dropped.
        Context context = getView().getContext();
        if (context instanceof SafeToastContext) {
            ((SafeToastContext) context).setCallback(callback);
        }
        return this;
    }
}
