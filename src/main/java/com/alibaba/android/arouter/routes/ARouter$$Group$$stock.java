/*
 * Puts two stock group routes, one fragment and one activity, into the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvidex.xstore.stockcenter.home.ui.activity.StockReceiptsDetailActivity;
import com.zenvidex.xstore.stockcenter.home.ui.fragment.AddCartFragment;

import java.util.Map;

/**
 * The AddCartFragment here comes from com.zenvidex.xstore.stockcenter, not from the order or purchase
 * packages.
 */
public class ARouter$$Group$$stock implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The fragment entry is keyed directly under "/stock/fragment", with no "orderCenter" segment.
    atlas.put("/stock/fragment/add_cart", RouteMeta.build(RouteType.FRAGMENT, AddCartFragment.class, "/stock/fragment/add_cart", "stock", null, -1, Integer.MIN_VALUE));
    // This key nests "orderCenter" under "/stock" yet points at StockReceiptsDetailActivity. The
    // group argument is "stock" and the meta path is the lowercased key.
    atlas.put("/stock/orderCenter/activity/order_detail", RouteMeta.build(RouteType.ACTIVITY, StockReceiptsDetailActivity.class, "/stock/ordercenter/activity/order_detail", "stock", null, -1, Integer.MIN_VALUE));
  }
}
