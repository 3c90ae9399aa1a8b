// Stands in for TwinklingRefreshLayout's header (not served by any registry), with the names its
// implementers use: b while pulling down, d while released, startAnim while refreshing.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    void b(float currentHeadHeight, float maxHeadHeight, float extendHeight);

    void d(float currentHeadHeight, float maxHeadHeight, float extendHeight);

    void startAnim(float maxHeadHeight, float extendHeight);

    void onFinish(OnAnimEndListener listener);

    void reset();
}
