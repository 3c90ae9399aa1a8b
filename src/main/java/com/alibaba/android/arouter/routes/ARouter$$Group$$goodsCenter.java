/*
 * Adds four goodsCenter routes to the caller's map, each built with RouteMeta.build(type, class,
 * path, group, paramsType, priority, extra). Every entry passes null for the parameter types, -1
 * for priority and Integer.MIN_VALUE for extra. Only the map key keeps the original letter case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.goodscenter.ui.create.activity.GoodsBigImageReViewActivity;
import com.kotlin.goodscenter.ui.create.category.setting.CategoryFirstLevelSettingActivity;
import com.kotlin.goodscenter.ui.goodsmatching.IntellectGoodsMatchingActivity;
import com.kotlin.goodscenter.ui.search.activity.GoodsSearchHomeActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, whose loadInto writes into a map it does not create, so a null map makes
 * the first put throw NullPointerException.
 */
public class ARouter$$Group$$goodsCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/goodsCenter/goods/IntellectGoodsMatching", RouteMeta.build(RouteType.ACTIVITY, IntellectGoodsMatchingActivity.class, "/goodscenter/goods/intellectgoodsmatching", "goodscenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/goodsCenter/goods/categorySetting", RouteMeta.build(RouteType.ACTIVITY, CategoryFirstLevelSettingActivity.class, "/goodscenter/goods/categorysetting", "goodscenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/goodsCenter/goods/image", RouteMeta.build(RouteType.ACTIVITY, GoodsBigImageReViewActivity.class, "/goodscenter/goods/image", "goodscenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/goodsCenter/search/home", RouteMeta.build(RouteType.ACTIVITY, GoodsSearchHomeActivity.class, "/goodscenter/search/home", "goodscenter", null, -1, Integer.MIN_VALUE));
  }
}
