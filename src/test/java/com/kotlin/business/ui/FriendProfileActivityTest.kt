package com.kotlin.business.ui

import android.content.Intent
import android.widget.Button
import android.view.ViewGroup
import com.kotlin.base.common.BaseApplication
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FriendProfileActivityTest {

    private fun open(contact: ContactItemBean) = Robolectric.buildActivity(FriendProfileActivity::class.java,
        Intent().putExtra("content", contact)).setup().get()

    private fun FriendProfileActivity.click(text: String) {
        val card = findViewById<ViewGroup>(com.kotlin.business.R.id.friend_profile)!!
        (0 until card.childCount).map { card.getChildAt(it) }.filterIsInstance<Button>().first { it.text == text }.performClick()
    }

    @Test
    fun sendMessageOpensTheChatWithTheFriendAndDeleteCloses() {
        val activity = open(ContactItemBean("u1", "", "Alice"))
        activity.click("发送消息")
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("u1", chat.getStringExtra("user_id"))
        assertEquals("Alice", chat.getStringExtra("user_name"))

        val remarked = open(ContactItemBean("u2", "老王", "Wang"))
        remarked.click("发送消息")
        assertEquals("老王", shadowOf(remarked).nextStartedActivity.getStringExtra("user_name"))
        remarked.click("删除好友")
        assertTrue(remarked.isFinishing)
    }
}
