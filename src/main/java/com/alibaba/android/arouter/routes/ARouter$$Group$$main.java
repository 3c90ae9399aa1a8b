/*
 * Loads the ten "main" group routes, all activities, into the map handed to loadInto. Each key is
 * the path as written, with capitals such as "LoadingDataActivity", while the path argument to
 * RouteMeta is its lowercase form and the group is "main". Every key is distinct, so no put
 * replaces another within one call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvidex.xstore.ui.authorize.QuickAliAuthorizeActivity;
import com.zenvidex.xstore.ui.authorize.WxLoginAuthorizeActivity;
import com.zenvidex.xstore.ui.h5.CommonWebViewActivity;
import com.zenvidex.xstore.ui.h5.DhbLinkActivity;
import com.zenvidex.xstore.ui.h5.MiniLinkActivity;
import com.zenvidex.xstore.ui.h5.StatementFundActivity;
import com.zenvidex.xstore.ui.home.activity.HomeActivity;
import com.zenvidex.xstore.ui.home.activity.LoadingDataActivity;
import com.zenvidex.xstore.ui.home.activity.UseIntroductionActivity;
import com.zenvidex.xstore.ui.location.AddressChooseActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Entries are put in ASCII order of key, which is why capitalised keys such as
   * "/main/home/UseIntroductionActivity" come before "/main/home/activity". With distinct keys,
   * that order changes no lookup result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/main/home/LoadingDataActivity" becomes meta path "/main/home/loadingdataactivity";
    // callers must use the mixed-case key to find this entry in the map.
    atlas.put("/main/home/LoadingDataActivity", RouteMeta.build(RouteType.ACTIVITY, LoadingDataActivity.class, "/main/home/loadingdataactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/home/UseIntroductionActivity", RouteMeta.build(RouteType.ACTIVITY, UseIntroductionActivity.class, "/main/home/useintroductionactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/home/activity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/main/home/activity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/home/ali_authorize", RouteMeta.build(RouteType.ACTIVITY, QuickAliAuthorizeActivity.class, "/main/home/ali_authorize", "main", null, -1, Integer.MIN_VALUE));
    // This is the only key in the group with four segments: main, home, common and webview. The
    // group argument is still the first segment, "main".
    atlas.put("/main/home/common/webview", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/main/home/common/webview", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/home/dhb_hxb", RouteMeta.build(RouteType.ACTIVITY, DhbLinkActivity.class, "/main/home/dhb_hxb", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/home/localtion", RouteMeta.build(RouteType.ACTIVITY, AddressChooseActivity.class, "/main/home/localtion", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/home/min_link", RouteMeta.build(RouteType.ACTIVITY, MiniLinkActivity.class, "/main/home/min_link", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/home/statement_fund", RouteMeta.build(RouteType.ACTIVITY, StatementFundActivity.class, "/main/home/statement_fund", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/home/wx_authorize", RouteMeta.build(RouteType.ACTIVITY, WxLoginAuthorizeActivity.class, "/main/home/wx_authorize", "main", null, -1, Integer.MIN_VALUE));
  }
}
