/*
 * Image viewer over a list passed in the intent. The pager pages through the list, the title shows
 * position over count, and delete moves the current image into a second list. Deleting the last
 * image finishes the screen on its own.
 */
package com.kotlin.business.ui.photobrower

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.kotlin.base.data.protocol.goods.ImageBean
import com.kotlin.base.ui.activity.BaseActivity
import uk.co.senab.photoview.PhotoView

/**
 * 图片浏览：左右翻看 "img_data" 中的图片（从 "position" 开始），可删除当前图片；
 * 返回时带回剩下的图片 "img_data" 和删除的图片 "delete_img"
 */
@Route(path = "/businessCenter/photo_browser")
class PhotoBrowserActivity : BaseActivity() {

    /**
     * Replaced from the intent in createRootView; the adapter reads it live, so removals show
     * after notifyDataSetChanged.
     */
    private var images = ArrayList<ImageBean>()
    private val deleted = ArrayList<ImageBean>()
    private lateinit var pager: ViewPager
    private lateinit var title: TextView

    private val adapter = object : BaseCachedViewPagerAdapter<PhotoView>() {
        override fun getCount() = images.size

        // 删除后让 ViewPager 重新取每一页
        override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE

        override fun createView(container: ViewGroup, position: Int) = PhotoView(container.context)

        override fun bindView(view: PhotoView, position: Int) {
            Glide.with(view).load(images[position].displayUrl).into(view)
        }
    }

    override fun createRootView(): View {
        // A missing extra gives an empty list, which shows an empty title and no pages.
        images = intent.getParcelableArrayListExtra<ImageBean>("img_data") ?: ArrayList()
        title = TextView(this)
        pager = ViewPager(this).apply { id = View.generateViewId() }
        val delete = Button(this).apply {
            text = "删除"
            setOnClickListener { deleteCurrent() }
        }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(delete)
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun initView(savedInstanceState: android.os.Bundle?) {
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showTitle()
        })
        // ViewPager clamps a position past the end to the last page.
        pager.currentItem = intent.getIntExtra("position", 0)
        showTitle()
    }

    private fun showTitle() {
        // Example: on the second of five images the title reads 2/5.
        title.text = if (images.isEmpty()) "" else "${pager.currentItem + 1}/${images.size}"
    }

    private fun deleteCurrent() {
        if (images.isEmpty()) return
        // Later images shift down one place, so the pager now shows the next image at the same
        // position.
        deleted.add(images.removeAt(pager.currentItem))
        adapter.notifyDataSetChanged()
        if (images.isEmpty()) finish() else showTitle()
    }

    /**
     * Sets the result on each call to finish, including the automatic one after the last delete,
     * so the caller gets both lists, empty or not.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("img_data", images)
            .putParcelableArrayListExtra("delete_img", deleted))
        super.finish()
    }
}
