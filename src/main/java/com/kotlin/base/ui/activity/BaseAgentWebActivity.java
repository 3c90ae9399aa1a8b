/*
 * Base activity that builds an AgentWeb page inside a container supplied by the subclass and keeps
 * it in step with the activity. initView first runs setupAgentWeb, which feeds every overridable
 * hook into one builder chain. Only then does it call the subclass's initData, so agentWeb already
 * exists there. onPause, onResume and onDestroy are passed on through agentWeb.t() before the
 * superclass runs, and key presses go to agentWeb first. The default WebViewClient reports each
 * finished page through the abstract onPageLoaded.
 */
package com.kotlin.base.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.R;
import com.just.agentweb.a0_2;
import com.just.agentweb.a_2;
import com.just.agentweb.g_2;
import com.just.agentweb.l0_2;
import com.just.agentweb.m0_2;
import com.just.agentweb.n0_2;
import com.just.agentweb.v_2;
import com.kotlin.base.utils.AppPrefs;

/**
 * 不继承BaseMvpActivity
 */
public abstract class BaseAgentWebActivity extends BaseActivity {

    /**
     * Cached by getToken after the first non-null read from AppPrefs.
     */
    private String token;
    protected AgentWeb agentWeb;

    private g_2 webLayout;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setupAgentWeb();
        initData();
    }

    protected void setupAgentWeb() {
        WebLayoutConfig webLayoutConfig = getLayoutConfig();

        // The chain takes, in order: the container with both layout params at -1 (MATCH_PARENT),
        // the progress color and height, the client and view hooks, the layout config's error and
        // load ids, the strict security type, and finally getUrl(). Any hook left null is passed
        // as null.
        agentWeb = AgentWeb.z(this)
                .l0(getWebContainer(), new ViewGroup.LayoutParams(-1, -1))
                .e(getProgressColor(), getProgressHeight())
                .n(getWebChromeClient())
                .q(createWebViewClient())
                .p(createWebView())
                .l(getWebClientExtension())
                .o(getWebChromeEventHandler())
                .f(getWebLayout())
                .e()
                .k(getOpenOtherPageWays())
                .r(getAgentWebSettings())
                .s(getWebViewOptions())
                .g(getPermissionInterceptor()) // 权限拦截
                .i(webLayoutConfig.errorLayoutId, webLayoutConfig.loadLayoutId)
                .m(AgentWeb.SecurityType.STRICT_CHECK)
                .d()
                .b()
                .a(getUrl());
    }

    @Override
    protected void onDestroy() {
        // agentWeb is only set once setupAgentWeb has run, so each lifecycle forward checks for
        // null.
        if (agentWeb != null) agentWeb.t().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // && binds tighter than ||, so the superclass handles the key only when agentWeb is null
        // or its w call returns false.
        return agentWeb != null && agentWeb.w(keyCode, event) || super.onKeyDown(
                keyCode,
                event);
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) agentWeb.t().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) agentWeb.t().onResume();
        super.onResume();
    }

    @NonNull
    protected WebLayoutConfig getLayoutConfig() {
        // Created on first use and then reused. The builder reads errorLayoutId and loadLayoutId
        // from it, so a subclass must override this or call the setters before setupAgentWeb runs.
        if (webLayoutConfig == null) webLayoutConfig = new WebLayoutConfig();
        return webLayoutConfig;
    }

    protected static class WebLayoutConfig {

        private int loadLayoutId;
        /**
         * Defaults to the library's agentweb_error_page; loadLayoutId stays 0 unless set.
         */
        private int errorLayoutId = R.layout.agentweb_error_page;

        public void setErrorLayoutId(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
        }

        public void setLoadLayoutId(int loadLayoutId) {
            this.loadLayoutId = loadLayoutId;
        }
    }

    private WebLayoutConfig webLayoutConfig;

    public String getToken() {
        if (null == token) {
            // Only a non-null value is kept, so a missing token is looked up again on every call.
            token = AppPrefs.INSTANCE.getString2("token", true);
        }
        return token;
    }

    public abstract void onPageLoaded();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Nullable
    protected WebView createWebView() {
        return null;
    }

    @Nullable
    protected WebViewClient createWebViewClient() {
        // The anonymous client calls super first and then onPageLoaded. A subclass that overrides
        // createWebViewClient without doing the same stops onPageLoaded from firing.
        return new WebViewClient() {

            @Override
            public void onPageFinished(
                    WebView view,
                    String url
            ) {
                super.onPageFinished(view, url);
                onPageLoaded();
            }

        };
    }

    protected void onPageStarted(
            WebView view,
            String url
    ) {

    }

    public abstract void initData();

    protected AgentWeb getAgentWeb() {
        return agentWeb;
    }
    /**
     * 获取WebView的容器
     *
     * @return ViewGroup的实例对象, 一般不会为null
     */
    @NonNull
    protected abstract ViewGroup getWebContainer();

    /**
     * 获取权限拦截器
     */
    @Nullable
    public v_2 getPermissionInterceptor() {
        return a_2.h();
    }

    /**
     * 获取WebLayout,默认返回为null
     */
    @Nullable
    public g_2 getWebLayout() {
        return null;
    }

    @Nullable
    protected DownloadListener getDownloadListener() {
        return null;
    }

    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(
                requestCode,
                resultCode,
                data
        );
    }

    @ColorInt
    protected int getProgressColor() {
        // Red by default; it goes into the same builder step as getProgressHeight's value of 3.
        return Color.parseColor("#ff0000");
    }

    protected int getProgressHeight() {
        return 3;
    }

    @NonNull
    protected l0_2 getAgentWebSettings() {
        // An anonymous subclass with no overrides, so only the behaviour of l0_2 itself applies;
        // the same holds for getWebViewOptions with m0_2.
        return new l0_2() {};
    }

    @NonNull
    protected m0_2 getWebViewOptions() {
        return new m0_2() {};
    }

    @Nullable
    public DefaultWebClient.OpenOtherPageWays getOpenOtherPageWays() {
        return null;
    }

    @Nullable
    protected n0_2 getWebClientExtension() {
        return null;
    }

    @Nullable
    protected abstract String getUrl();

    @Nullable
    protected WebChromeClient getWebChromeClient() {
        return null;
    }

    @Nullable
    protected a0_2 getWebChromeEventHandler() {
        return null;
    }
}
