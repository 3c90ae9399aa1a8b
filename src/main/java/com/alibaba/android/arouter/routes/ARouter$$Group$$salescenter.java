/*
 * Adds the single salescenter route to the caller's map. Its activity class is imported from the
 * ordercenter package even though the group is salescenter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.ordercenter.ui.order.cashier.ChooseStockActivity;

import java.util.Map;

public class ARouter$$Group$$salescenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and meta path are identical here because the key has no capitals.
    atlas.put("/salescenter/choose_stock/activity", RouteMeta.build(RouteType.ACTIVITY, ChooseStockActivity.class, "/salescenter/choose_stock/activity", "salescenter", null, -1, Integer.MIN_VALUE));
  }
}
