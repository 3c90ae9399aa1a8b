/*
 * Glide target that scales a loaded Drawable to the ImageView's width while keeping its aspect
 * ratio. It then resizes the ImageView's layout params to match. If the view has not been measured
 * yet, the screen width from KeyboardLayoutHelper is used instead.
 */
package com.kotlin.base.widgets;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.kotlin.base.widgets.keyboard.KeyboardLayoutHelper;

public class DrawableScaleTarget extends ImageViewTarget<Drawable> {

    private ImageView imageView;

    public DrawableScaleTarget(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Drawable resource) {
        // A null resource leaves the view and its layout params untouched.
        if (resource == null) {
            return;
        }
        // 1.拿到Drawable图片的宽高
        int intrinsicWidth = resource.getIntrinsicWidth();
        int intrinsicHeight = resource.getIntrinsicHeight();

        // 2.控件的宽度，未测量时取屏幕宽度
        int measuredWidth = imageView.getMeasuredWidth();
        // Before layout, getMeasuredWidth() is 0, so the screen width stands in as the target
        // width.
        if (measuredWidth <= 0) {
            measuredWidth = KeyboardLayoutHelper.INSTANCE.getScreenWidth(imageView.getContext());
        }
        // 3.求缩放比例
        double ratio = 1.0 * intrinsicWidth / measuredWidth;
        // 4.重新定位宽高
        int width = measuredWidth;
        // Height is divided by the width ratio. For example, a 400×300 drawable in an 800 px view
        // gives a ratio of 0.5, so the height becomes 600.
        int height = (int) (intrinsicHeight / ratio);
        // 5.设置图片的显示
        resource.setBounds(0,0, width, height);
        // `view` is the inherited target field, which holds the same ImageView passed to the
        // constructor.
        view.setImageDrawable(resource);
        // 6.改变imageView大小
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The view's layout size is overwritten with the computed size, so any layout width or
        // height declared for it is replaced.
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }
}
