/*
 * Callback interface through which goods-related results reach a screen: code holding a GoodsView
 * calls the method that matches each result type once the data arrives. Most methods take a path
 * string next to the result, so several requests that yield the same type can share one method and
 * be told apart by that string. Five methods have empty default bodies and may be left out. An
 * implementer must override every other method, even those it never expects to receive.
 */
package app.goods.view

import app.base.view.BaseView

import com.kotlin.base.data.protocol.TagPrintResultInfo
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.cart.GoodsListInCartRes
import com.kotlin.base.data.protocol.goods.CommonGoodsUpdateResp
import com.kotlin.base.data.protocol.goods.GoodsListBatchResp
import com.kotlin.base.data.protocol.goods.GoodsUnitGroupInfo
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.goods.ShareGoodsInfoResp
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsInLib
import com.kotlin.base.data.protocol.goods.detail.SearchGoodListBean
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.inventory.InventoryInfoBean
import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.remark.RemarkHistoryBeanList
import com.kotlin.base.data.protocol.setting.CustomFieidListInfo
import com.kotlin.base.data.protocol.setting.CustomField
import com.kotlin.base.data.protocol.share.GoodsShareQrResp
import com.kotlin.base.data.protocol.upload.CommonAliOssSpaceResp
import com.kotlin.base.data.protocol.upload.UploadTokenResult
import com.kotlin.goodscenter.data.protocol.CommonMatchGoodsResp
import com.kotlin.goodscenter.data.protocol.GoodsCostListInfo
import com.kotlin.settingcenter.data.protocol.goods.GoodsConfig
import com.kotlin.usercenter.data.protocol.staff.StaffUserBean

interface GoodsView : BaseView {

    fun commonGetGoodsConfig(path: String, result: GoodsConfig)

    fun commonPostCommonGoodsUpdateResp(path: String, result: CommonGoodsUpdateResp)

    /**
     * Unlike its neighbours, this takes an Int type instead of a path, so callers tell searches
     * apart by that number. The result is a plain list of strings.
     */
    fun commonSearchReslut(type: Int, result: List<String>)

    /**
     * The default body is empty, so implementers that ignore stock lists need not override it, and
     * calls to them do nothing.
     */
    fun getOwnStock(result: List<StockBean>) {}

    fun onCommonAliOssSpaceRespResult(path: String, result: CommonAliOssSpaceResp)

    fun onCommonCartInfoResult(path: String, result: CartInfo)

    fun onCommonCustomFieidListResult(path: String, customFieidList: CustomFieidListInfo)

    fun onCommonCustomFieidResult(path: String, customField: CustomField)

    fun onCommonFindGoodsBeanListResult(path: String, goodsBean: GoodsDetailBeanListInfo) {}

    fun onCommonGoodsCostListInfoResult(path: String, result: GoodsCostListInfo)

    fun onCommonGoodsDetailAllResult(path: String, result: GoodsDetailBean)

    fun onCommonGoodsDetailResult(path: String, result: GoodsDetailBean)

    fun onCommonGoodsEditResult(path: String, result: GoodsEditBean)

    fun onCommonGoodsListBatchRespResult(path: String, result: GoodsListBatchResp)

    fun onCommonGoodsListInCartResResult(path: String, result: GoodsListInCartRes)

    fun onCommonGoodsListInventoryResult(path: String, result: List<InventoryInfoBean>)

    fun onCommonGoodsListResult(path: String, result: GoodsDetailBeanListInfo)

    fun onCommonGoodsShareQrRespsResult(path: String, result: GoodsShareQrResp)

    fun onCommonGoodsUnitGroupResult(path: String, result: GoodsUnitGroupInfo)

    fun onCommonInventoryInfoBeanListResult(path: String, result: List<InventoryInfoBean>)

    fun onCommonInventoryInfoBeanResult(path: String, result: InventoryInfoBean)

    /**
     * Receives a MutableList, so the implementer may add to or remove from the list it is given,
     * unlike the read-only List callbacks nearby.
     */
    fun onCommonInventoryLogInfoListResult(path: String, result: MutableList<InventoryLogInfo>)

    fun onCommonMatchGoodsRespResult(path: String, result: CommonMatchGoodsResp)

    fun onCommonPriceTypeListResult(path: String, result: PriceTypeListInfo)

    fun onCommonRemarkHistoryListResult(path: String, remarkHistoryBeanList: RemarkHistoryBeanList)

    fun onCommonShareGoodsInfoResult(path: String, remarkHistoryBeanList: ShareGoodsInfoResp)

    fun onCommonStaffResult(path: String, result: List<StaffUserBean>)

    fun onCommonTagPrintResult(path: String, result: TagPrintResultInfo)

    /**
     * Error counterpart of onCommonUploadTokenResult: it carries the same path and goods ID but no
     * token, so a failed request can still be matched to its goods item.
     */
    fun onCommonUploadTokenError(path: String, goodsID: String)

    fun onCommonUploadTokenResult(path: String, goodsID: String, result: UploadTokenResult)

    fun onFindGoodsInLibResult(path: String, goods: GoodsInLib) {}

    /**
     * The isByScan flag reaches the implementer unchanged, and the default body ignores the whole
     * call.
     */
    fun onGoodsUpdateCost(path: String, result: GoodsEditBean, isByScan: Boolean) {}

    /**
     * Takes an isRefresh flag instead of a path. The default body does nothing, so only
     * implementers that handle goods search lists need to override it.
     */
    fun onSearchGoodList(isRefresh: Boolean, result: SearchGoodListBean) {}

}
