/*
 * The dialog callback decides everything. The value saved under phone_right_version is what
 * LauncherActivity compares, and SDK setup happens only on the OK path, before the launcher
 * restarts.
 */
package com.zenvidex.xstore.ui.home.activity

import android.os.Bundle
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.VersionCodes
import com.kotlin.base.widgets.PrivacyPolicyDialog
import com.zenvidex.xstore.common.SdkHelper
import org.jetbrains.anko.startActivity

/**
 * 隐私政策同意页：同意后记下条款版本并启动各 SDK，回到启动页继续；不同意则退出。
 */
class RightTipsActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        PrivacyPolicyDialog(this) { choice ->
            if (choice == PrivacyPolicyDialog.CLICK_OK) {
                AppPrefs.saveInt("phone_right_version", VersionCodes.RIGHT_VERSION, false)
                SdkHelper.initSdk()
                startActivity<LauncherActivity>()
            }
            // Runs for every choice, so this activity closes whatever the user picks.
            finish()
        }.show()
    }
}
