// Stand-in for BigImagePreview (com.github.SherlockGougou:BigImageViewPager, not served): ProgressManager (b = addListener). Glide
// downloads through an OkHttp client whose interceptor reports each registered URL's progress.
package cc.shinichi.library.glide.progress;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class c_2 {
    private static final Map<String, a_2> LISTENERS = new ConcurrentHashMap<>();
    private static boolean installed;

    /** Makes Glide download through the reporting client; done once. */
    public static synchronized void init(Context context) {
        if (installed) return;
        installed = true;
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            String url = chain.request().url().toString();
            a_2 listener = LISTENERS.get(url);
            return listener == null ? response : response.newBuilder().body(new Body(url, response.body(), listener)).build();
        }).build();
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    public static void b(String url, a_2 listener) {
        LISTENERS.put(url, listener);
    }

    private static class Body extends ResponseBody {
        private final ResponseBody body;
        private final BufferedSource source;

        Body(String url, ResponseBody body, a_2 listener) {
            this.body = body;
            long total = body.contentLength();
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;
                boolean reported;

                @Override
                public long read(Buffer sink, long byteCount) throws java.io.IOException {
                    long n = super.read(sink, byteCount);
                    read += n == -1 ? 0 : n;
                    boolean done = n == -1 || read == total;
                    if (reported) return n;
                    reported = done;
                    if (done) LISTENERS.remove(url);
                    listener.a(url, done, total > 0 ? (int) (read * 100 / total) : 0, read, total);
                    return n;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }
    }
}
