/*
 * Covers the signed-in user's account screens: account info, the staff list with adding a member
 * and changing the role and warehouses, the account menu's links and store switch, and binding and
 * unbinding the current device. SignedIn provides a session for the seed owner. After finishes the
 * activities and clears the cached company and account info, which would otherwise carry over to
 * the next test. open starts an activity and returns the settled top one, step clicks texts in
 * order, and staffShown reads the staff rows as their labels.
 */
package com.kotlin.usercenter

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.SignedIn
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.common.AppConfig
import com.kotlin.base.widgets.itemview.CommonTextItemView
import com.kotlin.business.utils.AccountInfoManager
import com.kotlin.business.utils.CompanyManager
import com.kotlin.usercenter.ui.account.invite.InviteRegisiterActivity
import com.kotlin.usercenter.ui.company.CompanyCreateActivity
import com.zenvidex.xstore.common.SdkHelper
import com.zenvidex.xstore.ui.home.activity.LoadingDataActivity
import com.kotlin.usercenter.ui.account.activity.MyFrequentlyUsedDevicesActivity
import com.kotlin.usercenter.ui.account.activity.UserAccountInfoActivity
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoListActivity
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StaffAndAccountTest {

    @get:Rule
    val signedIn = SignedIn()

    private val driver = AppDriver()

    /**
     * Returns the top activity after settling, which is the opened one unless it moved on to
     * another screen at start.
     */
    private fun open(cls: Class<*>) = driver.run { open(Intent(app, cls)); settle(); top!! }

    private fun step(vararg texts: String) = texts.forEach { driver.click(it); driver.settle() }

    @After
    fun forget() {
        driver.finishAll()
        CompanyManager.companyInfoBean = null
        AccountInfoManager.accountInfoBean = null
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
     * assumes every staff row fits on screen.
     */
    private fun staffShown() = (driver.top!!.findViewById<RecyclerView>(R.id.mStaffRv)).let { rv ->
        (0 until rv.adapter!!.itemCount).map { driver.label(rv.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    /** Picks the role from the role list (clerk, owner). */
    private fun pickRole(index: Int) {
        driver.click("#mStaffRoleTv"); driver.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, index, 0) }
        driver.settle()
    }

    @Test
    fun theAccountInfoShowsTheSignedInUser() {
        val info = open(UserAccountInfoActivity::class.java)
        assertEquals("演示店长", info.findViewById<TextView>(R.id.mAccountNameTv).text.toString())
        assertEquals("13800000001", info.findViewById<TextView>(R.id.mAccountMobileTv).text.toString())
    }

    @Test
    fun aStaffMemberIsAddedAndTheirRoleChanged() {
        open(StaffUserInfoListActivity::class.java)
        // Each row label joins name, mobile and role with two spaces.
        assertEquals(listOf("演示店长  13800000001  owner", "演示店员  13800000002  clerk"), staffShown())

        driver.click("添加店员"); driver.settle()
        driver.type("#mStaffNameEt", "小王")
        driver.click("保存"); driver.settle()
        // Saving with a name but no mobile is refused with a toast, and the form stays open for
        // the mobile.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        driver.type("#mStaffMobileEt", "13800000003")
        pickRole(0)
        driver.click("保存"); driver.settle()
        assertEquals("小王  13800000003  clerk", staffShown().last())

        driver.click("小王"); driver.settle()
        pickRole(1)
        // the warehouses the staff member may use: one of the seed store's two in use
        driver.click("授权仓库：全部"); driver.settle()
        // The warehouse picker relies on the multi-stock flag being on for the seed store.
        assertTrue(AppConfig.multiStockFlag)
        // Picks one warehouse and saves the picker, then saves the staff form. The saved record
        // lists warehouse id 3.
        driver.click("门店仓"); driver.click("#mSaveBtn"); driver.settle()
        driver.click("保存"); driver.settle()
        assertEquals("小王  13800000003  owner", staffShown().last())
        // single() also requires that exactly one staff warehouse record exists.
        assertEquals("[3]", Backend.store.records("staffWarehouse").single()["warehouseIds"].toString())
    }

    @Test
    fun theAccountLeadsToTheStoreItsStaffTheDevicesTheInviteAndTheStoreSwitch() {
        // The account menu routes its entries through ARouter, so ARouter must be set up first.
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        // Opening the loading screen fills CompanyManager with the seed store before the menu is
        // used.
        open(LoadingDataActivity::class.java)
        assertEquals("演示便利店", CompanyManager.getCompanyInfo().companyName)
        ARouter.getInstance().build("/userCenter/account/info").navigation(driver.top)
        driver.settle()
        step("门店信息")
        // the server names the store's industry and area
        assertEquals(listOf("零售", "北京市 北京市 东城区"), listOf(R.id.industry, R.id.item_detail_eara).map { driver.top!!.findViewById<CommonTextItemView>(it).rightValueText })
        // Each pass goes back to the account menu before tapping the next entry, so every entry is
        // reached from the menu and not from the previous screen.
        listOf("店员管理" to StaffUserInfoListActivity::class.java, "常用设备" to MyFrequentlyUsedDevicesActivity::class.java,
            "创建门店" to CompanyCreateActivity::class.java, "邀请注册" to InviteRegisiterActivity::class.java).forEach { (item, screen) ->
            driver.back(); driver.settle()
            step(item)
            assertEquals(screen, driver.top!!.javaClass)
        }
        // The invite code reads 1 both on the screen reached from the menu and on the one reached
        // by route.
        assertEquals("1", driver.top!!.findViewById<TextView>(R.id.mInviteCodeTv).text.toString())
        ARouter.getInstance().build("/userCenter/account/inviteMain").navigation(driver.top)
        driver.settle()
        assertEquals("1", driver.top!!.findViewById<TextView>(R.id.mInviteCodeTv).text.toString())
        // Two backs close both invite screens before the store switch.
        driver.back(); driver.settle(); driver.back(); driver.settle()
        step("切换门店", "演示超市")
        assertEquals("演示超市", CompanyManager.getCompanyInfo().companyName)
        // Switching also moves the account's company on the server to id 2.
        assertEquals(2L, Backend.store.byMobile("13800000001")!!.companyId)
    }


    @Test
    fun thisDeviceIsBoundToTheAccountAndUnbound() {
        val devices = open(MyFrequentlyUsedDevicesActivity::class.java)
        val bind = devices.findViewById<Button>(R.id.btnBindDevice)
        driver.click("绑定当前设备"); driver.settle()
        driver.click("确定"); driver.settle()
        // Binding hides the bind button. Tapping the current device row and confirming unbinds it,
        // shows the button again and empties the list.
        assertEquals(View.GONE, bind.visibility)
        driver.click("当前设备"); driver.settle()
        driver.click("确定"); driver.settle()
        assertEquals(View.VISIBLE, bind.visibility)
        assertEquals(0, devices.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }
}
