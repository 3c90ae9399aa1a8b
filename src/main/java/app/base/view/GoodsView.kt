package app.base.view

import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsInLib

/**
 * Extends BaseView, so implementers also supply the loading, error and authorization callbacks
 * besides these three abstract goods results.
 */
interface GoodsView : BaseView {

    /**
     * 返回商品具体信息
     * @param path
     * @param goodsBean
     */
    fun onGoodsDetailResult(path: String, goodsBean: GoodsDetailBeanListInfo)

    /**
     * 判断商品是否在库或者已存在
     * @param path
     * @param goods
     */
    fun onFindGoodsInLibResult(path: String, goods: GoodsInLib)

    /**
     * 获取报价类型列表
     * @param path
     */
    fun onPriceTypeResult(path: String, priceTypeListInfo: PriceTypeListInfo)
}
