// Stands in for TwinklingRefreshLayout's listener under the obfuscated names its callers use:
// b is onRefresh, e is onLoadMore.
package com.lcodecore.tkrefreshlayout;

public abstract class g_2 extends RefreshListenerAdapter {
    public void b(TwinklingRefreshLayout refreshLayout) {
    }

    public void e(TwinklingRefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        b(refreshLayout);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        e(refreshLayout);
    }
}
