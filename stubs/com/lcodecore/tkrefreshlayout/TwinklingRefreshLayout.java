// Stands in for TwinklingRefreshLayout (com.lcodecore tkrefreshlayout, which no registry serves): a
// FrameLayout around a list. A drag down from the list's top calls the listener's onRefresh and shows the
// header view; a drag up at its end (load more enabled) calls onLoadMore and shows the bottom view;
// finishRefreshing / finishLoadmore hide them again.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private RefreshListenerAdapter listener;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setHeaderView(IHeaderView header) {
        headerView = header;
        attach(header.getView(), Gravity.TOP);
    }

    public void setBottomView(IBottomView bottom) {
        bottomView = bottom;
        attach(bottom.getView(), Gravity.BOTTOM);
    }

    private void attach(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * Ignored in this stub, which loads more only on a drag up. With auto load more,
     * TwinklingRefreshLayout starts loading when the list reaches its end.
     */
    public void setAutoLoadMore(boolean auto) {
    }

    /**
     * Ignored, so this stub has no overscroll bounce.
     */
    public void setEnableOverScroll(boolean enable) {
    }

    public void startRefresh() {
        if (!enableRefresh || listener == null) return;
        if (headerView != null) {
            headerView.getView().setVisibility(VISIBLE);
            // startAnim gets zero for both heights, and onPullingDown and onPullReleasing are
            // never called. The header therefore shows no drag progress, whereas
            // TwinklingRefreshLayout passes real heights and reports the pull as it happens.
            headerView.startAnim(0, 0);
        }
        listener.onRefresh(this);
    }

    public void startLoadMore() {
        if (!enableLoadmore || listener == null) return;
        if (bottomView != null) bottomView.getView().setVisibility(VISIBLE);
        listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        if (headerView != null) {
            // onFinish is never called here: the header is reset and hidden at once.
            // TwinklingRefreshLayout calls onFinish and hides the header after its
            // OnAnimEndListener fires.
            headerView.reset();
            headerView.getView().setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        if (bottomView != null) {
            bottomView.reset();
            bottomView.getView().setVisibility(GONE);
        }
    }

    /** The list: the first child that is neither the header nor the bottom view. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((headerView == null || child != headerView.getView()) && (bottomView == null || child != bottomView.getView())) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            View list = content();
            float dy = ev.getY() - downY;
            return list != null && ((dy > 0 && !list.canScrollVertically(-1)) || (dy < 0 && !list.canScrollVertically(1)));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            float far = 60 * getResources().getDisplayMetrics().density;
            if (dy > far) startRefresh();
            else if (dy < -far) startLoadMore();
        }
        return true;
    }
}
