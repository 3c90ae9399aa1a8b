/*
 * Edits one print template on two ViewPager pages, a field list and a preview. initViews reads the
 * template type and builds both pages, and loadAsyncData asks the presenter for that template.
 * onTemplateResult then rebuilds items with one entry per body field, using its index as sort
 * order. Clicking a field opens an InputDialog once a template has loaded. Saving reorders the
 * template body by each item's sort and hands it to the presenter, which reports back through
 * onTemplateSaved.
 */
package com.kotlin.settingcenter.ui.setting.print

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.kotlin.base.data.protocol.SimpleListItem
import com.kotlin.base.ext.toast
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.business.ui.weiget.InputDialog
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.adapter.PrintItemChooseAdapter
import com.kotlin.settingcenter.adapter.PrintTableDragTouchAdapter
import com.kotlin.settingcenter.data.protocol.print.TemplateDetailInfo
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingView
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.support.v4.onPageChangeListener

/**
 * 模板内容配置（argument templateType）：第一页是模板的各项，点击改打印时的名称（ChooseDialogCallback）；
 * 第二页是打印预览，翻到时刷新（ViewPagerPageChangeSetup），拖动改变打印顺序；保存交给服务器。
 */
class TemplateContentConfigFragment : BaseMvpFragment<PrintSettingPresenter>(), PrintSettingView {

    /**
     * Passed to chooseAdapter at construction; onTemplateResult clears and refills this same list
     * in place before notifying the adapter, rather than reassigning it.
     */
    var items: MutableList<SimpleListItem> = ArrayList()
    var chooseAdapter: PrintItemChooseAdapter? = null
    var dragAdapter: PrintTableDragTouchAdapter? = null
    /**
     * Replaced by refreshPreview with a new sorted copy; items itself keeps its order.
     */
    var dragData: MutableList<SimpleListItem> = ArrayList()
    var totalView: TextView? = null
    /**
     * Null until onTemplateResult runs. While it is null, field clicks open no dialog and save
     * does nothing.
     */
    var templateInfo: TemplateDetailInfo? = null
    var firstSubValueView: TextView? = null
    var firstLayout: View? = null
    var secondLayout: View? = null
    /** The preview's pages; from the second on, the preview shows the continuation head (secondLayout). */
    var pageCount = 1
    lateinit var scroller: RecyclerView
    /** The preview's row to come back to. */
    var currentPosition = 0
    /**
     * Held in an IntRef that is handed to ViewPagerPageChangeSetup as the same object, so both
     * read one value. It stays 0 when no argument is present.
     */
    private val templateType = Ref.IntRef()

    override fun getLayoutId() = R.layout.fragment_template_content_config

    override fun injectComponent() {
        mActivityComponent.settingComponent().injectTemplateContentConfig(this)
        // Must follow the injection call, since mPresenter is only set by it. This registers the
        // fragment as the PrintSettingView the presenter reports to.
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        // The arguments are the activity's intent extras; a missing bundle or a missing key both
        // give type 0.
        templateType.element = arguments?.getInt(PrintTemplateActivity.KEY_TEMPLATE_TYPE) ?: 0
        // The click gets the row index and item. The dialog is prefilled with the item's value and
        // subValue, and the callback receives the template, this fragment, the index and the item.
        chooseAdapter = PrintItemChooseAdapter(items) { index, item ->
            templateInfo?.let { InputDialog(view.context, item.value, item.subValue, ChooseDialogCallback(it, this, index, item)).show() }
        }
        val chooseList = RecyclerView(view.context)
        chooseList.layoutManager = LinearLayoutManager(view.context)
        chooseList.adapter = chooseAdapter
        // Inflated against the root only for layout params (attachToRoot false); the pager adds
        // this view itself as page 1.
        val preview = layoutInflater.inflate(R.layout.layout_template_preview, view as ViewGroup, false)
        firstLayout = preview.findViewById(R.id.mFirstLayout)
        secondLayout = preview.findViewById(R.id.mSecondLayout)
        firstSubValueView = preview.findViewById(R.id.mFirstSubValueTv)
        totalView = preview.findViewById(R.id.mTotalTv)
        scroller = preview.findViewById(R.id.mPreviewRv)
        scroller.layoutManager = LinearLayoutManager(view.context)
        // The drag adapter is attached to the preview list here, before any preview data exists.
        dragAdapter = PrintTableDragTouchAdapter().also { it.attach(scroller) }
        // Page order matters: index 0 is the field list and index 1 the preview, which the two tab
        // clicks below select by number.
        val pages = listOf(chooseList, preview)
        val pager = view.findViewById<ViewPager>(R.id.mTemplatePager)
        // Each page view serves as its own key. instantiateItem adds and returns the view,
        // isViewFromObject compares identity, and destroyItem removes it. Both views are created
        // once above and reused on every visit.
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int) = pages[position].also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        pager.onPageChangeListener(ViewPagerPageChangeSetup(templateType, this))
        view.findViewById<View>(R.id.mContentTab).setOnClickListener { pager.currentItem = 0 }
        view.findViewById<View>(R.id.mPreviewTab).setOnClickListener { pager.currentItem = 1 }
        view.findViewById<View>(R.id.mTemplateSaveBtn).setOnClickListener { save() }
    }

    /**
     * Requests the template for the type read in initViews; the result arrives in
     * onTemplateResult.
     */
    override fun loadAsyncData() = mPresenter.getTemplate(templateType.element)

    override fun onTemplateResult(result: TemplateDetailInfo) {
        templateInfo = result
        items.clear()
        // For example, fields A (customName null) and B (customName Tel) give item A with sort 0
        // and subValue A, and item B with sort 1 and subValue Tel. A null body leaves items empty.
        result.body?.forEachIndexed { i, it -> items.add(SimpleListItem(it.key, it.name, sort = i, subValue = it.customName ?: it.name)) }
        chooseAdapter?.notifyDataSetChanged()
    }

    /** The preview: the items in print order. */
    fun refreshPreview() {
        // Sorts a copy of items with SortComparator, leaving items itself in place.
        dragData = items.sortedWith(SortComparator()).toMutableList()
    }

    private fun save() {
        // There is nothing to save before a template has loaded.
        val info = templateInfo ?: return
        // Sorts the body in place by the sort of the item whose id equals the field key; keys
        // whose sorts are 2, 0, 1 end up ordered 0, 1, 2. A field with no matching item gets a
        // null key, which sortBy places first.
        info.body?.sortBy { body -> items.find { it.id == body.key }?.sort }
        mPresenter.saveTemplate(info)
    }

    override fun onTemplateSaved() {
        // Only shows a toast; the screen stays open.
        context?.toast("保存成功")
    }
}
