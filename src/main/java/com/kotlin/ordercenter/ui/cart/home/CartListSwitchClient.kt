/*
 * After a client switch, moves the cart to that client's warehouse. It fetches the warehouse id
 * and finds the matching cached stock. It then posts and saves the choice and updates the cart
 * parameters, the switch window, the label and the presenter.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.common.AppCache
import com.kotlin.base.common.BaseConstant.WarehouseSetting
import com.kotlin.base.data.bus.switchtag.ChooseStock
import com.kotlin.base.rx.bus.Bus
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.repository.CartRepository

suspend fun CartListFragment.switchClientSuccess(result : CartInfoListBean) {
    val clientId = result.info?.clientId?.toString() ?: ""

    // With no warehouse id returned, the function exits and changes nothing.
    val warehouseId = CartRepository.fetchWarehouseId(clientId).await()?: return

    // Ids are compared as strings. If there is no cached list or no match, the function returns.
    val stock =  AppCache.stockList?.firstOrNull {
        it.warehouseId.toString() == warehouseId
    }?: return

    selectedStock = stock
    Bus.post(ChooseStock(selectedStock!!, 1))
    WarehouseSetting.saveWarehouseId((selectedStock?.warehouseId?: 0).toLong())
    WarehouseSetting.saveWarehouseName(selectedStock?.name?: "")

    cartInfoParam.mStock = selectedStock
    switchClientWindow?.bindCartInfo(cartInfoParam)
    stock_choose.rightText =  cartInfoParam.mStock?.name
    mPresenter.refreshWarehouse(selectedStock?.warehouseId?: 0)

}
