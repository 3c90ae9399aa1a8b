/*
 * Registers four purchase routes in the caller's map, three activities and one fragment, each
 * keyed by a path that nests "orderCenter" under "/purchase".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.purchaseorder.ui.cart.addcart.AddCartFragment;
import com.kotlin.purchaseorder.ui.common.ReceiptVerificationCashierActivity;
import com.kotlin.purchaseorder.ui.order.cashier.QuickReceiptReturnActivity;
import com.kotlin.purchaseorder.ui.order.detail.OrderDetailActivity;

import java.util.Map;

/**
 * The imported classes come from the purchaseorder packages, so they are different classes from
 * the same-named ones in ordercenter even though the simple names match.
 */
public class ARouter$$Group$$purchase implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/purchase/orderCenter/activity/order_detail" lowercases to meta path
    // "/purchase/ordercenter/activity/order_detail". The group argument is "purchase", the first
    // segment, not "ordercenter".
    atlas.put("/purchase/orderCenter/activity/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/purchase/ordercenter/activity/order_detail", "purchase", null, -1, Integer.MIN_VALUE));
    atlas.put("/purchase/orderCenter/activity/receipt_return", RouteMeta.build(RouteType.ACTIVITY, QuickReceiptReturnActivity.class, "/purchase/ordercenter/activity/receipt_return", "purchase", null, -1, Integer.MIN_VALUE));
    atlas.put("/purchase/orderCenter/activity/receipt_verification_cashier", RouteMeta.build(RouteType.ACTIVITY, ReceiptVerificationCashierActivity.class, "/purchase/ordercenter/activity/receipt_verification_cashier", "purchase", null, -1, Integer.MIN_VALUE));
    atlas.put("/purchase/orderCenter/fragment/add_cart", RouteMeta.build(RouteType.FRAGMENT, AddCartFragment.class, "/purchase/ordercenter/fragment/add_cart", "purchase", null, -1, Integer.MIN_VALUE));
  }
}
