/*
 * Registers two activity routes for the marketingcenter group in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.marketing.ui.client.ClientInviteActivity;
import com.kotlin.marketing.ui.goods.poster.GoodsPosterSelectActivity;

import java.util.Map;

public class ARouter$$Group$$marketingcenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key here has no capitals, so the key and the path argument to RouteMeta are the same
    // string.
    atlas.put("/marketingcenter/client/invite", RouteMeta.build(RouteType.ACTIVITY, ClientInviteActivity.class, "/marketingcenter/client/invite", "marketingcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/marketingcenter/poster/goods_poster_select", RouteMeta.build(RouteType.ACTIVITY, GoodsPosterSelectActivity.class, "/marketingcenter/poster/goods_poster_select", "marketingcenter", null, -1, Integer.MIN_VALUE));
  }
}
