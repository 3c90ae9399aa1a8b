/*
 * Builds a form row in code from a label, an editable value and a trailing image, all configured
 * from android:text, android:hint and android:src in XML. Callers read the value through
 * getRightValueText, set it with setRightText, and can reach the edit field and image directly
 * through their getters to change them.
 */
package com.kotlin.base.widgets.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: the label (android:text), the value input (android:hint) and, at the end, an image
 * (android:src, e.g. an arrow or a picture).
 */
public class CommonTextItemView extends LinearLayout {
    /**
     * The namespace used to look up the android: attributes in the AttributeSet.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final EditText rightEditView;
    private final ImageView imageMore;

    public CommonTextItemView(Context context) {
        this(context, null);
    }

    public CommonTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(context);
        label.setText(text(attrs, "text"));
        rightEditView = new EditText(context);
        rightEditView.setHint(text(attrs, "hint"));
        // Removing the background drops the EditText's underline, so the value reads as plain text
        // in the row.
        rightEditView.setBackground(null);
        rightEditView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        imageMore = new ImageView(context);
        // Only a resource reference is used for the image; a literal or missing src leaves the
        // ImageView empty.
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, "src", 0);
        if (src != 0) imageMore.setImageResource(src);
        addView(label);
        // Weight 1 with width 0 lets the value take all the space between the label and the image.
        addView(rightEditView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(imageMore);
    }

    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return id != 0 ? getContext().getText(id) : attrs.getAttributeValue(ANDROID, name);
    }

    public ImageView getImageMore() {
        return imageMore;
    }

    public EditText getRightEditView() {
        return rightEditView;
    }

    public void setRightText(CharSequence text) {
        rightEditView.setText(text);
    }

    /**
     * The value is trimmed, and blank counts as missing: " 12 " gives "12", while "" or "   "
     * gives null.
     */
    public String getRightValueText() {
        String text = rightEditView.getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : text;
    }
}
