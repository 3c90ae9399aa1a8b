package com.kotlin.ordercenter.ui.cart.addcart

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.ui.activity.BaseActivity

/**
 * 加购页的宿主：打开 extra "route"（默认 /orderCenter/fragment/add_cart_new）所指的加购页，extras 交给它；
 * 加购页的退出确认离开时关闭本页
 */
class AddCartActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        val fragment = ARouter.getInstance().build(intent.getStringExtra("route") ?: "/orderCenter/fragment/add_cart_new").navigation() as Fragment
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }

    override fun onBackPressed() {
        if ((supportFragmentManager.findFragmentById(android.R.id.content) as? AddCartFragment)?.onBackPressed() != true) super.onBackPressed()
    }
}
