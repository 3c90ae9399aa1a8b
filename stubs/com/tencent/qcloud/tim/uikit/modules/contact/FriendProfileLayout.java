// Stands in for TUIKit's FriendProfileLayout (not served by any registry): a friend's card with its
// title bar, the friend's name and id, and the "发送消息" and "删除好友" buttons.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public class FriendProfileLayout extends LinearLayout {

    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean info);

        void onDeleteFriendClick(String id);
    }

    private final TitleBarLayout titleBar;
    private final TextView name;
    private final TextView id;
    private ContactItemBean contact;
    private OnButtonClickListener listener;

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setId(R.id.friend_titlebar);
        titleBar.setTitle("详细资料");
        name = new TextView(context);
        id = new TextView(context);
        Button chat = new Button(context);
        chat.setText("发送消息");
        chat.setOnClickListener(v -> {
            if (listener != null && contact != null) {
                listener.onStartConversationClick(contact);
            }
        });
        Button delete = new Button(context);
        delete.setText("删除好友");
        delete.setOnClickListener(v -> {
            if (listener != null && contact != null) {
                listener.onDeleteFriendClick(contact.getId());
            }
        });
        addView(titleBar);
        addView(name);
        addView(id);
        addView(chat);
        addView(delete);
    }

    /** Shows a ContactItemBean; anything else leaves the card empty. */
    public void initData(Object data) {
        // Any data that is not a ContactItemBean is ignored here, unlike TUIKit, whose initData
        // also accepts a ChatInfo and loads that friend's profile.
        if (!(data instanceof ContactItemBean)) {
            return;
        }
        contact = (ContactItemBean) data;
        name.setText(!TextUtils.isEmpty(contact.getRemark()) ? contact.getRemark() : contact.getNickname());
        id.setText(contact.getId());
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
