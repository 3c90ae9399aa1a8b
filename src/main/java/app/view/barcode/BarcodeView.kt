/*
 * Defines the callback contract for barcode screens: each method receives one kind of loaded
 * result. Every method also takes the request path, so one implementation can tell which request
 * produced the data. Implementations also inherit whatever BaseView requires.
 */
package app.view.barcode

import app.base.view.BaseView
import com.kotlin.base.data.protocol.goods.PriceTypeBean
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.setting.CustomFieidListInfo
import com.kotlin.base.data.protocol.setting.CustomField
import com.kotlin.settingcenter.data.protocol.BarcodeCreateStatus
import com.kotlin.settingcenter.data.protocol.BarcodeIndexInfo
import com.kotlin.settingcenter.data.protocol.BarcodeItem
import com.kotlin.settingcenter.data.protocol.goods.GoodsConfig

interface BarcodeView : BaseView {
    /**
     * Delivers the barcode index data for the request at path.
     */
    fun onBarcodeIndexResult(path: String, info: BarcodeIndexInfo)
    fun onBarcodeItemResult(path: String, result: BarcodeItem)

    /**
     * Follows the same path-plus-result pattern even though it lacks the on prefix the other
     * methods use.
     */
    fun commonGetGoodsConfig(path: String, goodsConfig: GoodsConfig)

    fun onCustomFieldResult(path: String, customFieid: CustomField)

    /**
     * Delivers a single price type, while onPriceTypeListResult delivers the whole list.
     */
    fun onPriceTypeResult(path: String, priceTypeBean: PriceTypeBean)

    fun onPriceTypeListResult(path: String, pricetypeList: PriceTypeListInfo)
    fun onCommonCustomFieidListResult(path: String, customFieidList: CustomFieidListInfo)

    /**
     * Reports barcode creation status together with the path of the request that asked for it.
     */
    fun onBarcodeCreateStatusResult(path: String, result: BarcodeCreateStatus)
}
