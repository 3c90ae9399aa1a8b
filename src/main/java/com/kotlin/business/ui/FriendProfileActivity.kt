/*
 * Shows a contact's profile from the Serializable passed under the "content" extra and restyles
 * the title bar and status bar. It also wires the layout's buttons: starting a conversation opens
 * ChatActivity with the contact's id and display name, and deleting the friend closes this screen.
 * initView looks up the layout and then calls initData, which needs the synthetic friend_profile
 * view to be inflated by then.
 */
package com.kotlin.business.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.business.R
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout
import kotlinx.android.synthetic.main.contact_friend_profile_activity.*

class FriendProfileActivity : BaseActivity() {


    override fun getLayoutId(): Int {
        return R.layout.contact_friend_profile_activity
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val friendProfile = findViewById<FriendProfileLayout>(R.id.friend_profile)
        // The title bar id comes from the UI kit's own R class, not this module's, because the bar
        // lives inside FriendProfileLayout.
        friendProfile.findViewById<TitleBarLayout>(com.tencent.qcloud.tim.uikit.R.id.friend_titlebar).setBackgroundResource(R.color.common_bg)
        initData()
    }

    private fun initData() {
        friend_profile.initData(intent.getSerializableExtra("content"))
        friend_profile.setOnButtonClickListener(object : FriendProfileLayout.OnButtonClickListener {
            override fun onStartConversationClick(info: ContactItemBean) {
                val chatInfo = ChatInfo()
                chatInfo.type = TIMConversationType.C2C
                chatInfo.id = info.id
                // The display name is the remark, then the nickname, then the id. For example, an
                // empty remark with nickname "Ann" gives "Ann".
                var conversationName = info.id
                if (!TextUtils.isEmpty(info.remark)) {
                    conversationName = info.remark
                } else if (!TextUtils.isEmpty(info.nickname)) {
                    conversationName = info.nickname
                }
                chatInfo.chatName = conversationName
                val intent = Intent(this@FriendProfileActivity, com.kotlin.business.ui.ChatActivity::class.java)
                intent.putExtra("user_id",chatInfo.id)
                intent.putExtra("user_name",chatInfo.chatName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            override fun onDeleteFriendClick(id: String) {
                finish()
            }
        })
    }

    // Applies the fixed status bar color below with a dark font, taken from the default arguments.
    override fun setStatusBar() {
        //进行沉浸式状态栏样式的修改
        initImmersionBar()
    }

    /**
     * 修改沉浸式状态栏样式
     */
    fun initImmersionBar(isDarkFont: Boolean = true, isDarkMode: Boolean = true) {

        //进行沉浸式状态栏样式的修改
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)
            .statusBarColor(R.color.theme_color_bg_up_pda_gery)
            .init()
    }


}
