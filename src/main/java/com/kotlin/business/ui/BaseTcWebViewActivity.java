/*
 * Base screen that hosts a com.tencent.smtt WebView, loads a start URL supplied by the subclass
 * and turns page events into abstract or overridable hooks. initContent runs initData, then
 * configures the WebView and its clients, then loads getStartUrl. Links either go to another app
 * through an ACTION_VIEW intent or are reloaded inside the WebView with an extra Referer header,
 * and file inputs open a single-image camera or gallery picker. JavaScript reaches the activity
 * through a bridge object named android whose methods post each call to a main-thread Handler, so
 * every hook runs on the UI thread.
 */
package com.kotlin.business.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.kotlin.base.permissions.Permission;
import com.kotlin.base.ui.activity.BaseActivity;
import com.kotlin.base.utils.AppPrefs;
import com.kotlin.base.utils.MediaPathUtils;
import com.kotlin.base.utils.pictureselector.PictureEngines;
import com.kotlin.base.utils.pictureselector.PictureSelectionExtensionsKt;
import com.kotlin.base.utils.pictureselector.SelectorImageEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseTcWebViewActivity extends BaseActivity {
    /**
     * Must be assigned before initContent reaches initWebView, which dereferences it at once;
     * onKeyDown, onPause and onResume also assume it is set.
     */
    public WebView webView;


    /**
     * Replaced, not appended to, by each picker result.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, the
     * main thread, so posts here move bridge calls off the WebView's JavaScript thread.
     */
    private Handler handler = new Handler();

    public String url;

    /**
     * Looks up the token entry through AppPrefs on every call; nothing is kept in this activity.
     */
    public String getToken() {
        return AppPrefs.INSTANCE.getString("token", true);
    }

    public abstract String getStartUrl();

    /**
     * initData runs first, so anything it sets up, such as webView, is ready before initWebView
     * configures the view and loadStartUrl starts loading.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        initData();
        initWebView();
        loadStartUrl();
    }

    /**
     * Overridable; the default loads getStartUrl() with no extra headers.
     */
    protected void loadStartUrl() {
        webView.loadUrl(getStartUrl());
    }

    private WebChromeClient.FileChooserParams fileChooserParams;

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // 最重要的方法，一定要设置，这是JavaScript的开关
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(0);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(2);

        // Registered before any page loads, so the start page can already call
        // window.android.invoke_native and the other bridge methods.
        webView.addJavascriptInterface(new JsBridge(),"android");
        //收到h5页面需要android加载的页面
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                //页面加载完成时调用，此时通常需要显示出来
                Log.e("webViewLog", "onPageFinished: ");
                // Fires for every finished load, including pages later opened inside the WebView
                // by shouldOverrideUrlLoading, so onPageLoaded can run many times.
                onPageLoaded();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                //页面开始加载时调用，此时通常显示加载的提示
                Log.e("webViewLog", "onPageStarted: ");
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                //页面发生错误是调用
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) return false;

                try {
                    // A link to another site opens in the browser too, out of reach of the page's bridge.
                    String host = Uri.parse(url).getHost();
                    // && binds tighter than ||, so the host test is one term: a URL with no host,
                    // such as about:blank, never matches it, and neither does one on the start
                    // URL's host.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")
                            || url.startsWith("dianping://") || host != null && !host.equals(Uri.parse(getStartUrl()).getHost())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "https://shop.example");
                view.loadUrl(url, extraHeaders);

                return true;
            }


            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // The two openFileChooser overloads forward here, the three-argument one dropping
            // capture; the callback they receive is never invoked.
            public void openFileChooserWithType(ValueCallback<Uri> filePathCallback, String acceptType) {
                // The legacy file chooser is not handled.
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooserWithType(uploadMsg, "");
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                openFileChooserWithType(uploadMsg, acceptType);
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileChooserParams.createIntent();
                OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        selectedMedia = result;
                        if (selectedMedia.size() > 0) {
                            filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(MediaPathUtils.INSTANCE.getRealPath(result.get(0))))});
                        } else {
                            filePathCallback.onReceiveValue(null);
                        }
                    }

                    @Override
                    public void onCancel() {
                        filePathCallback.onReceiveValue(null);
                    }
                };


                // isCaptureEnabled reflects the input's capture attribute; camera permission is
                // asked first, and a refusal answers the page with null.
                if (fileChooserParams.isCaptureEnabled()) {
                    requestCameraPermission(new Permission.PermissionCallback() {
                        @Override
                        public void onResult(boolean granted) {
                            if (!granted) {
                                filePathCallback.onReceiveValue(null);
                            } else {
                                PictureSelectionExtensionsKt.
                                        applyCameraPermissionListeners(
                                        PictureSelector.create(BaseTcWebViewActivity.this)
                                                .openCamera(SelectMimeType.ofImage()
                                        ).setSandboxFileEngine(PictureEngines.INSTANCE.getPictureCropEngine()))
                                        .forResult(resultListener);

                            }
                        }
                    });

                } else {
                    // Otherwise a gallery picker limited to exactly one still image, with GIFs and
                    // the in-gallery camera turned off and preview allowed.
                    PictureSelectionExtensionsKt.applyPermissionListeners(PictureSelector.create(BaseTcWebViewActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(SelectorImageEngine.create())
                            .isDisplayCamera(false)
                            .setSandboxFileEngine(PictureEngines.INSTANCE.getPictureCropEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isPreviewImage(true)
                            .isGif(false)
                            .isOpenClickSound(false))
                            .forResult(resultListener);
                }

                return true;
            }
        });
    }

    /**
     * Bridge methods run on the WebView's JavaScript thread, so each one posts its hook to
     * handler; the hook runs later on the main thread, after the JavaScript call has already
     * returned.
     */
    private class JsBridge{
        @JavascriptInterface
        public void invoke_native(final String method,final String params,final String callbackfunction){
            Log.e(TAG, "method=" + method + ";params=" + params+";callbackfunction="+callbackfunction);
            handler.post(new Runnable() {
                public void run() {
                    onNativeMethod(method,params);
                }
            });
        }

        @JavascriptInterface
        public void invoke_native(final String method, final String params){
            Log.e(TAG, "method=" + method + ";params=" + params);
            handler.post(new Runnable() {
                 @Override
                 public void run() {
                     onNativeMethod(method,params);
                }
            });
        }

        @JavascriptInterface
        public void invoke_native(final String method){
            Log.e(TAG, "method=" + method );
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onNativeMethod(method,null);
                }
            });
        }


        @JavascriptInterface
        public void back(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onBackRequested();
                }
            });
        }

        @JavascriptInterface
        public void customDetail(final String goods, final int id){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onCustomDetail(goods,id);
                }
            });
        }

        @JavascriptInterface
        public void jump2dhb(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onJumpToPlatform();
                }
            });
        }

        @JavascriptInterface
        public void logout(String reason){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onLogout();
                }
            });
        }

        @JavascriptInterface
        public void menu(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onMenuClicked();
                }
            });
        }

        @JavascriptInterface
        public void payment_account_open(final int status){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onPaymentAccountOpen(status);
                }
            });
        }

        @JavascriptInterface
        public void toOrderDetail(final String orderId){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onToOrderDetail(orderId);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Looks up a public no-argument onPause on the runtime class of the WebView and calls it;
        // any lookup or call failure is printed, and the activity pause still completes because
        // super.onPause ran first.
        try {
            webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Same reflective call for onResume, made after super.onResume; a failure is only printed.
        try {
            webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected @Nullable
    Boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected @Nullable View createRootView() {
        return createWebContentView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public abstract View createWebContentView();

    public static final String TAG = "BaseTcWebViewActivity";
    /**
     * Default no-op; subclasses override it to act on invoke_native calls, always on the main
     * thread.
     */
    public void onNativeMethod(String method, String params){}
    public abstract  void onCustomDetail(String goods,int id);

    /**
     * Default no-ops, unlike the abstract hooks below that every subclass must implement.
     */
    public void onJumpToPlatform(){}

    public void onToOrderDetail(String orderId){}
    public abstract void onPageLoaded();
    public abstract void onLogout();
    public abstract void onMenuClicked();
    public abstract void onPaymentAccountOpen(int status);

    public abstract void onBackRequested();

    /**
     * Runs before the WebView is configured or any URL loaded, as the first step of initContent.
     */
    public abstract void initData();

}
