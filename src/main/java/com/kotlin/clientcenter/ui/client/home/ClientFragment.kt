/*
 * Hosts the client home screen, which shows two child list fragments, official clients and
 * visitors, in a view pager with a tab strip inside the header bar. initViews looks up the header
 * bar and pager, and those lateinit fields must be set before onViewReady and initData read them.
 * initData builds the pager, then the navigator, then subscribes once to the event bus. Bottom-tab
 * clicks, refresh events and the add-client result all feed back into reloading the two child
 * lists. Loaded authorization decides whether the add icon is enabled.
 */
package com.kotlin.clientcenter.ui.client.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.kotlin.base.adapter.ChildViewPager
import com.kotlin.base.adapter.CustomPagerTitleView
import com.kotlin.base.adapter.TabFragmentPagerAdapter
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.base.data.bus.HomeMenuEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.bus.RefreshEvent
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.ext.setDrawable
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.widgets.toolbar.TabLayoutMarketHeaderBar
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.injection.component.client.ClientComponent
import com.kotlin.clientcenter.ui.client.base.BaseClientFragment
import com.kotlin.clientcenter.ui.client.edit.ClientManualAddActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Implements ClientListCallback; the official list fragment is given a back reference to this
 * fragment when it is created.
 */
class ClientFragment : BaseClientFragment(), BaseClientFragment.ClientListCallback {
    companion object {
        /**
         * Shared request codes: this fragment uses addClientRequestCode, and VisitorFragment uses
         * auditRequestCode.
         */
        var addClientRequestCode = 100
        var auditRequestCode = 200
    }

    private val officialFragment by lazy { OfficialFragment().apply { setClientFragment(this@ClientFragment) } }
    private val visitorFragment by lazy { VisitorFragment() }
    /**
     * Title order must match the fragments list built in initData, so index 0 is the official list
     * and index 1 is the visitor list.
     */
    private var tabTitles: List<String>? = mutableListOf("正式客户", "访客")
    private var fragments: List<Fragment>? = null
    private lateinit var mTabLayoutMarketHeaderBar: TabLayoutMarketHeaderBar
    private lateinit var viewPager: ChildViewPager
    private var magicIndicator: MagicIndicator? = null
    private var pagerAdapter: TabFragmentPagerAdapter? = null

    /**
     * Set before the first subscription so that repeated initData calls do not subscribe to the
     * bus twice.
     */
    @Volatile
    var registered = false

    override fun getLayoutId(): Int {
        return R.layout.c_fragment_client
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        bindHeaderBar()
    }

    private fun bindHeaderBar() {
        magicIndicator = mTabLayoutMarketHeaderBar.magicIndicator
        mTabLayoutMarketHeaderBar.leftIcon.setOnClickListener { onHeaderLeftIconClick(it) }
    }

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    /**
     * The fragments list must exist before initViewPager, because the adapter is built from it.
     * The navigator is bound after the pager has its adapter.
     */
    override fun initData() {
        super.initData()
        fragments = mutableListOf(officialFragment, visitorFragment)
        initViewPager()
        initNavigator()
        resisterBus()
    }

    private fun refreshLists() {
        officialFragment?.refreshData(false)
        visitorFragment?.refreshData(false)
    }

    /**
     * Events whose module_type is not the sales key are ignored. If isReLoad is false and the
     * position is CLIENT or All, only the visitor list reloads. VisitorFragment relies on this
     * after an audit.
     */
    private fun handleBottomTabClick(event: HomeBottomTabClickEvent) {
        if (event.module_type != OrderType.sales.key) {
            return
        }
        if (!event.isReLoad) {
            when (event.position) {
                HomeTabType.CLIENT.type, HomeTabType.All.type -> runDelayed {
                    visitorFragment?.loadAsyncData()
                }
            }
            return
        }

        // With isReLoad true, both lists reload through loadAsyncData, deferred by runDelayed.
        when (event.position) {
            HomeTabType.CLIENT.type, HomeTabType.All.type -> runDelayed {
                if (event.isReLoad) {
                    officialFragment?.loadAsyncData()
                    visitorFragment?.loadAsyncData()
                } else {
                    officialFragment?.refreshData(false)
                    visitorFragment?.refreshData(false)
                }
            }
        }
    }

    /**
     * The pageName must equal this fragment's fully qualified class name; other refresh events are
     * ignored.
     */
    private fun handleRefreshEvent(event: RefreshEvent) {
        if (event.pageName == this::class.java.name) {
            refreshLists()
        }
    }

    override fun initViews(view: View) {
        mTabLayoutMarketHeaderBar = view.findViewById(R.id.mTabLayoutMarketHeaderBar)
        viewPager = view.findViewById(R.id.viewPager)
    }

    private fun initViewPager() {
        pagerAdapter = TabFragmentPagerAdapter(childFragmentManager, tabTitles, fragments)
        viewPager.adapter = pagerAdapter
        // With only two tabs, a limit of 1 keeps both child pages alive while switching.
        viewPager.offscreenPageLimit = 1
    }

    private fun initNavigator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null title list gives zero tabs.
                return tabTitles?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CustomPagerTitleView(context)
                simplePagerTitleView.run {
                    // Normal and selected states share the same white colour and 18dp size, so
                    // only the indicator line shows which tab is selected.
                    normalColor = this@ClientFragment.resources.getColor(R.color.white)
                    selectedColor = this@ClientFragment.resources.getColor(R.color.white)
                    text = tabTitles?.get(index)
                    selectedSize = DimenUtils.toPx(R.dimen.dp_18)
                    normalSize = DimenUtils.toPx(R.dimen.dp_18)
                    // Tapping a title switches the pager, and ViewPagerHelper then moves the
                    // indicator.
                    setOnClickListener {
                        viewPager.currentItem = index
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.run {
                    lineWidth = DimenUtils.toPx(R.dimen.dp_28)
                    lineHeight = DimenUtils.toPx(R.dimen.dp_3)
                    setColors(Color.WHITE)
                    // MODE_EXACTLY draws the line at the fixed 28dp lineWidth instead of the title
                    // width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                }
                return indicator
            }
        }
        // With adjustMode off, titles keep their own widths instead of splitting the bar evenly.
        commonNavigator.adjustMode = false
        magicIndicator?.navigator = commonNavigator
        // Links pager scroll and selection events to the indicator's animation.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun injectDependencies(clientComponent: ClientComponent?) {
        clientComponent?.inject(this)
    }

    private fun onHeaderLeftIconClick(view: View) {
        // The header menu is opened by whoever observes HomeMenuEvent, not by this fragment.
        Bus.post(HomeMenuEvent())
    }

    override fun onAuthorizationLoaded(authorizationElements: AuthorizationElements?) {
        applyAuthorization(authorizationElements)
    }

    /**
     * Only the drawable reflects permission. The click listener is always attached, and
     * openAddClient checks the permission again, so tapping the disabled icon does nothing.
     */
    private fun applyAuthorization(authorization: AuthorizationElements?) {
        if (hasAuthorization(authorization, AuthorizationPages.ClientListPage.Elements.addClient)) {
            mTabLayoutMarketHeaderBar.rightIcon?.setDrawable(R.drawable.icon_add_white)
        } else {
            mTabLayoutMarketHeaderBar.rightIcon?.setDrawable(R.drawable.icon_add_white_disabled)
        }

        mTabLayoutMarketHeaderBar.rightIcon?.setOnClickListener {
            openAddClient(authorization, it)
        }
    }

    private fun openAddClient(authorization: AuthorizationElements?, view: View) {
        if (hasAuthorization(authorization, AuthorizationPages.ClientListPage.Elements.addClient)) {
            // Starts the manual add screen with no extras, and its result comes back in
            // onActivityResult under addClientRequestCode.
            startActivityForResult(
                    AnkoInternals.createIntent(requireActivity(), ClientManualAddActivity::class.java,
                            arrayOf<Pair<String, Any?>>()),
                    addClientRequestCode)
        }
    }

    private fun resisterBus() {
        if (registered) {
            return
        }

        registered = true
        // Both subscriptions are tied to this fragment through registerInBus, and they are
        // released together by Bus.unregister in onDestroy.
        Bus.observe<HomeBottomTabClickEvent>()
                .subscribe {
                    handleBottomTabClick(it)
                }
                .registerInBus(this)

        Bus.observe<RefreshEvent>()
                .subscribe {
                    handleRefreshEvent(it)
                }
                .registerInBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The add-client result refreshes both lists whatever the resultCode, so a cancelled add
        // also refreshes them.
        when (requestCode) {
            addClientRequestCode -> {
                refreshLists()
            }
        }
    }

}
