// Stand-in for BigImagePreview (com.github.SherlockGougou:BigImageViewPager, not served): the preview's settings, under the renamed
// getters its caller uses.
package cc.shinichi.library;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    public List<ImageInfo> imageInfoList = new ArrayList<>();
    public int index;
    public boolean showDownButton = true;
    public boolean showCloseButton;
    public boolean showIndicator = true;
    public boolean showOriginButton = true;
    public int progressLayoutId = -1;
    public int downIconResId = android.R.drawable.ic_menu_save;
    public int closeIconResId = android.R.drawable.ic_menu_close_clear_cancel;
    public int indicatorShapeResId;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public OnOriginProgressListener originProgressListener;

    /** getInstance */
    public static ImagePreview l() {
        return INSTANCE;
    }

    public List<ImageInfo> i() { return imageInfoList; }
    public int j() { return index; }
    public boolean y() { return showDownButton; }
    public boolean x() { return showCloseButton; }
    public boolean A() { return showIndicator; }
    public int r() { return progressLayoutId; }
    public int e() { return downIconResId; }
    public int d() { return closeIconResId; }
    public int k() { return indicatorShapeResId; }
    public ViewPager.OnPageChangeListener c() { return pageChangeListener; }
    public OnOriginProgressListener q() { return originProgressListener; }

    /** Whether the page at index offers "view original": an original that differs from the thumbnail. */
    public boolean B(int index) {
        if (!showOriginButton || index < 0 || index >= imageInfoList.size()) return false;
        ImageInfo info = imageInfoList.get(index);
        return info.getOriginUrl() != null && !info.getOriginUrl().equalsIgnoreCase(info.getThumbnailUrl());
    }

    /** reset */
    public void C() {
        imageInfoList = new ArrayList<>();
        index = 0;
        pageChangeListener = null;
        originProgressListener = null;
    }

    public interface OnOriginProgressListener {
        void a(View parentView, int progress);

        void b(View parentView);
    }
}
