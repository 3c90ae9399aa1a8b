/*
 * Acts on a share option picked for one goods item, choosing the action by the option's id. Ids 1
 * and 3 ask the presenter for a QR code, passing that same id along, and id 2 opens the
 * multi-image share screen; any other id does nothing.
 */
package com.kotlin.goodscenter.ui.base

import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.goodscenter.data.protocol.GoodsOperateBean
import com.kotlin.goodscenter.ui.detail.share.GoodsMulitImagesShareActivity
import org.jetbrains.anko.startActivity

class ShareOptionHandler(private val goodsBean: GoodsDetailBean?, private val fragment: BaseGoodsListRefreshFragment) : (GoodsOperateBean) -> Unit {
    override fun invoke(item: GoodsOperateBean) {
        when (item.id) {
            1 -> {
                // Skipped when the bean or its goodsId is null; toString() here turns the goodsId
                // into text.
                goodsBean?.goodsId?.run {
                    fragment.mPresenter
                            .getShareQrCode("web/share-srv/v0/goods/qrcode", toString(), 1, goodsBean)
                }
            }
            2 -> {
                fragment.requireActivity().startActivity<GoodsMulitImagesShareActivity>("GOODSBEAN" to goodsBean)
            }
            3 -> {
                goodsBean?.goodsId?.run {
                    fragment.mPresenter
                            .getShareQrCode("web/share-srv/v0/goods/qrcode", toString(), 3, goodsBean)
                }
            }
        }
    }
}
