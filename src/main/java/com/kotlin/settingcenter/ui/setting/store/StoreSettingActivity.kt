/*
 * Shows one store-setting row describing where the mall asks customers for a phone number. Tapping
 * it opens ApplyForPhoneNumberActivity with the current comma-separated location codes. On an OK
 * result, the returned codes are sent to the server for the current company. Only after that call
 * succeeds are the codes written into the cached company info and the row text refreshed.
 */
package com.kotlin.settingcenter.ui.setting.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.kotlin.base.ext.toast
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.utils.CompanyManager
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity
import com.kotlin.settingcenter.ui.setting.base.addSettingItem
import com.kotlin.usercenter.data.respository.CompanyRepository
import usercenterservice.CompanyDataRepository

/** 店铺设置：商城要求顾客填写手机号的场景（ApplyForPhoneNumberActivity），选后存入当前门店 */
class StoreSettingActivity : BaseSettingInfoDarkThemeActivity() {

    /**
     * Set in initView and rewritten after each successful update.
     */
    private lateinit var phoneItem: TextView

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectStoreSetting(this)

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        getHeaderBar()?.titleView?.text = "店铺设置"
        phoneItem = addSettingItem(phoneText(CompanyManager.getCompanyInfo().applyForPhoneNumberLocations)) {
            startActivityForResult(Intent(this, ApplyForPhoneNumberActivity::class.java)
                .putExtra(KEY_LOCATIONS, CompanyManager.getCompanyInfo().applyForPhoneNumberLocations), REQUEST_PHONE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val company = CompanyManager.companyInfoBean
        // Ignores other requests, cancelled results, and the case of no cached company or company
        // id, since the update needs that id.
        if (requestCode != REQUEST_PHONE || resultCode != Activity.RESULT_OK || company?.companyId == null) return
        // A result without the extra becomes an empty string, which the row then shows as 无.
        val locations = data?.getStringExtra(KEY_LOCATIONS).orEmpty()
        // The request carries only the id and the new locations. On failure a toast shows the
        // error message and the cached company and row stay unchanged.
        CompanyDataRepository().apply { repository = CompanyRepository() }
            .updateCompany(company.companyId!!.toLong(), CompanyInfoBean(company.companyId, applyForPhoneNumberLocations = locations))
            .subscribe({
                company.applyForPhoneNumberLocations = locations
                phoneItem.text = phoneText(locations)
            }, { toast(it.message ?: "") })
    }

    /**
     * For example, "1,3" gives 要求填写手机号：进入商城首页、加入购物车. Unknown codes are dropped, and a null or
     * empty value gives 无, because splitting it yields one empty code that matches nothing.
     */
    private fun phoneText(locations: String?) = "要求填写手机号：" +
        locations.orEmpty().split(",").mapNotNull { PLACES[it] }.joinToString("、").ifEmpty { "无" }

    companion object {
        private const val REQUEST_PHONE = 1
        /**
         * The same key names both the extra that is sent and the one read back from the result.
         */
        private const val KEY_LOCATIONS = "applyForPhoneNumberLocations"
        private val PLACES = mapOf("1" to "进入商城首页", "2" to "查看商品详情", "3" to "加入购物车")
    }
}
