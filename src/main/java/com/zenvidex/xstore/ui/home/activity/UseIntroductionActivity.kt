/*
 * The start button sets the has_introduction flag that LauncherActivity checks, then restarts the
 * launcher so its next check runs.
 */
package com.zenvidex.xstore.ui.home.activity

import android.os.Bundle
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.AppPrefs
import com.zenvidex.xstore.R
import kotlinx.android.synthetic.main.activity_use_introduction.*
import org.jetbrains.anko.startActivity

/**
 * 使用介绍：看过后记下 has_introduction，回到启动页继续。
 */
class UseIntroductionActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_use_introduction

    override fun initView(savedInstanceState: Bundle?) {
        mStartBtn.setOnClickListener {
            // Without this flag, the launcher would open this screen again on every start.
            AppPrefs.saveBoolean("has_introduction", true)
            startActivity<LauncherActivity>()
            finish()
        }
    }
}
