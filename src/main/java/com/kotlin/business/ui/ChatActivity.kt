/*
 * Chat screen built in code: a title bar carrying the friend's name and, under it, a text view
 * with the friend's id, both read from the launch intent.
 */
package com.kotlin.business.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.base.ui.activity.BaseActivity
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout

/**
 * 与一位好友的会话（extra "user_id"、"user_name"）
 */
class ChatActivity : BaseActivity() {

    override fun createRootView(): View {
        val title = TitleBarLayout(this).apply { setTitle(intent.getStringExtra("user_name")) }
        val id = TextView(this).apply { text = intent.getStringExtra("user_id") }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(id)
        }
    }
}
