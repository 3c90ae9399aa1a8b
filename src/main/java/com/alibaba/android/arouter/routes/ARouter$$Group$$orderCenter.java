/*
 * Fills the caller's map with five orderCenter routes, three activity screens and two fragments,
 * told apart by the RouteType passed first to RouteMeta.build. Keys keep "orderCenter" in mixed
 * case, while the path and group given to RouteMeta use "ordercenter".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.ordercenter.ui.cart.addcart.AddCartFragment;
import com.kotlin.ordercenter.ui.cart.addcart.AddCartNewFragment;
import com.kotlin.ordercenter.ui.common.ReceiptVerificationCashierActivity;
import com.kotlin.ordercenter.ui.order.cashier.QuickReceiptReturnActivity;
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity;

import java.util.Map;

public class ARouter$$Group$$orderCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/orderCenter/activity/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/ordercenter/activity/order_detail", "ordercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/orderCenter/activity/receipt_return", RouteMeta.build(RouteType.ACTIVITY, QuickReceiptReturnActivity.class, "/ordercenter/activity/receipt_return", "ordercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/orderCenter/activity/receipt_verification_cashier", RouteMeta.build(RouteType.ACTIVITY, ReceiptVerificationCashierActivity.class, "/ordercenter/activity/receipt_verification_cashier", "ordercenter", null, -1, Integer.MIN_VALUE));
    // These two entries carry RouteType.FRAGMENT, so their meta records a fragment class instead
    // of an activity.
    atlas.put("/orderCenter/fragment/add_cart", RouteMeta.build(RouteType.FRAGMENT, AddCartFragment.class, "/ordercenter/fragment/add_cart", "ordercenter", null, -1, Integer.MIN_VALUE));
    // "add_cart_new" and "add_cart" are separate keys for separate classes, AddCartNewFragment and
    // AddCartFragment, both imported from the ordercenter cart package.
    atlas.put("/orderCenter/fragment/add_cart_new", RouteMeta.build(RouteType.FRAGMENT, AddCartNewFragment.class, "/ordercenter/fragment/add_cart_new", "ordercenter", null, -1, Integer.MIN_VALUE));
  }
}
