/*
 * Relays calls from a web page's JavaScript to a Callback: each invoke_native overload logs its
 * arguments under the tag and forwards the method name and params, with null params for the
 * one-argument form.
 */
package com.kotlin.business.ui;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

public class AndroidJsBridge {
    private AgentWeb agentWeb;
    private Activity activity;
    private Callback callback;

    public interface Callback{
        void onNativeInvoke(String method,String params);
    }

    public AndroidJsBridge(Callback callback, AgentWeb agentWeb, Activity activity) {
        this.agentWeb = agentWeb;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The callbackfunction argument is logged but not forwarded. Nothing here switches threads, so
     * onNativeInvoke runs on whatever thread the WebView uses for bridge calls.
     */
    @JavascriptInterface
    public void invoke_native(String method,String params,String callbackfunction){
        Log.e(tag, "method=" + method + ";params=" + params+";callbackfunction="+callbackfunction);
        callback.onNativeInvoke(method,params);
    }

    @JavascriptInterface
    public void invoke_native(String method, String params){
        Log.e(tag, "method=" + method + ";params=" + params);
        callback.onNativeInvoke(method,params);
    }

    @JavascriptInterface
    public void invoke_native(String method){
        Log.e(tag, "method=" + method );
        callback.onNativeInvoke(method,null);
    }


    private String tag = "AndroidInterfaceWeb";
}
