/*
 * Shows a modal progress dialog that downloads an APK with FileDownloader and hands the finished
 * file to ApkInstaller. On creation it finds its views and validates the URL. It also checks that
 * external storage is mounted before starting the transfer. The listener's progress callback
 * updates the bar and percentage text. The completed and error callbacks show a toast and dismiss
 * the dialog, and only the completed callback installs the file. The target path comes from the
 * static apkDir and apkFileName, which every instance shares.
 */
package com.kotlin.base.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Patterns;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kotlin.base.R;
import com.kotlin.base.common.BaseApplication;
import com.kotlin.base.utils.ApkInstaller;
import com.kotlin.base.utils.NumberUtils;
import com.kotlin.base.utils.ToastUtils;
import com.kotlin.base.utils.XLogger;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * @Description: 下载弹框
 */
public class DownloadDialog extends Dialog {
    private static final String TAG = "DownloadDialog";

    private String url;
    private String appName;

    private Context context;
    TextView progressText;
    ProgressBar progressBar;

    public static final int STATE_IDLE = 1;
    public static final int STATE_ACTIVE = 2;

    /**
     * This is static and shared by all instances. Each constructor call prepends "appName_" to its
     * current value, and download() and completed() read it again when building the path.
     */
    public static String apkFileName = "xstore_tmp.apk";
    /**
     * Resolved once at class load from the application context's app-specific external "apk"
     * directory. It ends with a separator so apkFileName can be appended directly.
     */
    public static final String apkDir = BaseApplication.context.getExternalFilesDir("apk").getAbsolutePath() + File.separator;

    public DownloadDialog(Context context, String url, String appName, int theme) {
        super(context, theme);
        this.context = context;
        this.url = url;
        this.appName = appName;
        DownloadDialog.apkFileName = appName + "_" + apkFileName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog cannot be dismissed by the user. It closes only from the completed, error or
        // validation-failure paths.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.layout_download_dialog);

        // Starts the download as soon as the dialog is created, so the views must already be
        // inflated by setContentView above.
        initAndDownload();
    }

    /**
     * 设置弹出窗的位置及动画
     */
    public void setWindowAnimation(int resId) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(resId);
        dialogWindow.setAttributes(lp);
    }

    private void initSet() {
        progressText = (TextView) findViewById(R.id.progress);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    private void download(String url, final String dir) {
        // The downloader is set up with this dialog's context before every request.
        FileDownloader.setup(getContext());
        FileDownloader.getImpl()
                .create(url)
                .setPath(dir + apkFileName)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The bar is scaled to 0–100 and filled with the truncated percentage. For
                        // example, 512 of 2048 bytes gives 25.0, so the bar is set to 25, and the
                        // text is formatted through NumberUtils.format with 2.
                        progressBar.setMax(100);
                        double result = (double) soFarBytes / totalBytes * 100;
                        progressBar.setProgress((int) result);

                        progressText.setText(NumberUtils.INSTANCE.format(result, 2) + "%");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        ToastUtils.INSTANCE.show("下载成功",0, 0);
                        // Dismissal is wrapped so that a failure to close the window still lets
                        // the install step below run.
                        try {
                            dismiss();
                        } catch (Exception e) {
                            XLogger.warnWithThrowable(DownloadDialog.TAG, "dismiss error", e);
                        }

                        // Installs from the same dir + apkFileName path that was passed to
                        // setPath, and reads the static name at completion time.
                        ApkInstaller.INSTANCE.installApk(dir + apkFileName, context);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        ToastUtils.INSTANCE.show("下载失败",0, 0);

                        // On failure the dialog only closes. No retry is started here.
                        try {
                            dismiss();
                        } catch (Exception e1) {
                            XLogger.warnWithThrowable(TAG, "dismiss1 error", e1);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void started(BaseDownloadTask task) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                    }

                }).start();
    }

    private void initAndDownload() {
        initSet();
        // Rejects any URL that Patterns.WEB_URL does not match. The dismiss is posted to the decor
        // view so it runs after onCreate returns instead of inside it.
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            ToastUtils.INSTANCE.show("URL 不合法",0, 0);
            getWindow().getDecorView().post(this::dismiss);
            return;
        }

        // Downloads only when external storage reports MEDIA_MOUNTED. In every other state the
        // dialog reports an error and closes the same deferred way.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            download(url, DownloadDialog.apkDir);
        } else {
            ToastUtils.INSTANCE.show("下载错误",0, 0);
            getWindow().getDecorView().post(this::dismiss);
        }
    }

}
