/*
 * Callback contract for payment screens. Presenters deliver sign info, face OCR, upload tokens,
 * settings, price types, account opening, card binding, bank and region lists, customer service
 * data and text results. Some callbacks carry the request path and some do not; those without one
 * are told apart only by which method is called. onDataResult, onMessageResult and
 * onStockListResult have empty default bodies, and every other callback must be implemented.
 */
package app.pay.view

import app.base.view.BaseView
import com.kotlin.base.data.protocol.SignInfo
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.setting.CustomerServiceInfo
import com.kotlin.base.data.protocol.setting.CustomerServiceSellInfo
import com.kotlin.base.data.protocol.setting.SettingOriginalInfo
import com.kotlin.base.data.protocol.upload.UploadTokenResult
import com.kotlin.business.data.pay.ApplyStatus
import com.kotlin.business.data.pay.BankInfo
import com.kotlin.business.data.pay.BindCardInfoResponse
import com.kotlin.business.data.pay.BindCardResponse
import com.kotlin.business.data.pay.OpenAccountResponse
import com.kotlin.business.data.pay.PaymentAreaInfo
import com.kotlin.business.data.pay.PaymentProvenceInfo
import com.kotlin.business.data.verified.FaceOcrResponse

interface PayView : BaseView {

    fun onSignInfoResult(result: SignInfo)

    fun onFaceOcrResult(path: String, ocr: FaceOcrResponse)



    /**
     * 获取上传文件token
     */
    fun onUploadTokenResult(path: String, result: UploadTokenResult)

    fun onSettingOriginalResult(method: String?, path: String, result: SettingOriginalInfo)

    //获取报价类型列表结果
    fun onPriceTypeListResult(path: String, offerTypes: PriceTypeListInfo)

    /**
     * type is an Int passed alongside the account response, and no meaning is given to its values
     * here.
     */
    fun onOpenAccountResult(account: OpenAccountResponse, type: Int)

    fun onBindCardResult(bank: BindCardResponse)

    fun onBindCardSubmitResult(path: String, bindCardResponse: BindCardResponse)

    fun onBindCardInfoResult(path: String, bindCardResponse: BindCardInfoResponse)

    fun onApplyStatusResult(status: ApplyStatus)

    /**
     * Generic fallback that accepts Any. Because its default body is empty, implementers that
     * ignore it need not override it.
     */
    fun onDataResult(path: String, data: Any) {}

    fun onBankListResult(data: ArrayList<BankInfo>)

    fun onSettingsResult(result: SettingOriginalInfo)

    fun onCustomerServiceResult(path: String, result: CustomerServiceInfo)

    fun onMessageResult(path: String, msg: String) {}

    fun onCustomerServiceSellResult(path: String, result: CustomerServiceSellInfo)


    fun onStockListResult(data: MutableList<StockBean>) {}

    fun onTextResult(path: String, result: String?)

    fun onPaymentAreasResult(path: String, datas: ArrayList<PaymentAreaInfo>)

    fun onPaymentProvincesResult(path: String, datas: ArrayList<PaymentProvenceInfo>)

    /**
     * Like onSignInfoResult, but with an extra Int custom value passed alongside the SignInfo.
     */
    fun onSignInfoCustomResult(result: SignInfo, custom: Int)

}
