/*
 * Supplies a circular outline for a view, with a diameter equal to the view's width and centred
 * vertically, so the view can be shaped or clipped as a circle on API 21 and above.
 */
package com.kotlin.base.widgets;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

/**
 * @Description: 裁剪圆
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CircleOutlineProvider extends ViewOutlineProvider {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(View view, Outline outline) {
        // The oval spans the full width and is shifted down by half the extra height. For example,
        // width 100 and height 140 give top 20 and bottom 120, which is a 100×100 circle centred
        // in the view.
        outline.setOval(0, (view.getHeight() - view.getWidth()) / 2, view.getWidth(), (view.getHeight() - view.getWidth()) / 2 + view.getWidth());
    }
}
