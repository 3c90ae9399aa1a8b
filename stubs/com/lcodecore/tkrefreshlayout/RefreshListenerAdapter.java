// Stands in for TwinklingRefreshLayout's listener (not served by any registry): what a pull or a load
// more asks of the list. Callers override either the plain names or the obfuscated ones (b is onRefresh,
// e is onLoadMore).
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        b(refreshLayout);
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        e(refreshLayout);
    }

    public void b(TwinklingRefreshLayout refreshLayout) {
    }

    public void e(TwinklingRefreshLayout refreshLayout) {
    }
}
