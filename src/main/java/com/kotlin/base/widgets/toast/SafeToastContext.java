/*
 * Context wrapper that routes window access through a WindowManager that tolerates add failures.
 * Asking it for the application context yields an ApplicationContextWrapper, and asking that for
 * the window service yields a SafeWindowManager over the real one. Its addView catches
 * BadTokenException, handing the held toast to the callback if one is set, and swallows
 * IllegalStateException. Every other method passes straight through. The callback is read only
 * when addView fails, so it may be set at any time after construction.
 */
package com.kotlin.base.widgets.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

public class SafeToastContext extends ContextWrapper {
    private static final String TAG = "SafeToastContext";
    
    /**
     * Null means add failures are swallowed without notice.
     */
    private ToastCallback callback;
    private Toast toast;
    
    public SafeToastContext(Context base, Toast toast) {
        super(base);
        this.toast = toast;
    }
    
    public void setCallback(ToastCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public Context getApplicationContext() {
        // 返回包装后的 ApplicationContext，以便拦截 WindowManager
        return new ApplicationContextWrapper(super.getApplicationContext());
    }
    
    /**
     * The ApplicationContextWrapper is here to ensure that when {@code Context.getSystemService()} is called for the
     * window service, we return our SafeWindowManager.
     */
    private class ApplicationContextWrapper extends ContextWrapper {
        public ApplicationContextWrapper(Context base) {
            super(base);
        }
        
        @Override
        public Object getSystemService(String name) {
            if (Context.WINDOW_SERVICE.equals(name)) {
                // noinspection WrongConstant
                return new SafeWindowManager((WindowManager) getBaseContext().getSystemService(name));
            } else {
                return super.getSystemService(name);
            }
        }
    }
    
    /**
     * WindowManager wrapper that catches BadTokenException and IllegalStateException thrown by addView.
     */
    @SuppressWarnings({"ConstantConditions", "unused"})
    private class SafeWindowManager implements WindowManager {
        private WindowManager base;
        
        public SafeWindowManager(WindowManager base) {
            this.base = base;
        }
        
        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            // On either caught exception the view is not added, and addView returns normally
            // instead of throwing.
            try {
                base.addView(view, params);
            } catch (WindowManager.BadTokenException e) {
                if (callback != null) {
                    callback.onBadToken(toast);
                }
            } catch (IllegalStateException ignored) {
                // Toast 出错
            }
        }
        
        @Override
        public void removeView(View view) {
            base.removeView(view);
        }
        
        @Override
        public void removeViewImmediate(View view) {
            base.removeViewImmediate(view);
        }
        
        @Override
        public Display getDefaultDisplay() {
            return base.getDefaultDisplay();
        }
        
        @Override
        public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
            base.updateViewLayout(view, params);
        }

        @Override
        public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
            base.requestAppKeyboardShortcuts(receiver, deviceId);
        }

        // Abstract in the full framework, hidden from the public SDK.
        public android.graphics.Region getCurrentImeTouchRegion() {
            return base.getCurrentImeTouchRegion();
        }
    }
}
