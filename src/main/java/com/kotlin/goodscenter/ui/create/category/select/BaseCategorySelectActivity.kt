/*
 * Runs one level of a multi-level goods-category picker. It lists the current level's categories
 * and lets the user toggle leaf categories, with at most four selected in total, or open a child
 * level; the chosen categories appear as deletable tags. Selection state lives in two places: the
 * static categoryCache shared by all levels, which drives the tags, and the rootCategory tree of
 * selectChildren, which is read from and returned as JSON under the "SELECTCATEGORY" extra. Levels
 * talk through Bus events: a toggle posts a GoodsCateGoryTagEvent that only the level with the
 * matching currentlevel applies, and deleting a tag posts a GoodsCateGorySelectEvent that prunes
 * the tree.
 */
package com.kotlin.goodscenter.ui.create.category.select

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.ext.toast
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.bindToLifecycle
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.base.widgets.CommonDialog3
import com.kotlin.base.widgets.tagview.OnTagClickListener
import com.kotlin.base.widgets.tagview.OnTagDeleteListener
import com.kotlin.base.widgets.tagview.Tag
import com.kotlin.base.widgets.tagview.TagView
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.adapter.CategorySelectRvAdapter
import com.kotlin.goodscenter.data.protocol.GoodsCateGorySelectEvent
import com.kotlin.goodscenter.data.protocol.GoodsCateGoryTagEvent
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.GoodsCategoryListInfo
import com.kotlin.goodscenter.ui.create.category.base.BaseCatagoryActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView

abstract class BaseCategorySelectActivity : BaseCatagoryActivity() {
    /**
     * Vertical scroll offset saved in onPause and restored by refreshList after the list reloads,
     * so the user returns to the same position.
     */
    var scrollY = 0
    /**
     * Child-level result parsed in onActivityResult; syncSelectedChildren merges it into
     * rootCategory on the next load.
     */
    var currentCategory: GoodsCategory? = null
    var authorization: AuthorizationElements? = null
    /**
     * Only requestCodeSelect is matched in onActivityResult; a result for any request code still
     * triggers an authorization fetch there.
     */
    val requestCodeSelect = 100
    val requestCodeSearch = 200
    val requestCodeSetting = 300
    /**
     * Starts with an empty selectChildren map so the null-safe writes below have somewhere to go
     * when no intent data arrives.
     */
    var rootCategory: GoodsCategory? = GoodsCategory(selectChildren = HashMap())
    var adapter: CategorySelectRvAdapter = CategorySelectRvAdapter()
    /**
     * The adapter gets this list in initViews; onCategoriesLoaded clears and refills this same
     * instance, so notifyDataSetChanged is enough to show new rows.
     */
    var dataList: ArrayList<GoodsCategory> = arrayListOf()

    private val saveBtn: Button by lazy {
        findViewById<Button>(R.id.mSaveBtn)
    }
    private val recyclerView: SwipeRecyclerView by lazy {
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView)
    }
    private val levelTitle: TextView by lazy {
        findViewById<TextView>(R.id.level_title)
    }
    private val layoutSelected: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.layoutSelected)
    }
    private val tagView: TagView by lazy {
        findViewById<TagView>(R.id.mTagView)
    }
    private val selectedHint: TextView by lazy {
        findViewById<TextView>(R.id.tvSelectedHint)
    }
    private val layoutTop: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.layoutTop)
    }
    private val layoutOption: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.layoutOption)
    }
    private val imgViewSet: ImageView by lazy {
        findViewById<ImageView>(R.id.imgViewSet)
    }
    private val imgViewSearch: ImageView by lazy {
        findViewById<ImageView>(R.id.imgViewSearch)
    }
    private val imgViewBack: ImageView by lazy {
        findViewById<ImageView>(R.id.imgViewBack)
    }

    /**
     * If the JSON does not parse, the default root is kept. selectChildren is forced non-null
     * because later writes go through ?. and would silently drop selections on a null map.
     */
    override fun readIntentData(savedInstanceState: Bundle?) {
        intent?.let {
            val category = it.getStringExtra("SELECTCATEGORY")
            if (category != null) {
                JsonUtils2.fromJson(category, GoodsCategory::class.java)?.let {
                    rootCategory = it
                }
                if (rootCategory?.selectChildren == null) {
                    rootCategory?.selectChildren = hashMapOf()
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        imgViewBack.setOnClickListener(this::onBackClick)
        imgViewSearch.setOnClickListener(this::onSearchClick)

        // Every open level subscribes, so each event reaches all levels in the back stack; the
        // handlers filter by level or by id themselves.
        Bus.observe<GoodsCateGoryTagEvent>()
            .subscribe {
                onCategoryTagEvent(it)
            }
            .bindToLifecycle(this)

        Bus.observe<GoodsCateGorySelectEvent>()
            .subscribe {
                onCategorySelectEvent(it)
            }
            .bindToLifecycle(this)

        initTagView()

        adapter.setOnItemClickListener(this::onItemClick)
        recyclerView
                .setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(adapter)
        adapter.setNewInstance(dataList)

        initLevelTitle(levelTitle)
    }

    override fun onDestroy() {
        Bus.unregister(this)
        super.onDestroy()
    }

    abstract fun initLevelTitle(levelTitle: TextView)

    /**
     * Tags are rebuilt from the shared cache, so a newly opened level shows selections made on
     * other levels.
     */
    private fun initTagView() {
        tagView.removeAllTags()
        for (entry in categoryCache) {
            addTag(entry.key, entry.value.categoryName)
        }
        if (tagView.getTags().size > 0) {
            selectedHint.visibility = View.VISIBLE
        } else {
            selectedHint.visibility = View.GONE
        }
        tagView.setOnTagClickListener(TagClickListener())
        // A tag delete drops the entry from the shared cache at once, then posts a delete event so
        // each level prunes its tree. toLongOrNull gives null when the tag id is not numeric.
        tagView.setOnTagDeleteListener(object : OnTagDeleteListener{
            override fun onTagDelete(position: Int, tag: Tag) {
                categoryCache.remove(tag.id)
                refreshTagView()
                val id = tag.id.toString().toLongOrNull()
                val text = tag.text
                val category = GoodsCategory(categoryId = id, categoryName = text)
                Bus.post(GoodsCateGorySelectEvent(true, category))
            }
        })
    }

    private fun onBackClick(view: View?) {
        confirmSelection()
    }

    /**
     * Only rows of the current level whose select is true are collected; a null categoryId is
     * recorded as -1.
     */
    private fun confirmSelection() {
        val selectCategoryIds = arrayListOf<Long>()
        var selectedCategories = dataList.filter { it.select == true }
        selectedCategories.forEach {
            selectCategoryIds.add(it.categoryId ?: -1)
        }
        finishWithSelection(selectCategoryIds, dataList)
    }

    private fun onSearchClick(view: View?) {
        val intent = Intent(this, CategoryChooseSearchActivity::class.java)
        startActivity(intent)
    }

    /**
     * Tag ids are the category ids, which lets removeTag and onTagDelete map a tag back to its
     * category.
     */
    protected fun addTag(id: Long, text: String?) {
        var tag = Tag(id, text.toString())
        tag.backgroundColor = Color.parseColor("#FFFC770F")
        tag.borderColor = Color.parseColor("#FFFFEEE4")
        tag.textColor = Color.parseColor("#555555")
        tag.padding = DimenUtils.getDimensionPixelSize(R.dimen.dp_4)
        tag.textSize = 14f
        tag.borderWidth = 1f
        tag.deleteIndicatorColor= Color.parseColor("#FFFFBF9A")
        tag.isDeletable = true
        tag.deleteIconSize = 12f
        tagView.addTag(tag)
    }

    private fun removeTag(id: Long) {
        tagView.removeTag(id)
    }

    /**
     * The click listener captures auth when this is called, so it has to be called again whenever
     * authorization changes; onAuthorizationElementsResult and onRequestFailed both do this.
     */
    fun updateAuthorizationView(auth: AuthorizationElements? = authorization) {
        if (hasAuthorization(auth, AuthorizationPages.ChooseCategoriesPage.Elements.setting)) {
            imgViewSet.setImageResource(com.kotlin.usercenter.R.drawable.icon_set_white)
        } else {
            imgViewSet.setImageResource(com.kotlin.usercenter.R.drawable.icon_set_white_disabled)
        }
        imgViewSet.setOnClickListener { onSettingClick(auth, it) }
    }

    /**
     * Without the setting permission, only a toast is shown and openAttributeManage is not called.
     */
    private fun onSettingClick(auth: AuthorizationElements?, view: View) {
        if (hasAuthorization(auth, AuthorizationPages.ChooseCategoriesPage.Elements.setting)) {
            openAttributeManage()
        } else {
            toast(
                    this,
                    "您没有“商品属性管理”权限\n" +
                            "无法进行相关操作"
            )
        }
    }

    /**
     * Rows with children always open the next level. For leaves, the limit counts categoryCache
     * across all levels. For example, with 4 cached, tapping an unselected leaf shows the dialog
     * and returns, while tapping a selected one still deselects it.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = dataList[position]
        val hasChildren = (item.childrenCount ?: 0L) > 0L

        if (!hasChildren) {
            val selectCount = categoryCache.size
            val isMax4Selected = selectCount >= 4
            val isCurrentitemSelected = item.select == true
            if (isMax4Selected && !isCurrentitemSelected) {
                CommonDialog3.create(
                        parent = this,
                        title = "最多选择4个分类",
                        content = null,
                        dialogListener = object : CommonDialog3.DialogListener {
                            override fun onConfirm(dailog: CommonDialog3, text: String?) {
                                dailog.dismiss()
                            }

                            override fun onCancel(dailog: CommonDialog3) {
                                dailog.dismiss()
                            }

                        },
                        cancelable = true,
                        buttonCount = 1
                ).show()
                return
            }
        }
        if (hasChildren) {
            openChildCategory(item, position)
        } else {
            // Only the row flag is flipped here; the cache, the tree and the adapter refresh are
            // updated when this level receives its own tag event.
            item.select = !(item.select ?: false)
            postTagEvent(item)
        }
    }

    /**
     * Only the id and name are copied, and the event is tagged with this level so other open
     * levels ignore it.
     */
    private fun postTagEvent(item: GoodsCategory) {
        if (item.select == true) {
            val event = GoodsCateGoryTagEvent(
                    isDelete = false,
                    goodsCategory = GoodsCategory(categoryId = item.categoryId, categoryName = item.categoryName),
                    currentlevel = getCurrentLevel()
            )
            Bus.post(event)
        } else {
            val event = GoodsCateGoryTagEvent(
                    isDelete = true,
                    goodsCategory = GoodsCategory(categoryId = item.categoryId, categoryName = item.categoryName),
                    currentlevel = getCurrentLevel()
            )
            Bus.post(event)
        }
    }

    abstract fun openChildCategory(item: GoodsCategory?, position: Int)

    /**
     * Acts only when the event's level matches this one and the category is in dataList. A delete
     * removes it from the cache and the tree. An add caches the row and stores the existing tree
     * node, keeping its selectChildren, or a new node with an empty map, marked selected.
     */
    private fun onCategoryTagEvent(event: GoodsCateGoryTagEvent) = runDelayed(0L) {
        val level = getCurrentLevel()
        if (event.currentlevel == level) {
            val newItem = dataList.firstOrNull { it.categoryId == event.goodsCategory?.categoryId }
            if (newItem != null) {
                val selectItem = rootCategory?.selectChildren?.get(newItem.categoryId!!)
                if (event.isDelete) {
                    categoryCache.remove(newItem.categoryId)
                    rootCategory?.selectChildren?.remove(newItem.categoryId)
                } else {
                    categoryCache[newItem.categoryId!!] = newItem
                    var category = selectItem ?: GoodsCategory(
                            categoryId = newItem.categoryId,
                            categoryName = newItem.categoryName,
                            selectChildren = hashMapOf<Long, GoodsCategory>()
                    )
                    rootCategory?.selectChildren?.let { goodsCategory ->
                        val categoryId = newItem.categoryId!!
                        category.select = true
                        goodsCategory.put(categoryId, category)
                    }
                }
                refreshTagView()
            }
            // Runs even when no row matched, as long as the level matched.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Only deletes are handled; the tree is pruned and then the rows and tags are resynced from
     * it.
     */
    private fun onCategorySelectEvent(event: GoodsCateGorySelectEvent) = runDelayed(0L) {
        if (event.isDelete) {
            removeSelectedCategory(event.goodsCategory?.categoryId)
            refreshSelectedChildren()
        }
    }

    /**
     * Prunes the whole selection tree under rootCategory; see deepRemove for how parents are
     * dropped.
     */
    fun removeSelectedCategory(id: Long?) {
        rootCategory?.selectChildren?.let {
            deepRemove(id, it)
        }
    }

    /**
     * The scroll is posted so it runs after the new rows are laid out. It scrolls by the gap
     * between the saved and current offsets; for example, saved 300 with current 0 scrolls down
     * 300.
     */
    private fun refreshList(it: ArrayList<GoodsCategory>) {
        adapter.notifyDataSetChanged()
        recyclerView.post {
            recyclerView.scrollBy(0, scrollY - recyclerView.computeVerticalScrollOffset())
        }
    }

    override fun onPause() {
        super.onPause()
        // The offset is captured before a child level or other screen covers this one.
        scrollY = recyclerView.computeVerticalScrollOffset()
    }

    /**
     * Order matters: replace the rows, merge a returned child result into the tree, then copy tree
     * state onto the rows. Cache entries are only replaced for ids already cached, so the tags and
     * rows share the freshly loaded objects and no new selection is added.
     */
    protected fun onCategoriesLoaded(it: ArrayList<GoodsCategory>) {
        dataList.clear()
        dataList.addAll(it)
        refreshList(it)

        if (currentCategory != null) {
            syncSelectedChildren()
        }

        for(item in it) {
            if (categoryCache[item.categoryId] != null) {
                categoryCache[item.categoryId!!] = item
            }
        }

        rootCategory?.children = it

        refreshSelectedChildren()
    }

    /**
     * Needs the returned category to be present in this level's rows. It becomes selected only if
     * it has selected children, is written into the tree, and is removed again when its map is
     * empty. For example, 2 selected children keep it with select true, while 0 remove it.
     */
    private fun syncSelectedChildren() {
        val list = currentCategory?.selectChildren ?: return
        val currentItem =
                dataList.firstOrNull { it.categoryId == currentCategory?.categoryId } ?: return
        currentCategory?.select = list.isNotEmpty() && list.size > 0
        rootCategory?.selectChildren?.set(currentCategory?.categoryId!!, currentCategory!!)
        if (list.size == 0) {
            rootCategory?.selectChildren?.remove(currentCategory?.categoryId!!)
        }
    }

    // Deselects the category with the given id at any depth and drops parents left without selected children.
    private fun deepRemove(id: Long?, selectChildren: HashMap<Long, GoodsCategory>) {
        // Leaves match by id. Parents recurse first, then drop children whose select is false. For
        // example, removing B from A→{B} unselects B, removes it from A's map and unselects A.
        // Entries of the map passed in are only unselected, never removed.
        for (entry in selectChildren) {
            val categiry = entry.value
            val categoryId = categiry.categoryId
            if (categiry.selectChildren == null || categiry.selectChildren?.isEmpty() == true) {
                if (id == categoryId) {
                    categiry.select = false
                }
            } else {
                deepRemove(id, categiry.selectChildren!!)

                val needDeletedIds = categiry.selectChildren
                    ?.filterValues { !it.select!! }
                for (item in needDeletedIds ?: mapOf()) {
                    categiry.selectChildren?.remove(item.key)
                }
                if (categiry.selectChildren?.size == 0) {
                    categiry.select = false
                }
            }
        }
    }

    /**
     * Tree nodes with no matching row are skipped inside updateCategory.
     */
    private fun refreshSelectedChildren() {
        rootCategory?.selectChildren?.values?.forEach {
            updateCategory(it)
        }
        adapter.notifyDataSetChanged()
        refreshTagView()
    }

    /**
     * Same rebuild as initTagView but without reattaching listeners; it runs after every cache
     * change.
     */
    private fun refreshTagView() {
        tagView.removeAllTags()
        categoryCache.entries.forEach {
            addTag(it.key, it.value.categoryName)
        }
        if (tagView.getTags().size > 0) {
            selectedHint.visibility = View.VISIBLE
        } else {
            selectedHint.visibility = View.GONE
        }
    }

    private fun onSaveClick(view: View?) {
        confirmSelection()
    }

    /**
     * The dataList parameter shadows the field. The returned root keeps only the root id plus the
     * selected rows of this level, each carrying its own selectChildren; the rest of
     * this.rootCategory's tree is not copied.
     */
    fun finishWithSelection(
            selectCategoryIds: ArrayList<Long>,
            dataList: ArrayList<GoodsCategory>
    ) {
        val selectChildren = hashMapOf<Long, GoodsCategory>()
        val rootCategory = GoodsCategory(
                categoryId = this.rootCategory?.categoryId,
                selectChildren = selectChildren
        )

        for (id in selectCategoryIds) {
            for (item in dataList) {
                if (item.categoryId == id) {
                    val categoryId = item.categoryId
                    rootCategory.selectChildren?.set(categoryId!!, item)
                }
            }
        }

        val intent = Intent()
        intent.putExtra("SELECTCATEGORY", JsonUtils2.toJson(rootCategory))
        // The result is always RESULT_OK, so back and save both return the current selection.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * super is not called; confirmSelection finishes the activity itself.
     */
    override fun onBackPressed() {
        confirmSelection()
    }

    override fun getLayoutId() = R.layout.activity_category_select

    class TagClickListener : OnTagClickListener {
        override fun onTagClick(position: Int, tag: Tag) {
        }
    }

    override fun bindListeners() {
        saveBtn.setOnClickListener(this::onSaveClick)
    }

    abstract fun getCurrentLevel(): Int

    /**
     * Only requestCodeSelect results are parsed, into currentCategory for the next load;
     * authorization is fetched again after any result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeSelect) {
            if (data != null) {
                val category = data.getStringExtra("SELECTCATEGORY")
                if (category != null) {
                    JsonUtils2.fromJson(category, GoodsCategory::class.java)?.let {
                        currentCategory = it
                    }
                }
            }
        }
        fetchAuthorizationElements()
    }

    /**
     * Children are overwritten only when non-null, but selectChildren and select are always
     * copied, including nulls.
     */
    protected fun updateCategory(mGoodsCategory: GoodsCategory) {
        var newItem = dataList.firstOrNull { it.categoryId == mGoodsCategory.categoryId } ?: return
        mGoodsCategory.children?.let {
            newItem.children = it
        }
        newItem.selectChildren = mGoodsCategory.selectChildren
        newItem.select = mGoodsCategory.select
        adapter.notifyDataSetChanged()
    }

    /**
     * The response comes back through onAuthorizationElementsResult or onRequestFailed, both
     * matched by this same path string.
     */
    final override fun fetchAuthorizationElements() {
        presenter.getAuthorizationElements(
                "web/ucenter-srv/v0/auth/elements",
                AuthorizationPages.ChooseCategoriesPage.pageName
        )
    }

    override fun onAuthorizationElementsResult(
            path: String, result: AuthorizationElements
    ) {
        if (path == "web/ucenter-srv/v0/auth/elements") {
            authorization = result
            updateAuthorizationView()
            refreshAuthorizedView()
        }
    }

    abstract fun refreshAuthorizedView()

    override fun onCategoryListResult(path: String, result: GoodsCategoryListInfo) {
        result.children?.let(this::onCategoriesLoaded)
    }

    /**
     * On a failed permission request, authorization is cleared so the settings icon shows as
     * disabled; returning true stops the base handling for that path only.
     */
    override fun onRequestFailed(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean {
        if (path == "web/ucenter-srv/v0/auth/elements") {
            authorization = null
            updateAuthorizationView()
            refreshAuthorizedView()
            return true
        }
        return super.onRequestFailed(text, path, code, exception)
    }

    abstract fun openAttributeManage()

    companion object {
        // Selected categories shared across all category levels.
        private val categoryCache = hashMapOf<Long, GoodsCategory>()

        // Returns the live map, so callers' changes affect every level's tags and the four-item
        // limit.
        fun getCategoryCache(): HashMap<Long, GoodsCategory> {
            return categoryCache
        }
    }
}
