// Stand-in for the FloatWindow library (not served), under the names the app calls: g = with,
// l = setView, p = setX, s = setY (screen-height ratio), b = setDesktopShow, c = setFilter,
// i = setPermissionListener, a = build. build() shows the view over the app when the overlay
// permission is granted, else tells the listener.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {
    public static Builder g(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int x;
        private float yRatio;
        private PermissionListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder l(View view) {
            this.view = view;
            return this;
        }

        public Builder p(int x) {
            this.x = x;
            return this;
        }

        public Builder s(int screenType, float ratio) {
            this.yRatio = ratio;
            return this;
        }

        public Builder b(boolean desktopShow) {
            return this;
        }

        public Builder c(boolean show, Class<?>... activities) {
            return this;
        }

        public Builder i(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public void a() {
            if (!Settings.canDrawOverlays(context)) {
                if (listener != null) listener.a();
                return;
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.x = x;
            params.y = (int) (context.getResources().getDisplayMetrics().heightPixels * yRatio);
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
            if (listener != null) listener.onSuccess();
        }
    }
}
