/*
 * Fills the map the router passes in with one entry per route group, keyed by the group name and
 * pointing at the class that lists that group's routes. A path finds its group through the key
 * that matches its first segment. Keys are case-sensitive: "salescenter" is lowercase while
 * "orderCenter" is camel case, so a path /salesCenter/... would find no group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The root table: the route groups, each under the group name its paths begin with. SdkHelper
 * registers it with ARouter at start.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("businessCenter", ARouter$$Group$$businessCenter.class);
    routes.put("client", ARouter$$Group$$client.class);
    routes.put("goodsCenter", ARouter$$Group$$goodsCenter.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("marketingcenter", ARouter$$Group$$marketingcenter.class);
    routes.put("orderCenter", ARouter$$Group$$orderCenter.class);
    routes.put("purchase", ARouter$$Group$$purchase.class);
    routes.put("salescenter", ARouter$$Group$$salescenter.class);
    routes.put("settingCenter", ARouter$$Group$$settingCenter.class);
    routes.put("stock", ARouter$$Group$$stock.class);
    routes.put("supplier", ARouter$$Group$$supplier.class);
    routes.put("userCenter", ARouter$$Group$$userCenter.class);
  }
}
