/*
 * Callback interface through which the order-entry screen receives request results: it extends the
 * order centre's cart view and adds one method per result type, covering inventory, goods, cart,
 * price types, sharing and recent items. Every method takes a path string ahead of its payload.
 */
package cart

import com.kotlin.base.data.protocol.cart.CartGoodsBean
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.base.data.protocol.cart.GoodsListInCartRes
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsInLib
import com.kotlin.base.data.protocol.inventory.InventoryInfoBean
import com.kotlin.base.data.protocol.order.RecentGoodsBeanInfo
import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.RecentCategoryInfo

/**
 * 开单页（库存开单 BaseCartMvpLazyFragment）收到的请求结果：购物车的视图加上商品、库存、草稿等结果
 */
interface CartView : com.kotlin.ordercenter.ui.cart.presenter.CartView {
    /**
     * Takes a plain List; with onStringListResult it is one of only two callbacks typed as lists
     * rather than wrapper beans.
     */
    fun onCommonInventoryInfoBeanListResult(path: String, result: List<InventoryInfoBean>)

    fun onCommonGoodsListInCartResResult(path: String, result: GoodsListInCartRes)

    fun onCommonFindGoodsBeanListResult(path: String, goodsBean: GoodsDetailBeanListInfo)

    fun onCommonGoodsDetailResult(path: String, result: GoodsDetailBean)

    fun onCommonCartInfoResult(path: String, result: CartInfo)

    fun onCommonPriceTypeListResult(path: String, result: PriceTypeListInfo)

    fun onFindGoodsInLibResult(path: String, goods: GoodsInLib)

    fun onCartInfoListResult(path: String, result: CartInfoListBean)

    fun onCompanyShareQrResult(path: String, result: CompanyShareQrResp)

    fun onRecentGoodsResult(path: String, recentGoodsBeanInfo: RecentGoodsBeanInfo)

    fun onCartGoodsResult(path: String, result: CartGoodsBean)

    fun onGoodsInCartResult(path: String, result: GoodsInCartBean)

    fun onRecentCategoryResult(path: String, remarkHistoryBeanList: RecentCategoryInfo)

    /**
     * The only callback whose result is nullable, so implementations must handle null as well as
     * an empty list.
     */
    fun onStringListResult(path: String, list: List<String>?)
}
