/*
 * Puts the two "app" group routes, each mapping a path key to an activity RouteMeta, into the map
 * the caller passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvidex.xstore.ui.FeedbackActivity;
import com.zenvidex.xstore.ui.home.activity.RightTipsActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedback", "app", null, -1, Integer.MIN_VALUE));
    // The key keeps "rightTips" in mixed case, but the path given to RouteMeta is lowercased to
    // "/app/righttips".
    atlas.put("/app/rightTips", RouteMeta.build(RouteType.ACTIVITY, RightTipsActivity.class, "/app/righttips", "app", null, -1, Integer.MIN_VALUE));
  }
}
