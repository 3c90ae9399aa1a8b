/*
 * An OkHttp interceptor that times each call and reports problems to Umeng analytics through
 * MobclickAgent.reportError: exceptions thrown further down the chain, responses outside 200–299,
 * and successful responses slower than three seconds. Each report includes the request URL and,
 * where it can be read, the request body text, built by getRequest and getJsonParams. The response
 * itself is returned unchanged.
 */
package com.kotlin.base.data.net;

import android.util.Log;

import com.kotlin.base.common.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class NetExceptionInterceptor implements Interceptor {
    public static String TAG = "NetExceptionInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        //发起请求 记录时间
        long t1 = System.currentTimeMillis();
        // When proceed throws, the failure is reported here as well and the exception is passed on
        // to the caller.
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            MobclickAgent.reportError(BaseApplication.context, "EXCEPTION---" + e);
            Log.d("NetException", e.getMessage());
            // getRequest catches its own exceptions, so building this message cannot stop the
            // rethrow below.
            MobclickAgent.reportError(BaseApplication.context, "REQUEST_OTHER---" + getRequest(request));
            throw e;
        }
        //获取结束时间
        long t2 = System.currentTimeMillis();
        //请求成功
        if (response.isSuccessful()) {
            // Example: t2 - t1 = 3500 ms gives 3.5 and a slow report; exactly 3000 ms gives 3.0
            // and no report.
            double duration_seconds = ((double) (t2 - t1)) / 1000;
            //耗时 时间超过3s的
            if (duration_seconds > 3) {
                MobclickAgent.reportError(BaseApplication.context, "REQUEST_SLOW---" + getRequest(request));
                Log.d("NetException", "duration_seconds: " + (duration_seconds));
            }
        } else {
            //网络请求失败
            MobclickAgent.reportError(BaseApplication.context, "REQUEST_OTHER---" + getRequest(request));
        }
        return response;
    }


    /**
     * Produces "url:<url>---params:<body>"; if reading the body throws, the trace is printed and
     * whatever was appended so far is returned.
     */
    private String getRequest(Request request) {
        StringBuilder msg = new StringBuilder();
        try {
            msg.append("url:").append(request.url().toString()).append("---")
                    .append("params:").append(getJsonParams(request.body()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * Writes the body into an okio Buffer and decodes it with the content type's charset, falling
     * back to UTF-8 when the type names none; returns null when there is no body or no content
     * type, which StringBuilder.append renders as "null".
     */
    private String getJsonParams(RequestBody requestBody) throws IOException {
        String jsonParams = null;
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
                if (charset != null) {
                    jsonParams = buffer.readString(charset);
                }
            }
        }
        return jsonParams;
    }
}
