// Stand-in for BigImagePreview (com.github.SherlockGougou:BigImageViewPager, not served): OnProgressListener (a = onProgress).
package cc.shinichi.library.glide.progress;

public interface a_2 {
    void a(String url, boolean isComplete, int percentage, long bytesRead, long totalBytes);
}
