/*
 * Callback contract for client screens. A presenter reports staff, client, client list, share QR,
 * ledger, tag, district and settings results. Every one of these calls except the settings one
 * also carries the request path. The contract inherits the goods callbacks and the base loading
 * and error callbacks.
 */
package app.client.view

import app.base.view.BaseView
import app.base.view.GoodsView
import com.kotlin.base.data.protocol.setting.SettingOriginalInfo
import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import com.kotlin.base.data.protocol.tag.TagBean
import com.kotlin.base.data.protocol.user.DistrictBeanInfo
import com.kotlin.business.data.finance.base.LedgerClientDetail
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.client.ClientListInfo
import com.kotlin.usercenter.data.protocol.staff.StaffUserBean

interface ClientView : BaseView, GoodsView {

    /**
     * 返回员工列表
     * @param path
     * @param result
     */
    fun onStaffListResult(path: String, result: List<StaffUserBean>)

    /**
     * 客户
     * @param path
     * @param result
     */
    fun onClientResult(path: String, result: Client)

    /**
     * 客户列表
     * @param path
     * @param result
     */
    fun onClientListResult(path: String, result: ClientListInfo)

    /**
     * 二维码
     * @param path
     * @param result
     */
    fun onShareQrResult(path: String, result: CompanyShareQrResp)


    /**
     * Receives a LedgerClientDetail together with the path of the request that produced it.
     */
    fun onLedgerClientResult(path: String, result: LedgerClientDetail)

    /**
     * 客户标签列表
     */
    fun onTagsResult(path: String, tagBeans: List<TagBean>)

    /**
     * 行政区域列表
     */
    fun onDistrictResult(path: String, result: DistrictBeanInfo)

    /**设置信息结果*/
    fun onSettingsLoaded(result: SettingOriginalInfo)
}
