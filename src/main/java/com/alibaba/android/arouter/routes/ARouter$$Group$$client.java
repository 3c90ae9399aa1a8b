/*
 * Registers three activity routes under the client group into the map given to loadInto. The
 * method only adds entries and keeps no state of its own, so a second call puts the same keys
 * again and replaces their values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.clientcenter.ui.client.detail.ClientDetailActivity;
import com.kotlin.clientcenter.ui.client.edit.ClientAduitActivity;
import com.kotlin.clientcenter.ui.client.select.SelectClientActivity;

import java.util.Map;

public class ARouter$$Group$$client implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/client/detail", RouteMeta.build(RouteType.ACTIVITY, ClientDetailActivity.class, "/client/detail", "client", null, -1, Integer.MIN_VALUE));
    atlas.put("/client/select", RouteMeta.build(RouteType.ACTIVITY, SelectClientActivity.class, "/client/select", "client", null, -1, Integer.MIN_VALUE));
    // The key segment "visitor" does not match the class name ClientAduitActivity; this pairing is
    // set only here.
    atlas.put("/client/visitor", RouteMeta.build(RouteType.ACTIVITY, ClientAduitActivity.class, "/client/visitor", "client", null, -1, Integer.MIN_VALUE));
  }
}
