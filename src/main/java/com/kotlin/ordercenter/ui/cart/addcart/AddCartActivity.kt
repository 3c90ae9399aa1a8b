/*
 * Hosts an add-cart page picked by route and forwards back presses to it, so a quantity that was
 * typed but not yet added can prompt before the screen closes.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.ui.activity.BaseActivity

/**
 * 加购页的宿主：打开 extra "route"（默认 /orderCenter/fragment/add_cart_new；采购车为 /purchase/orderCenter/fragment/add_cart）
 * 所指的加购页，extras 交给它；加购页的退出确认离开时关闭本页
 */
class AddCartActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the page by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return
        val fragment = ARouter.getInstance().build(intent.getStringExtra("route") ?: "/orderCenter/fragment/add_cart_new").navigation() as Fragment
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }

    override fun onBackPressed() {
        val shown = supportFragmentManager.findFragmentById(android.R.id.content)
        // the purchase add-cart screen holds this one
        val addCart = shown as? AddCartFragment ?: shown?.childFragmentManager?.fragments?.firstOrNull() as? AddCartFragment
        // Falls back to the normal back behaviour only when no AddCartFragment is found or the one
        // found declines the press.
        if (addCart?.onBackPressed() != true) super.onBackPressed()
    }
}
