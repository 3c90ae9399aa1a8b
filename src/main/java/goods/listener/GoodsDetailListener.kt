package goods.listener

import android.view.View

import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.zenvidex.xstore.stockcenter.home.data.network.request.SaveGoodsReq

/**
 * desc   : 商品详情中各种回调事件接口类
 *
 */
interface GoodsDetailListener{

    /**
     * 商品数据被点击回调接口
     * @param position  当前条目位置
     * @param goodsBean 当前商品对象
     */
    fun onItemClick(goodsBean: GoodsDetailBean?, position: Int, itemView: View)


    /**
     * 商品数据被长按回调接口
     * @param goodsBean 当前商品对象
     * @param position  当前条目位置
     */
    fun onItemLongClick(goodsBean: GoodsDetailBean?, position: Int, itemView: View)

    /**
     * Unlike the click callbacks, itemView may be null here while the cart entry is required, so
     * implementations must not assume a view.
     */
    fun onAddToCart(goodsBean: GoodsDetailBean?, goodsInCartBean: SaveGoodsReq, positon:Int, itemView:View?)
}
