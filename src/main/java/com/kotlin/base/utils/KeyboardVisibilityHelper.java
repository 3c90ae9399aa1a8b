/*
 * Reports when the soft keyboard is shown or hidden for an activity by watching the visible
 * display frame height on each global layout pass. The first pass only records the height. After
 * that, a change of more than 200 pixels calls the listener with the difference and becomes the
 * new baseline. observe creates a helper and then sets its listener.
 */
package com.kotlin.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityHelper {

    private View decorView;
    /**
     * Baseline height for comparisons; 0 means no pass has been measured yet.
     */
    int previousHeight;
    private KeyboardListener listener;

    public KeyboardVisibilityHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                System.out.println(height + "");
                if (previousHeight == 0) {
                    previousHeight = height;
                    return;
                }
                if (previousHeight == height) {
                    return;
                }
                // A drop of more than 200, e.g. from 2200 to 1400, is reported as shown with
                // height 800.
                if (previousHeight - height > 200) {
                	if (listener != null) {
						listener.onKeyboardShown(previousHeight - height);
					}
                    previousHeight = height;
                    return;
                }
                // A rise of more than 200 is reported as hidden; changes of 200 or less fall
                // through and keep the old baseline, so later heights are still compared with it.
                if (height - previousHeight > 200) {
                    if (listener != null) {
						listener.onKeyboardHidden(height - previousHeight);
					}
                    previousHeight = height;
                    return;
                }
            }
        });
    }

    public interface KeyboardListener {
    	void onKeyboardShown(int keyboadHeight);
        void onKeyboardHidden(int keyboadHeight);
    }

	public static void observe(Activity activity, KeyboardListener listener) {
		// The listener is set after the layout listener is registered; a pass with no listener
		// still moves the baseline.
		KeyboardVisibilityHelper helper = new KeyboardVisibilityHelper(activity);
		helper.setListener(listener);
	}

	private void setListener(KeyboardListener listener) {
		this.listener = listener;
	}
}
