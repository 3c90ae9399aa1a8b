/*
 * Hides, shows or toggles the soft keyboard through the application context's InputMethodManager.
 * Visibility is estimated from the decor view: the height below the visible display frame, less
 * the navigation bar height, counts as keyboard. showKeyboardIfHidden toggles only when that
 * estimate says hidden. toggleKeyboard toggles only when it says showing, so in practice it only
 * hides.
 */
package com.kotlin.base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.kotlin.base.common.BaseApplication;

public class KeyboardUtils2 {
    private static int getNavigationBarHeight(WindowManager windowManager) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();

        display.getMetrics(dm);
        // Height of the area apps may use, which leaves out system bars such as the navigation
        // bar.
        int usableHeight = dm.heightPixels;
        // 获取NavigationBar的高度

        display.getRealMetrics(dm);
        int realHeight = dm.heightPixels;

        // The gap is taken as the navigation bar height, e.g. a real height of 2340 and a usable
        // height of 2214 give 126; it is 0 when nothing is hidden.
        return realHeight > usableHeight ? realHeight - usableHeight : 0;
    }

    public static void hideKeyboard(IBinder windowToken) {
        final InputMethodManager imm = (InputMethodManager) BaseApplication.context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A null window token is ignored instead of being passed on.
            if (windowToken != null) {
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }

    public static void toggleKeyboard(Window window) {
        final InputMethodManager imm = (InputMethodManager) BaseApplication.context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (isKeyboardShowing(window)) {
                // Toggling while the keyboard is shown hides it; the zero flags request no extra
                // options.
                imm.toggleSoftInput(0, 0);
            }
        }
    }

    private static boolean isKeyboardShowing(Window window) {
        View decorView = window.getDecorView();
        int activityRoot = decorView.getHeight();
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        // For example, a 2340-pixel decor view whose visible frame ends at 1500 hides 840 pixels;
        // minus a 126-pixel bar that leaves 714, so the keyboard counts as showing.
        int invisibleHeight = activityRoot - r.bottom;
        int navigationHeight = getNavigationBarHeight(window.getWindowManager());
        // Judged showing when that hidden part is more than the navigation bar height.
        return invisibleHeight - navigationHeight > 0;
    }

    public static void showKeyboardIfHidden(Window window) {
        final InputMethodManager imm = (InputMethodManager) BaseApplication.context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (!isKeyboardShowing(window)) {
                imm.toggleSoftInput(0, 0);
            }
        }
    }
}
