// Stand-in for AgentWeb (com.just.agentweb, not served), with the builder's renamed members that
// its callers use. It puts a plain WebView (or the one given) into the parent with the given
// clients, loads the URL, shows the error layout when the main page fails, forwards the lifecycle
// and goes back in the page history on the back key.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder z(Activity activity) {
        return new Builder(activity);
    }

    /** The page's lifecycle (getWebLifeCycle). */
    public LifeCycle t() {
        return new LifeCycle();
    }

    /** handleKeyEvent: back goes back in the page history while it can. */
    public boolean w(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public class LifeCycle {
        public void onPause() {
            // Only this WebView is paused. AgentWeb's life cycle also pauses the JavaScript
            // timers, which this stub leaves running, and its onResume resumes them.
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            // The destroyed WebView stays inside its frame in the parent here. AgentWeb's clean-up
            // also takes it out of its parent.
            webView.stopLoading();
            webView.destroy();
        }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebChromeClient chromeClient;
        private WebViewClient client;
        private WebView webView;
        private int errorLayout;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder l0(ViewGroup parent, ViewGroup.LayoutParams params) { this.parent = parent; this.params = params; return this; }
        /**
         * From here to b, every builder call except n, q, p and i returns without keeping its
         * argument. So e's colour and height, the middlewares, the web layout, how other pages
         * open, the settings, the UI controller, the permission interceptor and the security type
         * have no effect in this stub, unlike AgentWeb, which applies them.
         */
        public Builder e(int color, int height) { return this; }
        public Builder e() { return this; }
        public Builder n(WebChromeClient client) { this.chromeClient = client; return this; }
        public Builder q(WebViewClient client) { this.client = client; return this; }
        public Builder p(WebView webView) { this.webView = webView; return this; }
        public Builder l(n0_2 middleware) { return this; }
        public Builder o(a0_2 middleware) { return this; }
        public Builder f(g_2 layout) { return this; }
        public Builder k(DefaultWebClient.OpenOtherPageWays ways) { return this; }
        public Builder r(l0_2 settings) { return this; }
        public Builder s(m0_2 controller) { return this; }
        public Builder g(v_2 interceptor) { return this; }
        public Builder i(int errorLayout, int loadLayout) { this.errorLayout = errorLayout; return this; }
        public Builder m(SecurityType type) { return this; }
        public Builder d() { return this; }
        public Builder b() { return this; }

        /** go(url). */
        public AgentWeb a(String url) {
            WebView view = webView != null ? webView : new WebView(activity);
            view.getSettings().setJavaScriptEnabled(true);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(view);
            WebViewClient pageClient = client != null ? client : new WebViewClient();
            // Only shouldOverrideUrlLoading, onPageStarted and onPageFinished reach the given
            // client. Its other overrides, onReceivedError among them, are never called in this
            // stub, while AgentWeb passes the client's callbacks through.
            view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {
                    return pageClient.shouldOverrideUrlLoading(v, request);
                }

                @Override
                public void onPageStarted(WebView v, String u, android.graphics.Bitmap icon) {
                    pageClient.onPageStarted(v, u, icon);
                }

                @Override
                public void onPageFinished(WebView v, String u) {
                    pageClient.onPageFinished(v, u);
                }

                @Override
                public void onReceivedError(WebView v, WebResourceRequest request, WebResourceError error) {
                    if (request.isForMainFrame() && errorLayout != 0) {
                        View errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
                        errorView.setOnClickListener(x -> { frame.removeView(x); v.reload(); });
                        frame.addView(errorView);
                    }
                }
            });
            if (chromeClient != null) view.setWebChromeClient(chromeClient);
            parent.addView(frame, params);
            if (url != null) view.loadUrl(url);
            return new AgentWeb(view);
        }
    }
}
