// Stands in for TwinklingRefreshLayout's end-of-animation callback (not served by any registry).
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
