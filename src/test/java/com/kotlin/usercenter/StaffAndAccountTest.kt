package com.kotlin.usercenter

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.SignedIn
import com.kotlin.usercenter.ui.account.activity.MyFrequentlyUsedDevicesActivity
import com.kotlin.usercenter.ui.account.activity.UserAccountInfoActivity
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoListActivity
import host.AppDriver
import org.junit.Assert.assertEquals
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

    private fun open(cls: Class<*>) = driver.run { open(Intent(app, cls)); settle(); top!! }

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
        assertEquals(listOf("演示店长  13800000001  owner", "演示店员  13800000002  clerk"), staffShown())

        driver.click("添加店员"); driver.settle()
        driver.type("#mStaffNameEt", "小王")
        driver.click("保存"); driver.settle()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        driver.type("#mStaffMobileEt", "13800000003")
        pickRole(0)
        driver.click("保存"); driver.settle()
        assertEquals("小王  13800000003  clerk", staffShown().last())

        driver.click("小王"); driver.settle()
        pickRole(1)
        driver.click("保存"); driver.settle()
        assertEquals("小王  13800000003  owner", staffShown().last())
    }

    @Test
    fun thisDeviceIsBoundToTheAccountAndUnbound() {
        val devices = open(MyFrequentlyUsedDevicesActivity::class.java)
        val bind = devices.findViewById<Button>(R.id.btnBindDevice)
        driver.click("绑定当前设备"); driver.settle()
        driver.click("确定"); driver.settle()
        assertEquals(View.GONE, bind.visibility)
        driver.click("当前设备"); driver.settle()
        driver.click("确定"); driver.settle()
        assertEquals(View.VISIBLE, bind.visibility)
        assertEquals(0, devices.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }
}
