/*
 * Gives every GoodsView callback an empty body, so a page implementing this interface compiles
 * without writing the many result handlers and overrides only those for requests it sends. A
 * result nobody overrides is silently dropped. Each handler except commonSearchReslut receives the
 * request path first. A page that sends several requests to one callback can therefore tell them
 * apart by comparing the path with its own constants, as GoodsCreateOrEditActivity does with its
 * edit and inventory paths.
 */
package com.kotlin.goodscenter.ui.base

import app.goods.view.GoodsView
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

/**
 * GoodsView 的回调默认什么也不做：商品页面的基类（BaseGoodsMvpActivity、BaseGoodsMvpFragment）实现它，页面覆盖它用到的
 */
interface GoodsViewCallbacks : GoodsView {

    override fun commonGetGoodsConfig(path: String, result: GoodsConfig) {}

    override fun commonPostCommonGoodsUpdateResp(path: String, result: CommonGoodsUpdateResp) {}

    /**
     * This callback is keyed by an integer type rather than a path, so callers tell searches apart
     * by that number.
     */
    override fun commonSearchReslut(type: Int, result: List<String>) {}

    override fun onCommonAliOssSpaceRespResult(path: String, result: CommonAliOssSpaceResp) {}

    override fun onCommonCartInfoResult(path: String, result: CartInfo) {}

    override fun onCommonCustomFieidListResult(path: String, customFieidList: CustomFieidListInfo) {}

    override fun onCommonCustomFieidResult(path: String, customField: CustomField) {}

    override fun onCommonGoodsCostListInfoResult(path: String, result: GoodsCostListInfo) {}

    /**
     * It shares its payload type with onCommonGoodsDetailResult, so a page separating the two goes
     * by which method is called, not by the type.
     */
    override fun onCommonGoodsDetailAllResult(path: String, result: GoodsDetailBean) {}

    override fun onCommonGoodsDetailResult(path: String, result: GoodsDetailBean) {}

    override fun onCommonGoodsEditResult(path: String, result: GoodsEditBean) {}

    override fun onCommonGoodsListBatchRespResult(path: String, result: GoodsListBatchResp) {}

    override fun onCommonGoodsListInCartResResult(path: String, result: GoodsListInCartRes) {}

    /**
     * GoodsCreateOrEditActivity overrides this one to merge stock into its SKUs.
     * onCommonInventoryInfoBeanListResult has the same parameter types but is a separate callback,
     * so overriding one does not catch results sent to the other.
     */
    override fun onCommonGoodsListInventoryResult(path: String, result: List<InventoryInfoBean>) {}

    override fun onCommonGoodsListResult(path: String, result: GoodsDetailBeanListInfo) {}

    override fun onCommonGoodsShareQrRespsResult(path: String, result: GoodsShareQrResp) {}

    override fun onCommonGoodsUnitGroupResult(path: String, result: GoodsUnitGroupInfo) {}

    override fun onCommonInventoryInfoBeanListResult(path: String, result: List<InventoryInfoBean>) {}

    override fun onCommonInventoryInfoBeanResult(path: String, result: InventoryInfoBean) {}

    /**
     * Unlike the other list callbacks, it takes a MutableList, so an override may change the list
     * in place.
     */
    override fun onCommonInventoryLogInfoListResult(path: String, result: MutableList<InventoryLogInfo>) {}

    override fun onCommonMatchGoodsRespResult(path: String, result: CommonMatchGoodsResp) {}

    override fun onCommonPriceTypeListResult(path: String, result: PriceTypeListInfo) {}

    override fun onCommonRemarkHistoryListResult(path: String, remarkHistoryBeanList: RemarkHistoryBeanList) {}

    override fun onCommonShareGoodsInfoResult(path: String, remarkHistoryBeanList: ShareGoodsInfoResp) {}

    override fun onCommonStaffResult(path: String, result: List<StaffUserBean>) {}

    override fun onCommonTagPrintResult(path: String, result: TagPrintResultInfo) {}

    /**
     * The upload-token callbacks carry the goods id as a String, so a page uploading for several
     * goods can match each token or failure to its item.
     */
    override fun onCommonUploadTokenError(path: String, goodsID: String) {}

    override fun onCommonUploadTokenResult(path: String, goodsID: String, result: UploadTokenResult) {}
}
