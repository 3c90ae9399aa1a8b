/*
 * App-update prompt built from a map with version, size, content and force entries. It shows the
 * version and size, plus content with "|" turned into line breaks. When force is "1" it hides the
 * cancel button. The OK button runs performUpdate. On API 26 and above this calls
 * ConfirmListener.onConfirm and dismisses only if the app may request package installs. Otherwise
 * it opens the system unknown-sources settings for this package and leaves the dialog open.
 */
package com.kotlin.base.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.kotlin.base.R;
import com.kotlin.base.utils.StringUtils;

import java.util.Map;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private String version;
    private String size;
    private String content;
    private String force;

    TextView versionView, sizeView, contentView;
    Button okButton, cancelButton;

    private ConfirmListener listener;

    /**
     * The map is read once here. Missing keys leave the matching field null, and bindContent and
     * the force check tolerate that through isEmpty.
     */
    public UpdateDialog(Context context, int theme, ConfirmListener listener, Map<String, String> infoMap) {
        super(context, theme);
        this.listener = listener;
        this.context = context;
        this.version = infoMap.get("version");
        this.size = infoMap.get("size");
        this.content = infoMap.get("content");
        this.force = infoMap.get("force");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_update);

        findViews();

        bindContent();

        // Only the exact string "1" forces the update by removing the cancel button.
        if (!StringUtils.isEmpty(force) && "1".equals(force)) {
            disableCancel(true);
        }
    }

    /**
     * 设置弹出窗的位置及动画
     */
    public void setWindowAnimation(int resId) {
        Window dialogWindow = getWindow();
        // When getWindow() is null, lp stays null but the calls below still dereference the
        // window.
        WindowManager.LayoutParams lp = null;
        if (dialogWindow != null) {
            lp = dialogWindow.getAttributes();
        }
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(resId);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 控件findview，和注册监听
     */
    private void findViews() {
        versionView = (TextView) findViewById(R.id.update_version);
        sizeView = (TextView) findViewById(R.id.update_pkg_size);
        contentView = (TextView) findViewById(R.id.update_content);
        cancelButton = (Button) findViewById(R.id.update_btn_cancel);
        okButton = (Button) findViewById(R.id.update_btn_ok);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * 设置内容
     */
    private void bindContent() {
        versionView.setText(version);
        sizeView.setText(size);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!StringUtils.isEmpty(content)) {
            // For example, "Fix A|Fix B" is shown as two lines. The text view scrolls because of
            // the movement method set above.
            contentView.setText(content.replace("|", "\n"));
        }
        // Both buttons are shown when the version is non-empty and not "F". Otherwise only cancel
        // is hidden, and the OK button keeps its layout visibility.
        if (!StringUtils.isEmpty(version) && !"F".equals(version)) {
            cancelButton.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
    }

    /**
     * The button is always hidden, whatever the argument. Only its enabled state follows the
     * argument.
     */
    private void disableCancel(boolean disable) {
        cancelButton.setEnabled(!disable);
        cancelButton.setVisibility(View.GONE);
    }

    public interface ConfirmListener{
        void onConfirm();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.update_btn_cancel) {
            this.dismiss();
        } else if (id == R.id.update_btn_ok) {
            performUpdate();
        }
    }

    private void performUpdate() {
        // From API 26, installing an APK needs the per-app "install unknown apps" permission.
        // Without it the user is sent to settings and must tap OK again afterwards.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = context.getPackageManager().canRequestPackageInstalls();
            if (b) {
                // The listener is required. It is called before dismissing, so the update starts
                // while the dialog is still attached.
                listener.onConfirm();
                UpdateDialog.this.dismiss();
            } else {
                // 没有安装权限，跳转到设置页
                openInstallSettings();
            }
        } else {
            listener.onConfirm();
            UpdateDialog.this.dismiss();
        }
    }

    private void openInstallSettings() {
        // Targets the settings page for this app's own package. An Activity context first sets its
        // result to RESULT_OK and then starts the page for a result with request code 291. Any
        // other context starts it without a result.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        if (context instanceof Activity) {
            ((Activity)context).setResult(Activity.RESULT_OK);
            ((Activity)context).startActivityForResult(intent, 291);
        } else {
            context.startActivity(intent);
        }
    }

}
