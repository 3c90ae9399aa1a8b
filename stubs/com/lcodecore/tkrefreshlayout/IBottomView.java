// Stands in for TwinklingRefreshLayout's bottom view (not served by any registry).
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    void reset();
}
