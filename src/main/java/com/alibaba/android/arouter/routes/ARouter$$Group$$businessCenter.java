/*
 * Fills a caller-owned map with the three activity routes of the businessCenter group. The key is
 * the mixed-case path, while the path and group handed to RouteMeta are lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.business.ui.ChatActivity;
import com.kotlin.business.ui.UploadTestActivity;
import com.kotlin.business.ui.photobrower.PhotoBrowserActivity;

import java.util.Map;

public class ARouter$$Group$$businessCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example of the case split: key "/businessCenter/msg" maps to meta path "/businesscenter/msg"
    // in group "businesscenter". A lookup with the lowercase string would not match this key.
    atlas.put("/businessCenter/msg", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/businesscenter/msg", "businesscenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/businessCenter/photo_browser", RouteMeta.build(RouteType.ACTIVITY, PhotoBrowserActivity.class, "/businesscenter/photo_browser", "businesscenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/businessCenter/ui", RouteMeta.build(RouteType.ACTIVITY, UploadTestActivity.class, "/businesscenter/ui", "businesscenter", null, -1, Integer.MIN_VALUE));
  }
}
