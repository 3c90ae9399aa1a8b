// Stands in for TwinklingRefreshLayout's header under its obfuscated names (not served by any registry):
// a is startAnim, b pulling down, c onFinish, d released.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface c_2 {
    View getView();

    void a(float maxHeadHeight, float extendHeight);

    void b(float fraction, float maxHeadHeight, float extendHeight);

    void c(d_2 listener);

    void d(float fraction, float maxHeadHeight, float extendHeight);

    void reset();
}
