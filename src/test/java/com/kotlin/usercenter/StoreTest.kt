/*
 * Tests creating and editing a store with the seeded owner signed in: the create form, the detail
 * screen's save, its picture browser and gallery pick, and a clerk's refused save. Results are
 * checked by reading the backend through CompanyDataRepository with await, not by the screen
 * alone. open starts an activity and returns the settled top one, and item fetches a labelled row
 * of a form.
 */
package com.kotlin.usercenter

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.SignedIn
import backend.await
import backend.signIn
import com.google.gson.JsonArray
import com.kotlin.base.widgets.itemview.CommonTextItemView
import com.kotlin.usercenter.data.respository.CompanyRepository
import com.kotlin.usercenter.ui.company.CompanyCreateActivity
import com.kotlin.usercenter.ui.company.CompanyDetailActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import usercenterservice.CompanyDataRepository

@RunWith(RobolectricTestRunner::class)
class StoreTest {

    @get:Rule
    val signedIn = SignedIn()

    private val driver = AppDriver()

    private fun open(intent: Intent) = driver.run { open(intent); settle(); top!! }

    private fun item(activity: android.app.Activity, id: Int) = activity.findViewById<CommonTextItemView>(id)

    /**
     * A getter, so each use builds a fresh CompanyDataRepository with its repository set by hand.
     */
    private val companies get() = CompanyDataRepository().apply { repository = CompanyRepository() }

    @Test
    fun aStoreIsCreatedFromTheForm() {
        val form = open(Intent(driver.app, CompanyCreateActivity::class.java))
        val save = form.findViewById<Button>(R.id.mButtonSave)
        // Save is disabled on the empty form and becomes enabled once the fields below are filled.
        assertTrue(!save.isEnabled)
        item(form, R.id.companyName).setRightText("新开的店")
        // the pickers offer the server's lists, first options first
        driver.click("所属行业"); driver.settle()
        driver.click("确定"); driver.settle()
        driver.click("所在地区"); driver.settle()
        driver.click("确定"); driver.settle()
        // The area shows its three levels joined by spaces.
        assertEquals(listOf("便利店", "北京市 北京市 东城区"), listOf(R.id.industry, R.id.item_detail_eara).map { item(form, it).rightValueText })
        form.findViewById<EditText>(R.id.adress_detail).setText("示例路2号")
        assertTrue(save.isEnabled)
        save.performClick()

        driver.settle()
        val store = await(companies.getCompanyNames()).single { it.companyName == "新开的店" }
        // The first options picked are stored as industry code 101 and area code 110101.
        assertEquals(listOf("示例路2号", 101L, 110101L), listOf(store.address, store.industryCode, store.areaCode))
        // the create ends with the store made: no second tap makes a second one
        assertTrue(form.isFinishing)
    }

    @Test
    fun theStoreDetailShowsTheStoreAndSavesItsChanges() {
        // The store to show is chosen by the long extra COMPANYINFOBEANId.
        val detail = open(Intent(driver.app, CompanyDetailActivity::class.java).putExtra("COMPANYINFOBEANId", 1L))
        assertEquals("演示便利店", item(detail, R.id.companyName).rightValueText)
        assertEquals("示例路1号", detail.findViewById<TextView>(R.id.adress_detail).text.toString())

        detail.findViewById<EditText>(R.id.companyAbout).setText("24小时营业")
        // Industry and area are filled by hand before each save in this file.
        item(detail, R.id.industry).setRightText("零售")
        item(detail, R.id.item_detail_eara).setRightText("北京市")
        detail.findViewById<Button>(R.id.mButtonSave).performClick()
        driver.settle()
        assertEquals("24小时营业", await(companies.getCompany(1)).about)
    }

    @Test
    fun aStorePictureOpensInThePhotoBrowserWhereItIsDeleted() {
        // Gives store 1 two image urls in the backend, so the detail list has a row at position 1
        // to tap.
        Backend.store.company(1)!!.add("images", JsonArray().apply { add("http://img.example/a.png"); add("http://img.example/b.png") })
        val detail = open(Intent(driver.app, CompanyDetailActivity::class.java).putExtra("COMPANYINFOBEANId", 1L)) as CompanyDetailActivity
        detail.findViewById<RecyclerView>(R.id.mRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        driver.settle()
        // The browser opens as a new window, whose tree shows the label 2/2 for the second of two
        // pictures.
        assertTrue(driver.tree(driver.windows().last()).any { driver.label(it) == "2/2" })
        driver.click("删除")
        driver.settle()
        // Deleting in the browser removes the second picture from the activity's imageBeans and
        // keeps the first.
        assertEquals(listOf("http://img.example/a.png"), detail.imageBeans.map { it.url })
    }

    @Test
    fun aPictureChosenFromTheGalleryShowsWhenTheStoreIsOpenedAgain() {
        val picture = "content://media/external/images/media/1"
        // Queues a gallery result with one JPEG content uri.
        val chosen = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = picture; mimeType = "image/jpeg" }))
        val detail = open(Intent(driver.app, CompanyDetailActivity::class.java).putExtra("COMPANYINFOBEANId", 1L))
        // Delivers the queued result as if returned for request code 188 with RESULT_OK. The call
        // is reflective because onActivityResult is protected.
        ReflectionHelpers.callInstanceMethod<Unit>(detail, "onActivityResult", ClassParameter.from(Int::class.java, 188),
            ClassParameter.from(Int::class.java, Activity.RESULT_OK), ClassParameter.from(Intent::class.java, chosen))
        item(detail, R.id.industry).setRightText("零售")
        item(detail, R.id.item_detail_eara).setRightText("北京市")
        detail.findViewById<Button>(R.id.mButtonSave).performClick()
        driver.settle()
        val again = open(Intent(driver.app, CompanyDetailActivity::class.java).putExtra("COMPANYINFOBEANId", 1L)) as CompanyDetailActivity
        // After the save, a freshly opened detail screen lists the chosen uri as the last
        // picture's displayUrl.
        assertEquals(picture, again.imageBeans.last().displayUrl)
    }

    @Test
    fun aClerkWithoutTheStoreSaveElementIsToldAndNothingIsSaved() {
        // Switches the session to the clerk before the screen opens.
        signIn("13800000002")
        val detail = open(Intent(driver.app, CompanyDetailActivity::class.java).putExtra("COMPANYINFOBEANId", 1L))
        item(detail, R.id.industry).setRightText("零售")
        item(detail, R.id.item_detail_eara).setRightText("北京市")
        detail.findViewById<Button>(R.id.mButtonSave).performClick()
        driver.settle()
        // The refusal shows as a window whose text contains 帐号管理.
        assertTrue(driver.tree(driver.windows().last()).any { driver.label(it)?.contains("帐号管理") == true })
        assertTrue(driver.services.isEmpty())
    }
}
