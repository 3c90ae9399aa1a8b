/*
 * Full-screen image pager whose images, starting index and options all come from the
 * ImagePreview.l() singleton. onCreate reads that state, wires the buttons and a ViewPager, and
 * records which controls are visible. Page changes update the index, the indicator text and the
 * original-image button. View changes around the original image go through uiHandler, built from
 * this activity, using codes 0 (start loading the original), 1 (loaded), 2 (progress), 3 (hide
 * button) and 4 (show button). Saving asks for storage permission when needed and then hands the
 * current original URL to ImageSaver.
 */
package com.kotlin.base.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.glide.b_2;
import cc.shinichi.library.tool.common.a_2;
import cc.shinichi.library.view.HackyViewPager;
import cc.shinichi.library.view.ImagePreviewAdapter;

import com.bumptech.glide.Glide;
import com.kotlin.base.R;
import com.kotlin.base.common.BaseApplication;
import com.kotlin.base.common.SaveImageCallback;
import com.kotlin.base.widgets.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import download.ImageSaver;

public class ImagePreviewActivity extends AppCompatActivity implements Handler.Callback, View.OnClickListener {

    public static final String TAG = "ImagePreview";
    private Context context;
    private a_2.a_3 uiHandler;
    private List<ImageInfo> imageInfos;
    private LoadingDialog loadingDialog;
    /**
     * Page on screen. It is set from the library at start and by onPageSelected, and compared with
     * indexOfUrl to drop load messages for other pages.
     */
    private int currentIndex;
    private boolean showDownload;
    private boolean showClose;
    private boolean indicatorEnabled;
    /**
     * Result of ImagePreview.l().B for the current index. When true, the original-image button
     * depends on whether that original is already cached.
     */
    private boolean needsOriginCheck;
    private ImagePreviewAdapter adapter;
    private Button originButton;
    private ImageView downloadButton;
    private ImageView closeButton;
    private TextView indicatorView;
    private HackyViewPager viewPager;
    private FrameLayout progressContainer;
    private FrameLayout originContainer;
    /**
     * True only when a custom progress layout was inflated into progressContainer; progress then
     * shows in that view instead of the button text.
     */
    private boolean hasCustomProgress = false;

    private View rootView;
    private View progressView;

    // 用来记录页面变化时，标识控件的显隐性
    private boolean indicatorVisible = false;
    private boolean originShown = false;
    private boolean downloadVisible = false;
    private boolean closeVisible = false;
    /**
     * Origin URL of the page on screen; saveCurrentImage saves this one.
     */
    private String currentOriginUrl = "";
    /**
     * Last percentage sent as code 2, so repeated values are dropped. It is shared across pages
     * and reset to 0 on a page change only when a custom progress view is in use.
     */
    private int lastProgress = 0;

    /**
     * The context must be an Activity, since it is cast to one to apply the fade transition; a
     * null context does nothing.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, ImagePreviewActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private boolean checkCachedOriginal(String url) {
        // If the file b_2.c returns for the URL exists, the original button is hidden (code 3) and
        // true is returned; otherwise it is shown (code 4) and false is returned. Only messages
        // are sent here; no view is touched directly.
        File cacheFile = b_2
                .c(context, url);
        if (cacheFile != null && cacheFile.exists()) {
            hideOriginContainer();
            return true;
        } else {
            showOriginContainer();
            return false;
        }
    }

    private void saveCurrentImage() {
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(currentOriginUrl);
        saveImagesToAlbum(imageUrls);
    }

    private int indexOfUrl(String url) {
        // Matching ignores case. A URL not in the list gives 0, so with three images an unknown
        // URL is treated as the first and only affects the screen when currentIndex is 0.
        for (int i = 0; i < imageInfos.size(); i++) {
            if (url.equalsIgnoreCase(imageInfos.get(i)
                    .getOriginUrl())) return i;
        }
        return 0;
    }

    /**
     * 异步请求加载图片
     */
    private void loadOriginal(String url) {
        // The messages to uiHandler come only from the listener registered with c_2.b below; this
        // target's j just calls super.
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .into(new cc.shinichi.library.glide.a_2() {
                    @Override
                    public void j(
                            @NonNull File resource,
                            @Nullable com.bumptech.glide.request.transition.Transition<? super File> transition
                    ) {
                        super.j(
                                resource,
                                transition
                        );
                    }
                });
        cc.shinichi.library.glide.progress.c_2
                .b(
                        url,
                        new cc.shinichi.library.glide.progress.a_2() {
                            @Override
                            public void a(
                                    String url,
                                    boolean isComplete,
                                    int percentage,
                                    long bytesRead,
                                    long totalBytes
                            ) {

                                // On completion, code 1 carries the URL so handleMessage can check
                                // that it still belongs to the page on screen.
                                if (isComplete) {
                                    Message message = uiHandler.obtainMessage();
                                    Bundle bundle = new Bundle();
                                    bundle.putString(
                                            "url",
                                            url
                                    );
                                    message.what = 1;
                                    message.obj = bundle;
                                    uiHandler.sendMessage(message);

                                } else {

                                    // Example: reports of 10, 10 and 11 send codes for 10 and 11
                                    // only.
                                    if (percentage == lastProgress){
                                        //progress 不变不更新UI
                                        return;
                                    }
                                    lastProgress = percentage;
                                    Message message = uiHandler.obtainMessage();
                                    Bundle bundle = new Bundle();
                                    bundle.putString(
                                            "url",
                                            url
                                    );
                                    bundle.putInt(
                                            "progress",
                                            percentage
                                    );
                                    message.what = 2;
                                    message.obj = bundle;
                                    uiHandler.sendMessage(message);
                                }
                            }
                        }
                );
    }

    private void saveImagesToAlbum(List<String> imageUrls) {
        // A loading dialog stays up until ImageSaver reports success or failure; each callback
        // dismisses it and shows a toast.
        loadingDialog = LoadingDialog.Companion.newInstance(
                this,
                false
        );
        loadingDialog.show(
                this.getClass().getSimpleName(),
                false
        );
        ImageSaver.INSTANCE.saveToAlbum(
                imageUrls, this,
                new SaveImageCallback() {
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        loadingDialog.dismiss();
                        BaseApplication.Companion.showToast("保存失败");

                    }

                    @Override
                    public void onSuccess() {
                        loadingDialog.dismiss();
                        BaseApplication.Companion.showToast("已保存图片到相册");

                    }
                }
        );

    }

    @Override
    public void finish() {
        super.finish();
        // The fade animation applies to every close, including the back key and the close button,
        // since both route through finish.
        overridePendingTransition(
                R.anim.fade_in,
                R.anim.fade_out
        );
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Code 0 comes from the show-original button. It shows the button, with "0 %" unless a
        // custom progress view exists, in which case the button is hidden again. It then either
        // reports the cached file as loaded with code 1 or starts loadOriginal.
        if (msg.what == 0) {
            String originUrl = imageInfos.get(currentIndex)
                    .getOriginUrl();
            showOriginContainer();
            if (hasCustomProgress) {
                hideOriginContainer();
            } else {
                originButton.setText("0 %");
            }
            // checkCachedOriginal enqueues its own code 3 or 4 after the ones above, so the
            // button's final state follows the cache check.
            boolean hasCached = checkCachedOriginal(originUrl);
            if (hasCached) {
                Message message = uiHandler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString(
                        "url",
                        originUrl
                );
                message.what = 1;
                message.obj = bundle;
                uiHandler.sendMessage(message);
            } else {
                loadOriginal(originUrl);
            }

        } else if (msg.what == 1) {
            Bundle bu = (Bundle) msg.obj;
            String url = bu.getString("url");
            // Code 1 hides the button for any URL, but swaps in the image via adapter.h only when
            // the URL maps to the current page.
            hideOriginContainer();

            if (currentIndex == indexOfUrl(url)) {
                if (hasCustomProgress) {
                    progressContainer.setVisibility(View.GONE);
                    // q() may be null even with a custom layout, so its callback is used only when
                    // present.
                    if (ImagePreview.l()
                            .q() != null) {
                        progressView.setVisibility(View.GONE);
                        ImagePreview.l()
                                .q()
                                .b(progressView);
                    }
                    adapter.h(imageInfos.get(currentIndex));

                } else {
                    adapter.h(imageInfos.get(currentIndex));
                }
            }
        } else if (msg.what == 2) {
            Bundle bu = (Bundle) msg.obj;
            String url = bu.getString("url");
            int progress = bu.getInt("progress");

            // Code 2 shows progress for the current page only; without a custom view, progress 42
            // sets the button text to "42 %".
            if (currentIndex == indexOfUrl(url)) {
                if (hasCustomProgress) {
                    hideOriginContainer();
                    progressContainer.setVisibility(View.VISIBLE);
                    if (ImagePreview.l()
                            .q() != null) {
                        progressView.setVisibility(View.VISIBLE);
                        ImagePreview.l()
                                .q()
                                .a(
                                        progressView,
                                        progress
                                );
                    }
                } else {
                    showOriginContainer();
                    originButton.setText(String.format(
                            "%s %%",
                            String.valueOf(progress)
                    ));
                }
            }
        } else if (msg.what == 3) {
            // Code 3 also restores the button's label. Codes 3 and 4 keep originShown in step so
            // that updateChromeAlpha can restore the button.
            originButton.setText(R.string.btn_original);
            originContainer.setVisibility(View.GONE);
            originShown = false;
        } else if (msg.what == 4) {
            originContainer.setVisibility(View.VISIBLE);
            originShown = true;
        }
        // Every message is treated as handled.
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_download) {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other result means storage access is
            // missing.
            if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            ) != 0) {
                // When the system says a rationale should be shown, the request is not repeated;
                // only a denial toast appears.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                )) {
                    cc.shinichi.library.tool.ui.b_2.c()
                            .b(
                                    context,
                                    getString(R.string.toast_deny_permission_save_failed)
                            );
                } else {
                    // Request code 1 is the one onRequestPermissionsResult acts on.
                    ActivityCompat.requestPermissions(
                            ImagePreviewActivity.this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            1
                    );
                }
            } else {
                saveCurrentImage();
            }
        } else if (id == R.id.btn_show_origin) {
            // The original is loaded through code 0 on uiHandler rather than inline.
            uiHandler.sendEmptyMessage(0);
        } else if (id == R.id.imgCloseButton) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_big_image_preview);
        Window window = getWindow();
        // The layout extends under a transparent status bar so images can use the whole screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        context = this;
        uiHandler = new a_2.a_3(this);
        // With no images the activity closes and returns before any view is looked up, so the
        // later fields stay unset.
        imageInfos = ImagePreview.l()
                .i();
        if (imageInfos == null || imageInfos.size() == 0) {
            onBackPressed();
            return;
        }

        currentIndex = ImagePreview.l()
                .j();
        showDownload = ImagePreview.l()
                .y();
        showClose = ImagePreview.l()
                .x();
        indicatorEnabled = ImagePreview.l()
                .A();

        currentOriginUrl = imageInfos.get(currentIndex)
                .getOriginUrl();
        // checkCachedOriginal only enqueues code 3 or 4 on uiHandler and reads no view, which is
        // why it can run before the views below are found.
        needsOriginCheck = ImagePreview.l()
                .B(currentIndex);
        if (needsOriginCheck) {
            checkCachedOriginal(currentOriginUrl);
        }

        rootView = this.findViewById(R.id.rootView);
        viewPager = this.findViewById(R.id.viewPager);
        indicatorView = this.findViewById(R.id.tv_indicator);
        originContainer = this.findViewById(R.id.fm_image_show_origin_container);
        progressContainer = this.findViewById(R.id.fm_center_progress_container);
        // Both overlays start hidden; the cache check's message and later progress messages decide
        // when they appear.
        originContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
        // A layout id other than -1 is inflated as the custom progress view; if inflation yields
        // null, button text is used instead.
        if (ImagePreview.l()
                .r() != -1) {
            progressView = View.inflate(
                    context,
                    ImagePreview.l()
                            .r(),
                    null
            );
            if (progressView != null) {
                progressContainer.removeAllViews();
                progressContainer.addView(progressView);
                hasCustomProgress = true;
            } else {
                hasCustomProgress = false;
            }
        } else {
            hasCustomProgress = false;
        }
        originButton = findViewById(R.id.btn_show_origin);
        downloadButton = findViewById(R.id.img_download);
        closeButton = findViewById(R.id.imgCloseButton);

        downloadButton.setImageResource(ImagePreview.l()
                .e());
        closeButton.setImageResource(ImagePreview.l()
                .d());
        closeButton.setOnClickListener(this);
        originButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        // indicatorVisible, downloadVisible and closeVisible record the configured visibility so
        // updateChromeAlpha can restore it after hiding everything.
        if (!indicatorEnabled) {
            indicatorView.setVisibility(View.GONE);
            indicatorVisible = false;
        } else {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorVisible = true;
        }

        // Only a positive resource id replaces the indicator background.
        if (ImagePreview.l()
                .k() > 0) {
            indicatorView.setBackgroundResource(ImagePreview.l()
                    .k());
        }

        if (showDownload) {
            downloadButton.setVisibility(View.VISIBLE);
            downloadVisible = true;
        } else {
            downloadButton.setVisibility(View.GONE);
            downloadVisible = false;
        }

        if (showClose) {
            closeButton.setVisibility(View.VISIBLE);
            closeVisible = true;
        } else {
            closeButton.setVisibility(View.GONE);
            closeVisible = false;
        }

        // The indicator shows a 1-based position: index 2 of 5 images formats with "3" and "5".
        indicatorView.setText(String.format(
                getString(R.string.indicator),
                "" + (currentIndex + 1),
                "" + imageInfos.size()
        ));
        adapter = new ImagePreviewAdapter(
                this,
                imageInfos
        );
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentIndex);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Scroll events are forwarded to the optional listener from ImagePreview.l().c()
                // when one is set.
                if (ImagePreview.l()
                        .c() != null)
                    ImagePreview.l()
                            .c()
                            .onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(
                    int position,
                    float positionOffset,
                    int positionOffsetPixels
            ) {
                super.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                );
                if (ImagePreview.l()
                        .c() != null)
                    ImagePreview.l()
                            .c()
                            .onPageScrolled(
                                    position,
                                    positionOffset,
                                    positionOffsetPixels
                            );
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (ImagePreview.l()
                        .c() != null)
                    ImagePreview.l()
                            .c()
                            .onPageSelected(position);
                // Selecting a page refreshes the current URL and the original-button state; pages
                // that don't need the check always hide the button.
                currentIndex = position;
                currentOriginUrl = imageInfos.get(position)
                        .getOriginUrl();
                needsOriginCheck = ImagePreview.l()
                        .B(currentIndex);
                if (needsOriginCheck) {
                    checkCachedOriginal(currentOriginUrl);
                } else {
                    hideOriginContainer();
                }
                indicatorView.setText(String.format(
                        getString(R.string.indicator),
                        "" + (currentIndex + 1),
                        "" + imageInfos.size()
                ));
                // Only the custom progress view is reset on a page change, together with
                // lastProgress.
                if (hasCustomProgress) {
                    progressContainer.setVisibility(View.GONE);
                    lastProgress = 0;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls ImagePreview.l().C() and, when the adapter exists, adapter.d(). The adapter is
        // null if onCreate left early with no images.
        ImagePreview.l()
                .C();
        if (adapter != null) {
            adapter.d();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        if (requestCode == 1) {
            // Only one permission is requested with code 1, so this loop saves or shows the denial
            // toast once.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    saveCurrentImage();
                } else {
                    cc.shinichi.library.tool.ui.b_2.c()
                            .b(
                                    context,
                                    getString(R.string.toast_deny_permission_save_failed)
                            );
                }
            }
        }
    }

    public int alphaToColor(float alpha) {
        // Clamps to 0..1 and builds a black color with that alpha. For example, 0.5 gives (int)
        // 127.5 = 127 = "7f", so "#7f000000"; 0.02 gives 5, padded to "05".
        alpha = Math.min(
                1f,
                Math.max(
                        0f,
                        alpha
                )
        );
        int alphaHex = (int) (alpha * 255);
        String red = Integer.toHexString(alphaHex).toLowerCase();
        return Color.parseColor("#" + (red.length() < 2 ? "0" : "") + red + "000000");
    }

    public void updateChromeAlpha(float alphaPercent) {
        int color = alphaToColor(alphaPercent);
        rootView.setBackgroundColor(color);
        // Only full opacity brings the controls back, and only those recorded as visible; any
        // lower alpha hides all four.
        if (alphaPercent >= 1) {
            if (indicatorVisible) {
                indicatorView.setVisibility(View.VISIBLE);
            }
            if (originShown) {
                originContainer.setVisibility(View.VISIBLE);
            }
            if (downloadVisible) {
                downloadButton.setVisibility(View.VISIBLE);
            }
            if (closeVisible) {
                closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            indicatorView.setVisibility(View.GONE);
            originContainer.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility of the original button always goes through uiHandler codes 3 and 4, so these
     * calls take effect when the message is handled, not at once.
     */
    private void hideOriginContainer() {
        uiHandler.sendEmptyMessage(3);
    }

    private void showOriginContainer() {
        uiHandler.sendEmptyMessage(4);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


}
