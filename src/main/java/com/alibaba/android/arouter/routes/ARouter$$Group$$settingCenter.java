/*
 * Registers four activity routes of the settingCenter group in the caller's map. Each key keeps
 * mixed case, while RouteMeta gets the lowercase path and the group "settingcenter".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.settingcenter.ui.SettingHomeActivity;
import com.kotlin.settingcenter.ui.setting.about.ContactUsActivity;
import com.kotlin.settingcenter.ui.setting.about.HelpActivity;
import com.kotlin.settingcenter.ui.setting.system.SystemSettingActivity;

import java.util.Map;

/**
 * loadInto only adds entries, and Map.put overwrites any of these keys already present in the map
 * passed in with the values built here.
 */
public class ARouter$$Group$$settingCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/settingCenter/help/center", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/settingcenter/help/center", "settingcenter", null, -1, Integer.MIN_VALUE));
    // Example: "/settingCenter/help/contactUs" has two capitals, and both are lowered in the meta
    // path "/settingcenter/help/contactus".
    atlas.put("/settingCenter/help/contactUs", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/settingcenter/help/contactus", "settingcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/settingCenter/home/activity", RouteMeta.build(RouteType.ACTIVITY, SettingHomeActivity.class, "/settingcenter/home/activity", "settingcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/settingCenter/setting/system", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/settingcenter/setting/system", "settingcenter", null, -1, Integer.MIN_VALUE));
  }
}
