/*
 * Registers two supplier activity routes in the map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.suppliercenter.ui.client.detail.ClientDeatailActivity;
import com.kotlin.suppliercenter.ui.client.select.SelectClientActivity;

import java.util.Map;

/**
 * The classes come from the suppliercenter packages, so SelectClientActivity here is a different
 * class from the one in the clientcenter packages despite the shared simple name.
 */
public class ARouter$$Group$$supplier implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/supplier/detail", RouteMeta.build(RouteType.ACTIVITY, ClientDeatailActivity.class, "/supplier/detail", "supplier", null, -1, Integer.MIN_VALUE));
    atlas.put("/supplier/select", RouteMeta.build(RouteType.ACTIVITY, SelectClientActivity.class, "/supplier/select", "supplier", null, -1, Integer.MIN_VALUE));
  }
}
