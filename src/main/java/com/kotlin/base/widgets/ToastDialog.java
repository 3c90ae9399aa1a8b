/*
 * Keeps at most one message dialog on screen through a static `current` instance. showDialog
 * reuses the dialog for the same context and message and otherwise replaces it. dismissCurrent
 * closes it and clears the reference. The overridden show() and dismiss() skip the call when an
 * Activity context is finishing or destroyed. They also catch window exceptions instead of
 * throwing.
 */
package com.kotlin.base.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.kotlin.base.R;

/**
 * @Description: 弹窗页面
 */
public class ToastDialog extends Dialog {
    private String message;
    /**
     * The single shared instance. It is read and replaced only inside the two synchronized static
     * methods.
     */
    private static ToastDialog current = null;
    private Context context;

    public ToastDialog(Context context, String message) {
        super(context, R.style.dialog);
        this.context = context;
        this.message = message;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toast_default);
        ((TextView) findViewById(R.id.tv_toast_message)).setText(message);
    }

    public static synchronized void dismissCurrent() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }

    public static synchronized void showDialog(Context context, String message) {
        // A new dialog is built when none exists, when the context is a different object, or when
        // the text differs. The same context and message reuse the existing dialog.
        if (current == null || current.context != context || !TextUtils.equals(current.message, message)) {
            if (current != null) {
                current.dismiss();
            }
            // A null context builds no new dialog.
            if (context != null) {
                current = new ToastDialog(context, message);
            }
        }

        // Shows only if the dialog is not already visible, and not for an Activity that is
        // finishing.
        if (current != null && !current.isShowing()) {
            if (context != null && context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    current.show();
                }
            } else {
                current.show();
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            // Activity is itself a ContextThemeWrapper, so the second branch is reached only by
            // other theme wrappers. Any other context type makes dismiss() do nothing.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.dismiss();
                }
            } else if (context instanceof ContextThemeWrapper && context != null) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            // This uses the same context rules as dismiss(). Exceptions from showing a window are
            // printed instead of thrown.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.show();
                }
            } else if (context instanceof ContextThemeWrapper && context != null) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
