/*
 * Serves as a pull-to-refresh header that is itself a TextView. It switches among three prompts
 * (pull down to refresh, refreshing, release to refresh) as the refresh layout reports the pull
 * fraction and state, and getView hands back this same view.
 */
package com.kotlin.ordercenter.ui.cart.draft;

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
    public void reset() {
        setText("下拉刷新");
    }

    @Override
    public void startAnim(float floatRefreshHeight, float maxRefreshHeight) {
        setText("正在刷新");
    }

    @Override
    public void onPullReleasing(float fraction, float floatRefreshHeight, float maxRefreshHeight) {
        if (fraction < 1) {
            setText("下拉刷新");
        }
    }

    @Override
    public void onFinish(OnAnimEndListener lf) {
        lf.onAnimEnd();
    }

    @Override
    public void onPullingDown(float fraction, float floatRefreshHeight, float maxRefreshHeight) {
        // A fraction of exactly 1 matches neither test, so the previous text stays. For example,
        // 0.6 shows the pull prompt and 1.3 shows the release prompt.
        if (fraction < 1) {
            setText("下拉刷新");
        }
        if (fraction > 1) {
            setText("释放刷新");
        }
    }

    @Override
    public View getView() {
        return this;
    }

}
