// Stand-in for the FloatWindow library (not served): with, setView, setX, setY (screen-height ratio),
// setDesktopShow, setFilter, setPermissionListener and build. build() shows the view over the app when
// the overlay permission is granted, else tells the listener.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {
    public static Builder with(Context context) {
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

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        /**
         * screenType is ignored and the ratio always applies to the screen height, while the
         * library lets screenType choose between width and height.
         */
        public Builder setY(int screenType, float ratio) {
            this.yRatio = ratio;
            return this;
        }

        public Builder setDesktopShow(boolean desktopShow) {
            return this;
        }

        /**
         * The filter is ignored, so the view shows over every activity of the app, whereas the
         * library shows or hides it only in the listed activities.
         */
        public Builder setFilter(boolean show, Class<?>... activities) {
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            if (!Settings.canDrawOverlays(context)) {
                if (listener != null) listener.onFail();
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
