/*
 * A base screen for editing a company profile. It gathers the name, the about text, the area (from
 * a district picker or a map location), the industry, a logo, a storefront board image and a grid
 * of gallery images into companyInfo. On save it hands all of these to CompanyImageUploadService,
 * and the outcome comes back as a ModifyResultEvent on the Bus. The displayed images in imageBeans
 * are rebuilt from two sources: server resources not flagged isDelete, then local picks in
 * selectedMedia. removeImages keeps both sources in step with deletions. The district and industry
 * pickers are built lazily: the first tap fetches the list, the result callback builds and shows
 * the picker, and later taps reuse the cached one.
 */
package com.kotlin.usercenter.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.adapter.FullyGridLayoutManager
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.data.protocol.goods.ImageBean
import com.kotlin.base.data.protocol.goods.edit.Resource
import com.kotlin.base.data.protocol.user.DistrictBean
import com.kotlin.base.data.protocol.user.DistrictBeanInfo
import com.kotlin.base.data.protocol.user.IndustryBean
import com.kotlin.base.data.protocol.user.IndustryInfo
import com.kotlin.base.data.protocol.user.OptionsPickerViewModel
import com.kotlin.base.data.protocol.user.Poi
import com.kotlin.base.ext.bindEditText
import com.kotlin.base.ext.loadImage
import com.kotlin.base.ext.loadUrl
import com.kotlin.base.ext.onClick
import com.kotlin.base.ext.toastMessage
import com.kotlin.base.permissions.Permission
import com.kotlin.base.utils.UrlUtils
import com.kotlin.base.utils.pictureselector.PictureEngines
import com.kotlin.base.utils.pictureselector.SelectorImageEngine
import com.kotlin.base.widgets.itemview.CommonTextItemView
import com.kotlin.base.widgets.picker.listener.OnPickerSelectListener
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.ui.photobrower.PhotoBrowserActivity
import com.kotlin.business.utils.CompanyInfoUtils
import com.kotlin.business.utils.LocalPathUtils
import com.kotlin.usercenter.R
import com.kotlin.usercenter.adapter.CompanyImageAdapter
import com.kotlin.usercenter.data.event.ModifyResultEvent
import com.kotlin.usercenter.data.protocol.company.CommonCompayResp
import com.kotlin.usercenter.ui.company.base.BaseCompanyActivity
import com.kotlin.usercenter.ui.logininfo.regsister.CustomPickerDialogFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.startService

/**
 * Subclasses must supply setupBanner. Everything else (layout, header, the form listeners and the
 * image grid) is wired here.
 */
abstract class BaseCompanyModifyActivty : BaseCompanyActivity() {

    /**
     * Holds the single cropped logo returned under request code 299. It is fed back to the picker
     * as preselected data, and its first item's cutPath is sent as LOGO on save.
     */
    var logoMedia: List<LocalMedia> = arrayListOf()
    /**
     * Cleared on every board result and refilled with at most one path, and only when that result
     * carries a non-empty cutPath.
     */
    var boardPaths: MutableList<String> = arrayListOf()
    /**
     * Cleared on every board result and refilled with at most one item. The save reads only its
     * first element.
     */
    val boardMedia: MutableList<LocalMedia> = arrayListOf()
    /**
     * The list the adapter shows and the save sends as SELECTLIST. loadImageBeans rebuilds it, and
     * a photo browser result replaces it outright.
     */
    var imageBeans: ArrayList<ImageBean> = arrayListOf()
    protected var imageAdapter: CompanyImageAdapter? = null
    /**
     * The cap handed to the adapter, and the base that remainingImageCount subtracts kept server
     * images from.
     */
    protected var maxImageCount: Int = 9
    /**
     * Local gallery picks. Each new gallery result replaces the whole list, because the current
     * list is passed in as preselected data.
     */
    var selectedMedia: List<LocalMedia> = arrayListOf()
    /**
     * This code, imageRequestCode and boardRequestCode are matched against requestCode in
     * onActivityResult, so they must stay distinct from each other and from 299 and
     * PictureConfig.CHOOSE_REQUEST.
     */
    var addressRequestCode: Int = 100
    val imageRequestCode: Int = 200
    val boardRequestCode: Int = 300
    /**
     * Stays null until the elements request succeeds, and is reset to null when it fails.
     * SaveClickListener checks the save permission against this value.
     */
    var authorizationElements: AuthorizationElements? = null

    /**
     * Collects fields from the pickers, the address result and collectFormInput. The save sends
     * the whole object as COMPANY.
     */
    @Volatile
    protected var companyInfo: CompanyInfoBean = CompanyInfoBean()

    protected var selectedId: Long? = null

    override fun getLayoutId(): Int = R.layout.activity_store_base_modify

    override fun getHeaderBar(): View? = findViewById<HeaderBar>(R.id.mHeaderBar)

    /**
     * The recycler view is set up before the banner and the click handlers. The authorization
     * request goes out last, so its reply can arrive only after the views exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()

        val bannerContainer = findViewById<FrameLayout>(R.id.mBannerContainer)
        setupBanner(bannerContainer)

        // Opens the gallery from the permission callback in single-select, crop-enabled mode with
        // no GIFs. The pick returns under 299, where the logo is shown from its cutPath.
        findViewById<CommonTextItemView>(R.id.logoItem).getImageMore()?.setOnClickListener {

            requestPermission(object : Permission.PermissionCallback {

                override fun onResult(isAllowed: Boolean) {

                    PictureSelector.create(this@BaseCompanyModifyActivty)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(SelectorImageEngine.create())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isPreviewImage(true)
                        .setCropEngine(PictureEngines.getCropFileEngine())
                        .isGif(false)
                        .isOpenClickSound(false)
                        .setSelectedData(logoMedia)// 是否传入已选图片
                        .forResult(299)
                }
            })
        }

        // The returned board media is read in the boardRequestCode branch of onActivityResult.
        findViewById<View>(R.id.ll_board).onClick {

            startActivityForResult<CompanyBoardActivity>(boardRequestCode)
        }

        // The reply is matched on this same path string in onAuthorizationElementsResult and
        // onAuthorizationFailed, so all three literals must stay identical.
        presenter.getAuthorizationElements("web/ucenter-srv/v0/auth/elements", AuthorizationPages.StorePage.pageName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is made here and released by Bus.unregister in onDestroy, which pairs
        // it with this activity's lifetime.
        subscribeToBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }

    @Volatile
    var isSubscribed = false

    private fun subscribeToBus() {
        if (isSubscribed) {
            return
        }
        isSubscribed = true

        // Every event hides the loading view first. On success it notifies CompanyInfoUtils,
        // toasts, and forwards a non-null result to onCreateResult with the event's path (empty if
        // null). On failure it toasts the event message when non-empty, otherwise a fallback
        // toast.
        val subscription = Bus.observe<ModifyResultEvent>()
            .subscribe{ event ->
                hideLoading()

                if (event.isSuccess) {
                    CompanyInfoUtils.onCompanyModified()

                    toastMessage("")
                    event.result?.let { onCreateResult(event.path.orEmpty(), it) }
                } else {

                    event.message?.toString()?.takeIf(String::isNotEmpty)?.let {
                        this@BaseCompanyModifyActivty.toastMessage(it)
                    } ?: run {

                        this@BaseCompanyModifyActivty.toastMessage("")
                    }
                }
            }
        // Registering against this activity is what lets Bus.unregister(this) in onDestroy drop
        // the subscription.
        subscription.registerInBus(this)
    }

    /**
     * Called once from initView, after the image grid is set up, with the container the subclass
     * fills.
     */
    abstract fun setupBanner(bannerContainer: FrameLayout)

    override fun initListener() {

        // Updates the counter after each edit. For example, 120 typed characters show "120/1000".
        // The length filter set just below keeps the count from exceeding 1000.
        findViewById<EditText>(R.id.companyAbout).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

                s?.let {
                    findViewById<TextView>(R.id.length).text = "${s.length}/1000"
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }
        })

        findViewById<EditText>(R.id.companyAbout).filters = arrayOf(InputFilter.LengthFilter(1000))

        // The first tap only fetches the industry list, and the picker opens from
        // onIndustryInfoResult. Once industryPicker is cached, taps open it directly.
        findViewById<CommonTextItemView>(R.id.industry).setOnClickListener {

            if (industryPicker == null){
                presenter.getIndustryList("web/config-srv/v0/industry/list")
            }else{
                showIndustryPicker()
            }

        }

        // Same lazy pattern as the industry row: fetch on first tap, then show the cached
        // districtPicker.
        findViewById<CommonTextItemView>(R.id.item_detail_eara).setOnClickListener {

            if (districtPicker == null){
                presenter.getDistrictList("web/config-srv/v0/district/list")
            }else{
                showDistrictPicker()
            }
        }
        findViewById<Button>(R.id.mButtonSave).setOnClickListener(SaveClickListener(this))

        // The row's side icon opens the location route instead of the district picker. The chosen
        // Poi returns under addressRequestCode.
        findViewById<CommonTextItemView>(R.id.item_detail_eara).getImageMore()?.setOnClickListener {

            ARouter.getInstance().build("/main/home/localtion")
                .navigation(this,addressRequestCode)
        }

        // Each of these three bindings ties one required field's edit view to the save button,
        // with isFormValid as the check.
        findViewById<Button>(R.id.mButtonSave).bindEditText(findViewById<CommonTextItemView>(R.id.companyName).getRightEditView() as EditText){

            isFormValid()
        }

        findViewById<Button>(R.id.mButtonSave).bindEditText(findViewById<CommonTextItemView>(R.id.item_detail_eara).getRightEditView() as EditText){
            isFormValid()
        }

        findViewById<Button>(R.id.mButtonSave).bindEditText(findViewById<CommonTextItemView>(R.id.industry).getRightEditView() as EditText){
            isFormValid()
        }

    }

    /**
     * Copies the name and about text into companyInfo. It returns true unconditionally, so
     * SaveClickListener always continues past this step.
     */
    private fun collectFormInput(): Boolean {

        companyInfo.companyName = findViewById<CommonTextItemView>(R.id.companyName).getRightValueText()
        companyInfo.about = findViewById<EditText>(R.id.companyAbout)?.text?.toString()

        return true
    }

    /**
     * Only the elements path is stored. Replies for any other path are ignored here.
     */
    override fun onAuthorizationElementsResult(path: String, result: AuthorizationElements) {
        when (path) {
            "web/ucenter-srv/v0/auth/elements" -> authorizationElements = result
        }
    }

    /**
     * A failure on the elements path clears authorizationElements and returns true, marking it
     * handled. Any other path falls through to the base class.
     */
    override fun onAuthorizationFailed(message: String?, path: String?, code: Long?, exception: Throwable?): Boolean {

        return when (path) {
            "web/ucenter-srv/v0/auth/elements" -> {
                authorizationElements = null
                true
            }
            else -> super.onAuthorizationFailed(message, path, code, exception)
        }
    }

    /**
     * Only the create path with a non-null companyId toasts and closes the screen. A null id or
     * another path leaves the screen open.
     */
    override fun onCreateResult(path: String, result: CommonCompayResp) {
        when (path) {
            "web/ucenter-srv/v0/company/create" -> {
                result.companyId?.let {
                    toastMessage("")
                    finish()
                }
            }
        }
    }

    /**
     * Returns false when companyId is null or empty.
     */
    fun hasCompanyId(): Boolean = !TextUtils.isEmpty(companyInfo.companyId ?: "")

    /**
     * All three required rows must show non-empty text. For example, a filled name with an empty
     * area row returns false before the industry row is checked.
     */
    fun isFormValid(): Boolean {
        if(findViewById<CommonTextItemView>(R.id.companyName).getRightValueText().isNullOrEmpty()){
            return false
        }

       if(findViewById<CommonTextItemView>(R.id.item_detail_eara).getRightValueText().isNullOrEmpty()){
            return false
        };

        if(findViewById<CommonTextItemView>(R.id.industry).getRightValueText().isNullOrEmpty()){
            return false
        }
        return true
    }

    /**
     * Builds a 3-column grid with long-press dragging. The add handler caps each gallery pick at
     * remainingImageCount. For example, 3 kept server images against the cap of 9 allow 6 new
     * picks. selectedMedia is passed as preselected data, so the result holds the whole new local
     * set.
     */
    private fun setupRecyclerView() {

        val gridLayoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<SwipeRecyclerView?>(R.id.mRecyclerView)?.layoutManager = gridLayoutManager

        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setLongPressDragEnabled(true)
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setOnItemMoveListener(dragListener)
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setOnItemStateChangedListener(dragStateListener)

        imageAdapter = CompanyImageAdapter(this, object : CompanyImageAdapter.OnAddImageListener {

            override fun onAddImage() {

                requestPermission(object : Permission.PermissionCallback {
                    override fun onResult(isAllowed: Boolean) {

                        PictureSelector.create(this@BaseCompanyModifyActivty)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(SelectorImageEngine.create())
                            .setMaxSelectNum(remainingImageCount())                  // 最大图片选择数量
                            .setMinSelectNum(1)                                // 最小选择数量
                            .setSelectionMode(SelectModeConfig.MULTIPLE)          // 多选 or 单选
                            .isPreviewImage(true)                             // 是否可预览图片
                            .isGif(false)// 是否显示gif图片
                            .isOpenClickSound(false)
                            .setSelectedData(selectedMedia)
                            .forResult(PictureConfig.CHOOSE_REQUEST)        // 设置作为标记的请求码
                    }
                })

            }

            // The tapped item is removed from imageBeans here. removeImages then clears it from
            // its source (local picks or server resources) and refreshes the adapter.
            override fun onDeleteImage(imgBean: ImageBean) {
                imageBeans.remove(imgBean)
                removeImages(arrayListOf(imgBean))
            }
        })

        imageAdapter?.setList(imageBeans)
        imageAdapter?.setSelectMax(maxImageCount)
        findViewById<SwipeRecyclerView?>(R.id.mRecyclerView)?.adapter = imageAdapter
        imageAdapter?.setOnItemClickListener(object : CompanyImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                openPhotoBrowser(position)
            }
        })
    }

    /**
     * Sends the full list and the tapped index. The browser returns the edited list and the
     * deleted items under imageRequestCode.
     */
    private fun openPhotoBrowser(position: Int) {

        startActivityForResult<PhotoBrowserActivity>(imageRequestCode, "img_data" to imageBeans, "position" to position)
    }

    /**
     * Swaps entries in imageBeans using adapter positions as list indices, so those positions must
     * line up with the list. The order saved as SELECTLIST follows each drag, and every item is
     * rebound after a move.
     */
    private val dragListener = object : OnItemMoveListener {

        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {

            // 不同的ViewType不能拖拽换位置。
            if (srcHolder.itemViewType != targetHolder.itemViewType) {
                return false
            }

            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition
            Collections.swap(imageBeans, fromPosition, toPosition)
            imageAdapter?.notifyItemMoved(fromPosition, toPosition)
            imageAdapter?.notifyItemRangeChanged(0, imageBeans.size)
            return true
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {

            val position = srcHolder.adapterPosition
        }
    }


    /**
     * Paints the dragged item white when a drag starts and again when it ends. The viewHolder is
     * force-unwrapped in both of those states.
     */
    private val dragStateListener = object : OnItemStateChangedListener {
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            when (actionState) {
                OnItemStateChangedListener.ACTION_STATE_DRAG ->
                    viewHolder!!.itemView.setBackgroundColor(ContextCompat.getColor(this@BaseCompanyModifyActivty, R.color.white))
                OnItemStateChangedListener.ACTION_STATE_SWIPE -> {
                } // 左滑、右滑
                OnItemStateChangedListener.ACTION_STATE_IDLE ->                 // 在手松开的时候还原背景。
                    viewHolder!!.itemView.setBackgroundColor(ContextCompat.getColor(this@BaseCompanyModifyActivty, R.color.white))
            }

        }
    }

    /**
     * Server resources come first, each given its raw url plus a display url from UrlUtils. Local
     * picks follow with a file url and the LocalMedia attached. For example, 3 resources with 1
     * deleted plus 2 picks give 4 items.
     */
    fun loadImageBeans() {
        imageBeans.clear()
        resources
            ?.filter { it.isDelete != true }
            ?.forEach { resource ->

                imageBeans.add(ImageBean(url = resource.url, displayUrl = UrlUtils.toImageUrl(resource.url)))
            }

        selectedMedia.forEach { localMedia ->

            imageBeans.add(ImageBean(displayUrl = LocalPathUtils.toFileUrl(localMedia.path), local = localMedia))
        }
    }

    /**
     * Built on first read from companyInfo.images and then kept, so later changes to
     * companyInfo.images do not rebuild it. While the images are null or empty it stays null and
     * is retried on each read.
     */
    var resources: List<Resource>? = null
        get() {

            if (field == null) {
                companyInfo.images?.takeIf { it.isNotEmpty() }?.let {
                    field = it.map { Resource(url = it) }
                }
            }

            return field
        }

    /**
     * Counts only server resources not flagged deleted. For example, 5 resources with 1 deleted
     * leave 9 − 4 = 5.
     */
    fun remainingImageCount(): Int {
        val resources = resources?.filter { it.isDelete != true }?.size ?: 0
        return maxImageCount - resources
    }

    var districtPicker: OptionsPickerViewModel<DistrictBean>? = null
    /**
     * All three levels must be present, otherwise nothing is shown. The model is built on the IO
     * dispatcher, and launch waits on the deferred before showing, so the first dialog always gets
     * the built picker.
     */
    override fun onDistrictBeanInfoResult(path: String, result: DistrictBeanInfo) {
        if (result.first == null || result.second == null || result.three == null) {
            return
        }

        // 在 IO 线程构建选择器数据，完成后再弹出选择框
        val mDeferred = async(Dispatchers.IO) {
            districtPicker = buildDistrictPicker(result)
        }

        launch {

            mDeferred.await()

            showDistrictPicker()

        }

    }

    /**
     * Copies each level's lists by key and skips entries whose list is null. The final argument
     * gives the picker 3 levels.
     */
    private fun buildDistrictPicker(info: DistrictBeanInfo): OptionsPickerViewModel<DistrictBean> {
        val first = info.first
        val second: HashMap<String, List<DistrictBean>> = HashMap()
        var three: HashMap<String, List<DistrictBean>>? = null
        for (entry in info.second!!.entries) {
            if (entry.value?.list != null) {
                second[entry.key] = entry.value!!.list!!
            }
        }
        if (info.three != null) {
            three = HashMap()
            for (entry in info.three!!.entries) {
                if (entry.value?.list != null) {
                    three[entry.key] = entry.value!!.list!!
                }
            }
        }
        return OptionsPickerViewModel<DistrictBean>(first, second, three, "", 3)
    }

    /**
     * The area code comes from the deepest non-null choice. For example, with no third level it
     * takes option2Bean's code. The row text joins the wheel texts with spaces, leaving the third
     * blank when absent.
     */
    private fun showDistrictPicker() {
        val ddd = com.kotlin.usercenter.ui.logininfo.regsister.CustomPickerDialogFragment.newInstance()
        ddd.setOnPickerSelectListener(object : OnPickerSelectListener<DistrictBean> {

            override fun onOptionsSelect(
                option1: Int,
                option1Bean: DistrictBean?,
                option2: Int,
                option2Bean: DistrictBean?,
                option3: Int,
                option3Bean: DistrictBean?
            ) {

                this@BaseCompanyModifyActivty.companyInfo?.areaCode = (option3Bean ?: option2Bean ?: option1Bean)?.areaCode?.toLong()
                findViewById<CommonTextItemView>(R.id.item_detail_eara).setRightText("${option1Bean?.wheelText} ${option2Bean?.wheelText} ${option3Bean?.wheelText ?: ""}")
            }

        }).setPickerViewModel(districtPicker)
            .show(supportFragmentManager, "CityPickerDialogFragment")
    }

    var industryPicker: OptionsPickerViewModel<IndustryBean>? = null

    /**
     * Needs both levels before it builds, on the IO dispatcher, and then shows the picker once the
     * build finishes.
     */
    override fun onIndustryInfoResult(path: String, result: IndustryInfo) {
        if (result.first == null || result.second == null) {
            return
        }

        // 在 IO 线程构建选择器数据，完成后再弹出选择框
        val mDeferred = async(Dispatchers.IO) {
            industryPicker = buildIndustryPicker(result)
        }

        launch {

            mDeferred.await()

            showIndustryPicker()

        }

    }

    /**
     * Produces a 2-level model. The third map is passed empty.
     */
    private fun buildIndustryPicker(info: IndustryInfo): OptionsPickerViewModel<IndustryBean> {
        val first = info.first
        val second: HashMap<String, List<IndustryBean>> = HashMap()
        val three: HashMap<String, List<IndustryBean>> = HashMap()
        for (entry in info.second!!.entries) {
            if (entry.value?.list != null) {
                second[entry.key] = entry.value!!.list!!
            }
        }
        return OptionsPickerViewModel<IndustryBean>(first, second, three, "", 2)
    }

    /**
     * Only the second-level choice is used. A selection with no second level sets a null
     * industryCode and null row text.
     */
    private fun showIndustryPicker() {

        val ddd = com.kotlin.usercenter.ui.logininfo.regsister.CustomPickerDialogFragment.newInstance()
        ddd.setOnPickerSelectListener(object : OnPickerSelectListener<IndustryBean> {

            override fun onOptionsSelect(
                option1: Int,
                option1Bean: IndustryBean?,
                option2: Int,
                option2Bean: IndustryBean?,
                option3: Int,
                option3Bean: IndustryBean?
            ) {

                this@BaseCompanyModifyActivty.companyInfo?.industryCode = option2Bean?.industryCode?.toLong()
                findViewById<CommonTextItemView>(R.id.industry).setRightText(option2Bean?.wheelText)
            }

        }).setPickerViewModel(industryPicker).setTitle("").show(supportFragmentManager, "CityPickerDialogFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results are ignored, leaving all state as it was.
        if(resultCode == Activity.RESULT_OK){
            when {
                // Replaces logoMedia and shows its first item's cutPath. This relies on the
                // minimum selection of 1 set when the picker was opened.
                requestCode == 299 -> {
                    val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(data)

                    logoMedia = selectList

                    findViewById<CommonTextItemView>(R.id.logoItem).getImageMore()?.let {

                        it.loadUrl(logoMedia[0].cutPath)
                    }

                }
                // Replaces the local picks and rebuilds the displayed list from resources plus
                // those picks before refreshing the adapter.
                requestCode == PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainSelectorList(data)

                    loadImageBeans()

                    imageAdapter?.setList(imageBeans)
                    imageAdapter?.notifyDataSetChanged()

                }
                // Copies the address, coordinates and adcode into companyInfo. Province, city and
                // district are joined with two spaces for the row, and their concatenation without
                // separators is stripped from the address to leave the detail. For example, "P",
                // "C", "D" and "PCD Road 1" give the row "P  C  D" and the detail " Road 1".
                requestCode == addressRequestCode -> {
                    val result = data?.getSerializableExtra("ADRESS_SELECT") as? Poi


                    result?.let {

                        companyInfo.address = it.address
                        companyInfo.lat = it.location?.lat
                        companyInfo.lng = it.location?.lng

                        companyInfo.areaCode = it.ad_info?.adcode?.toLong()

                        var areaName: String? = null
                        var areaName_: String? = null


                        if(it.ad_info?.province?.isNotEmpty()==true){

                            areaName = it.ad_info?.province
                            areaName_ = it.ad_info?.province
                        }

                        if(it.ad_info?.city?.isNotEmpty()==true){

                            areaName = areaName + "  " + it.ad_info?.city
                            areaName_ = areaName_ + it.ad_info?.city
                        }
                        if(it.ad_info?.district?.isNotEmpty()==true){

                            areaName = areaName + "  " + it.ad_info?.district
                            areaName_ = areaName_ + it.ad_info?.district
                        }

                        if(!areaName_.isNullOrEmpty()){

                            areaName_ = it.address?.replace(areaName_,"")
                        }

                        findViewById<CommonTextItemView>(R.id.item_detail_eara).setRightText(areaName)
                        findViewById<EditText>(R.id.adress_detail).setText(areaName_)

                    }
                }
                // The browser's list replaces imageBeans first. The deleted items are then cleared
                // from their sources before the adapter refreshes.
                requestCode == imageRequestCode -> {
                    val changedList = data?.getParcelableArrayListExtra<ImageBean>("img_data") ?: arrayListOf()
                    imageBeans = changedList

                    val delete = data?.getParcelableArrayListExtra<ImageBean>("delete_img") ?: arrayListOf()
                    removeImages(delete)
                }
                // Both board lists are cleared before the new media is added. A non-empty cutPath
                // is loaded into the board image, an empty one resets it to the default, and a
                // null media leaves the image unchanged.
                requestCode == boardRequestCode -> {

                    val media: LocalMedia? = data?.getParcelableExtra(CompanyBoardActivity.KEY_BOARD_MEDIA)
                    boardPaths.clear()
                    boardMedia.clear()

                    media?.let {

                        val path = it.cutPath
                        boardMedia.add(it)

                        if(!path.isNullOrEmpty()){
                            boardPaths.add(path)
                            findViewById<RoundedImageView?>(R.id.imgCompanyBoard)?.let{
                                it.loadImage(path, R.mipmap.image_storefront_default, true)
                            }

                        }else{

                            findViewById<RoundedImageView>(R.id.imgCompanyBoard).setImageResource(R.mipmap.image_storefront_default)
                        }
                    }

                }
            }
        }
    }

    /**
     * Local items are matched to selectedMedia by path and removed. Server items are matched by
     * url and flagged isDelete, which makes loadImageBeans and remainingImageCount skip them.
     * Callers remove the item from imageBeans themselves.
     */
    private fun removeImages(delete: ArrayList<ImageBean>) {

        delete.forEach { imgBean ->

            imgBean.local?.let {

                selectedMedia.find { media ->
                    it.path == media.path
                }?.let {
                    // 移除选中的资源
                    (selectedMedia as ArrayList<LocalMedia>).remove(it)
                }
            }

            imgBean.url?.let {

                resources?.find { imageBean ->
                    imgBean.url == imageBean.url
                }?.apply {
                    isDelete = true
                }
            }
        }
        imageAdapter?.setList(imageBeans)
        imageAdapter?.notifyDataSetChanged()
    }

    /**
     * Handles the save click, holding the activity so it can read its fields and start the upload.
     */
    private class SaveClickListener(private val activity: BaseCompanyModifyActivty) : View.OnClickListener {

        override fun onClick(v: View) {

            // A failed check against the stored elements shows the tip and stops before any input
            // is read.
            if (!activity.hasAuthorization(activity.authorizationElements, AuthorizationPages.StorePage.Elements.save)) {
                activity.showTip("您没有“帐号管理”权限\n无法进行相关操作")
                return
            }

            if (activity.collectFormInput()) {

                // The logo and the board are each sent as their first item's cutPath, or as null
                // or an empty list when nothing was picked.
                var iconPath: String? = null
                var backgroundPicPath = arrayListOf<String?>()
                if(activity.logoMedia.isNotEmpty()){
                    iconPath = activity.logoMedia[0].cutPath
                }
                if(activity.boardMedia.isNotEmpty()){
                    backgroundPicPath.add(activity.boardMedia[0].cutPath)
                }

                activity.showLoading(true,false,"initListener")
                // Hides the loading view after this delay even if no ModifyResultEvent has arrived
                // yet. The bus handler also hides it when the event comes.
                activity.runDelayed(4000){
                    activity.hideLoading()
                }

                // The detail field's text overwrites any address the location picker stored in
                // companyInfo.
                activity.companyInfo.address = activity.findViewById<EditText>(R.id.adress_detail)?.text?.toString()

                // The service gets the displayed images, companyInfo, the logo path and the board
                // paths. Its result reaches this screen through the ModifyResultEvent
                // subscription.
                activity.startService<CompanyImageUploadService>(
                    "SELECTLIST" to activity.imageBeans, "COMPANY" to activity.companyInfo, "LOGO" to iconPath, "BOARD" to backgroundPicPath
                )
            }
        }

    }

}
