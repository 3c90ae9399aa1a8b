/*
 * Drives the category screens under Robolectric with the SignedIn rule active, covering three
 * flows: adding categories on two levels, picking categories across both levels into one tree, and
 * the permission gate on the picker's management icon. Robolectric does not pass results between
 * activities. Each test therefore captures the intent an activity started for a result, builds the
 * next activity from that intent, and hands its result code and intent back with receiveResult.
 * Lists load asynchronously, so expectations on them are polled with until rather than asserted at
 * once.
 */
package com.kotlin.goodscenter

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.SignedIn
import backend.await
import backend.signIn
import backend.until
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.base.widgets.tagview.TagView
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.respository.CategoriesRepository
import com.kotlin.goodscenter.ui.create.category.create.CatagoryAddActivity
import com.kotlin.goodscenter.ui.create.category.select.CategoryFirstLevelSelectActivity
import com.kotlin.goodscenter.ui.create.category.select.CategorySecondLevelSelectActivity
import com.kotlin.goodscenter.ui.create.category.setting.CategoryFirstLevelSettingActivity
import com.kotlin.goodscenter.ui.create.category.setting.CategorySecondLevelSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoodsCategoryTest {

    /**
     * A JUnit rule wrapped around each test; the last test's signIn call switches the user
     * partway, so only its first half runs as the rule's user.
     */
    @get:Rule
    val signedIn = SignedIn()

    private fun names(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        // A RecyclerView creates no child rows until it is measured and laid out. Only rows that
        // fit the 1000x2000 box are counted, so a list longer than that would read as cut short.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Every row must hold a tvCategoryName view, and the names come back in on-screen order.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvCategoryName).text.toString() }
    }

    /** Adds a category through the add screen that the setting screen opens; answers the add screen's result. */
    private fun add(setting: Activity, name: String) {
        setting.findViewById<TextView>(R.id.mAddBtn).performClick()
        // nextStartedActivityForResult takes the most recent start off the queue, so each call
        // consumes it; the class check fails the test if the button opened some other screen.
        val started = shadowOf(setting).nextStartedActivityForResult
        assertEquals(CatagoryAddActivity::class.java.name, started.intent.component?.className)
        val add = Robolectric.buildActivity(CatagoryAddActivity::class.java, started.intent).setup().get()
        add.findViewById<EditText>(R.id.ed_name).setText(name)
        add.findViewById<TextView>(R.id.mSaveBtn).performClick()
        // Saving answers asynchronously; the add screen finishing is the sign that the save has
        // come back.
        until { add.isFinishing }
        // Without this hand-back the setting screen never gets the add screen's answer, and the
        // list checks that follow would not see the new name.
        shadowOf(setting).receiveResult(started.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
    }

    @Test
    fun categoriesAreAddedOnTheFirstLevelAndBelowTheTappedOne() {
        val first = Robolectric.buildActivity(CategoryFirstLevelSettingActivity::class.java).setup().get()
        add(first, "饮料")
        until { names(first) == listOf("饮料") }

        // Tapping a first-level row opens the second-level setting screen for that category; its
        // intent is captured and replayed below.
        first.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0).performClick()
        val started = shadowOf(first).nextStartedActivityForResult
        val second = Robolectric.buildActivity(CategorySecondLevelSettingActivity::class.java, started.intent).setup().get()
        // The second level shows the tapped parent's name as its title.
        assertEquals("饮料", second.findViewById<TextView>(R.id.tvTitle).text.toString())
        add(second, "矿泉水")
        until { names(second) == listOf("矿泉水") }
        // The first level still holds only the parent, so the new category was stored beneath it,
        // not beside it.
        until { names(first) == listOf("饮料") }
    }

    @Test
    fun categoriesChosenOnTwoLevelsAreHandedBackAsOneTree() {
        // Seeds one parent with one child and a second parent with none; await blocks on each
        // call, so the child can use the parent's returned id.
        val repository = CategoriesRepository()
        val drinks = await(repository.addCategory(GoodsCategory(categoryName = "饮料")))
        await(repository.addCategory(GoodsCategory(categoryName = "矿泉水", parentId = drinks.categoryId)))
        await(repository.addCategory(GoodsCategory(categoryName = "零食")))
        val first = Robolectric.buildActivity(CategoryFirstLevelSelectActivity::class.java).setup().get()
        until { names(first) == listOf("饮料", "零食") }
        val list = first.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Row 1 has no children and is selected in place; it is clicked before row 0 so that its
        // pick is already held when the second-level picker opens.
        list.getChildAt(1).performClick()
        // Row 0 has a child and opens the second-level picker.
        list.getChildAt(0).performClick()
        val started = shadowOf(first).nextStartedActivityForResult
        val second = Robolectric.buildActivity(CategorySecondLevelSelectActivity::class.java, started.intent).setup().get()
        until { names(second) == listOf("矿泉水") }
        second.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The tag view lists picks from both levels; sorting keeps the check independent of tag
        // order.
        assertEquals(listOf("矿泉水", "零食"), second.findViewById<TagView>(R.id.mTagView).getTags().map { it.text }.sorted())

        // Going back is how the second-level picker returns its picks as its result.
        second.onBackPressed()
        shadowOf(first).receiveResult(started.intent, shadowOf(second).resultCode, shadowOf(second).resultIntent)
        // The parent row's child-count label must show one chosen child before the tags are
        // checked.
        until { names(first).size == 2 && list.getChildAt(0).findViewById<TextView>(R.id.tvChildCount).text == "已选1 >" }
        assertEquals(listOf("矿泉水", "零食"), first.findViewById<TagView>(R.id.mTagView).getTags().map { it.text }.sorted())
        first.findViewById<TextView>(R.id.mSaveBtn).performClick()
        // The save result is a JSON GoodsCategory under SELECTCATEGORY: the root's selectChildren
        // holds the first-level picks, each with its own selectChildren.
        val tree = JsonUtils2.fromJson(shadowOf(first).resultIntent.getStringExtra("SELECTCATEGORY"), GoodsCategory::class.java)
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        // Worked tree: 饮料 maps to [矿泉水] and 零食 to []; orEmpty turns a null child map into an empty
        // list.
        assertEquals(mapOf("饮料" to listOf("矿泉水"), "零食" to listOf()),
            tree.selectChildren!!.values.associate { it.categoryName to it.selectChildren.orEmpty().values.map { c -> c.categoryName } })
    }

    @Test
    fun onlyAUserGrantedTheSettingOpensCategoryManagementFromThePickerWhichShowsTheAddedOnes() {
        val owner = Robolectric.buildActivity(CategoryFirstLevelSelectActivity::class.java).setup().get()
        // the icon answers a click once the page's authorization is known
        until { owner.findViewById<View>(R.id.imgViewSet).performClick() }
        val started = shadowOf(owner).nextStartedActivityForResult
        assertEquals(CategoryFirstLevelSettingActivity::class.java.name, started.intent.component?.className)
        val setting = Robolectric.buildActivity(CategoryFirstLevelSettingActivity::class.java, started.intent).setup().get()
        add(setting, "饮料")
        // The answer is CANCELED with no intent, yet the picker is still expected to list the new
        // category afterwards.
        shadowOf(owner).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        until { names(owner) == listOf("饮料") }
        // Clears the queue of starts left by the owner's half, so the final null check looks only
        // at what the clerk's click started.
        shadowOf(owner).clearNextStartedActivities()

        // Switches to a second user who is expected to lack the permission.
        signIn("13800000002")
        val clerk = Robolectric.buildActivity(CategoryFirstLevelSelectActivity::class.java).setup().get()
        // performClick returns true only when a click listener ran, so until keeps retrying until
        // the icon has its listener.
        until { clerk.findViewById<View>(R.id.imgViewSet).performClick() }
        // The toast names the missing permission.
        assertEquals("您没有“商品属性管理”权限\n无法进行相关操作", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(clerk).nextStartedActivity)
    }
}
