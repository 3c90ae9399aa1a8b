package com.zenvidex.xstore.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.base.data.bus.HomeMenuEvent
import com.kotlin.base.data.bus.HomeTabStatusEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.data.bus.LoginOutEvent
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.business.utils.AccountInfoManager
import com.kotlin.clientcenter.ui.client.home.ClientFragment
import com.kotlin.goodscenter.ui.home.fragment.GoodsListFragment
import com.kotlin.ordercenter.ui.cart.home.CartListFragment
import com.kotlin.ordercenter.ui.order.home.OrderHomeFragment
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.zenvidex.xstore.R
import com.zenvidex.xstore.injection.component.DaggerHomeComponent
import com.zenvidex.xstore.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_home.*
import org.jetbrains.anko.startActivity

/**
 * 首页：底部的开单、客户、商品、单据标签（HomeTabType），HomeMenuEvent 打开的侧边菜单。
 */
class HomeActivity : BaseMvpActivity<BaseActivity>() {

    private var currentTab = HomeTabType.NONE

    /** What the next tab click carries to its screen (HomeTabStatusEvent.data). */
    private var tabData: Any? = null

    /** The key of its bus subscriptions: not the activity, which a tab's print helper releases (PrintHelper.destroy). */
    private val busKey = Any()

    /** A tab was just checked (its click is told already); cleared once the main thread moves on. */
    private var tabChecked = false

    override fun getLayoutId() = R.layout.activity_home

    override fun injectComponent() {
        DaggerHomeComponent.builder().setBaseComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        isRunning = true
        mTabGroup.setOnCheckedChangeListener { group, checkedId ->
            // check() also reports the tab it unchecks: only the checked one is clicked
            if (group.findViewById<android.widget.RadioButton>(checkedId)?.isChecked != true) return@setOnCheckedChangeListener
            TABS.first { it.second == checkedId }.first.let {
                showTab(it)
                postTabClick(it)
            }
            tabChecked = true
            mHomeContainer.post { tabChecked = false }
        }
        // a tap on the tab already checked checks nothing: its screen is told of the tap, as no reload
        TABS.forEach { (type, id) -> findViewById<android.view.View>(id).setOnClickListener { if (!tabChecked) postTabClick(type, false) } }
        mMenuUserTv.text = AccountInfoManager.accountInfoBean?.name ?: ""
        mMenuSettingTv.setOnClickListener { ARouter.getInstance().build("/settingCenter/home/activity").navigation() }
        mMenuAccountTv.setOnClickListener { ARouter.getInstance().build("/userCenter/account/info").navigation() }
        mMenuLogoutTv.setOnClickListener { LoginActivity.logout(this) }
        // the web pages' logout (CommonWebViewActivity) as the menu's
        Bus.observe<LoginOutEvent>().subscribe { LoginActivity.logout(this) }.registerInBus(busKey)
        Bus.observe<HomeTabStatusEvent>().subscribe { onTabStatus(it) }.registerInBus(busKey)
        Bus.observe<HomeMenuEvent>().subscribe {
            if (it.openMenu) mDrawer.openDrawer(GravityCompat.START) else mDrawer.closeDrawer(GravityCompat.START)
        }.registerInBus(busKey)
        // The module kept from the last switch; the menu switches it.
        BaseConstant.orderType = AppPrefs.getInt2(MODULE_KEY).takeIf { it == OrderType.purchase.key } ?: OrderType.sales.key
        mMenuModuleTv.setOnClickListener { switchModule() }
        showModule()
        mTabGroup.check(R.id.mTabCart)
    }

    private fun isPurchase() = BaseConstant.orderType == OrderType.purchase.key

    /** Sales to purchase or back: kept, and the tabs show the module's screens. */
    private fun switchModule() {
        BaseConstant.orderType = if (isPurchase()) OrderType.sales.key else OrderType.purchase.key
        AppPrefs.saveInt(MODULE_KEY, BaseConstant.orderType)
        mDrawer.closeDrawer(GravityCompat.START)
        showModule()
        currentTab = HomeTabType.NONE
        showTab(TABS.first { it.second == mTabGroup.checkedRadioButtonId }.first)
    }

    /** The tab titles and the menu's switch of the module in use. */
    private fun showModule() {
        val purchase = isPurchase()
        mTabCart.setText(if (purchase) R.string.home_tab_purchase_cart else R.string.home_tab_cart)
        mTabClient.setText(if (purchase) R.string.home_tab_supplier else R.string.home_tab_client)
        mTabOrder.setText(if (purchase) R.string.home_tab_purchase_order else R.string.home_tab_order)
        mMenuModuleTv.setText(if (purchase) R.string.home_menu_to_sales else R.string.home_menu_to_purchase)
    }

    private fun onTabStatus(event: HomeTabStatusEvent) {
        event.homeTabType?.takeIf { it != HomeTabType.NONE }?.let { type ->
            TABS.firstOrNull { it.first == type }?.let {
                tabData = event.data
                if (mTabGroup.checkedRadioButtonId == it.second) postTabClick(type) else mTabGroup.check(it.second)
            }
        }
        if (event.toGoHome) {
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }

    /** Tells the tab's screen that its tab was clicked (with what the tab was switched for, e.g. a client), once it shows. */
    private fun postTabClick(type: HomeTabType, reLoad: Boolean = true) {
        val event = HomeBottomTabClickEvent(type.type, reLoad).apply { data = tabData }
        tabData = null
        mHomeContainer.post { Bus.post(event) }
    }

    /** Shows the tab's screen: its feature's fragment, else the tab's title until the feature comes in. */
    private fun showTab(type: HomeTabType) {
        if (type == currentTab) return
        currentTab = type
        val fragment = (if (isPurchase()) PURCHASE_TAB_SCREENS else TAB_SCREENS)[type]?.let { runCatching(it).getOrNull() }
        if (fragment != null) {
            mHomeTabTitleTv.text = ""
            supportFragmentManager.beginTransaction().replace(R.id.mHomeContainer, fragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.findFragmentById(R.id.mHomeContainer)?.let {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            mHomeTabTitleTv.text = findViewById<TextView>(TABS.first { it.first == type }.second).text
        }
    }

    override fun onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) mDrawer.closeDrawer(GravityCompat.START) else super.onBackPressed()
    }

    override fun onDestroy() {
        isRunning = false
        Bus.unregister(busKey)
        super.onDestroy()
    }

    companion object {
        private var isRunning = false

        /** Whether the home screen is alive, so that a notification opens its target over it. */
        @JvmStatic
        fun isRunning() = isRunning

        private val TABS = listOf(
            HomeTabType.CART to R.id.mTabCart,
            HomeTabType.CLIENT to R.id.mTabClient,
            HomeTabType.GOODS to R.id.mTabGoods,
            HomeTabType.ORDER to R.id.mTabOrder
        )

        private val TAB_SCREENS = mapOf<HomeTabType, () -> Fragment?>(
            HomeTabType.CART to { CartListFragment() },
            HomeTabType.CLIENT to { ClientFragment() },
            HomeTabType.GOODS to { GoodsListFragment() },
            HomeTabType.ORDER to { OrderHomeFragment() }
        )

        /** The tabs of the purchase module; the goods tab is the same in both. */
        private val PURCHASE_TAB_SCREENS = TAB_SCREENS + mapOf<HomeTabType, () -> Fragment?>(
            HomeTabType.CART to { com.kotlin.purchaseorder.ui.cart.home.CartListFragment() },
            HomeTabType.CLIENT to { com.kotlin.suppliercenter.ui.client.home.ClientFragment() },
            HomeTabType.ORDER to { com.kotlin.purchaseorder.ui.order.home.OrderHomeFragment() }
        )

        /** AppPrefs: the module in use (OrderType key). */
        const val MODULE_KEY = "module_type"
    }
}
