// Stands in for TwinklingRefreshLayout's header under its obfuscated names (not served by any registry):
// a is startAnim, b pulling down, c onFinish, d released; the layout takes it as its IHeaderView.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface c_2 extends IHeaderView {
    View getView();

    void a(float maxHeadHeight, float extendHeight);

    void b(float fraction, float maxHeadHeight, float extendHeight);

    void c(d_2 listener);

    void d(float fraction, float maxHeadHeight, float extendHeight);

    void reset();

    default void startAnim(float maxHeadHeight, float extendHeight) {
        a(maxHeadHeight, extendHeight);
    }

    default void onFinish(OnAnimEndListener listener) {
        c(listener::onAnimEnd);
    }
}
