// Stands in for TwinklingRefreshLayout's header (not served by any registry), with the names its
// implementers use: onPullingDown while pulling down, onPullReleasing while released, startAnim while
// refreshing.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    void onPullReleasing(float fraction, float maxHeadHeight, float extendHeight);

    void onPullingDown(float fraction, float maxHeadHeight, float extendHeight);

    void startAnim(float maxHeadHeight, float extendHeight);

    void onFinish(OnAnimEndListener listener);

    void reset();
}
