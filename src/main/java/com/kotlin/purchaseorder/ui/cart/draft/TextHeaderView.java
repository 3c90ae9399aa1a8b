/*
 * A pull-to-refresh header for the tkrefreshlayout library that is only a TextView: the layout
 * reports the pull as a fraction of the header height, and the view switches among three labels.
 * getView hands back the view itself as the header.
 */
package com.kotlin.purchaseorder.ui.cart.draft;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class TextHeaderView extends TextView implements IHeaderView {


    public TextHeaderView(Context context) {
        super(context);
    }

    public TextHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startAnim(float maxHeadHeight, float extendHeight) {
        setText("正在刷新");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float extendHeight) {
        // At or above 1.0 the label is left as the pulling-down pass last set it.
        if (fraction < 1.0F) {
            setText("下拉刷新");
        }
    }

    /**
     * Ends at once with no closing animation, so the layout's end callback runs straight away.
     */
    @Override
    public void onFinish(OnAnimEndListener manager) {
        manager.onAnimEnd();
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float extendHeight) {
        if (fraction < 1.0F) {
            setText("下拉刷新");
        }
        // A fraction of exactly 1.0 matches neither branch, so the last label stays: 0.8 then 1.0
        // keeps the pull label, and 1.2 switches to the release label.
        if (fraction > 1.0F) {
            setText("释放刷新");
        }
    }

    @Override
    public void reset() {
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }
}
