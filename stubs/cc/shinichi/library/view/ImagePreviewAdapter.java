// Stand-in for BigImagePreview (com.github.SherlockGougou:BigImageViewPager, not served): the pages, each a zoomable image showing the
// thumbnail until h (loadOrigin) shows the original; d = closePage.
package cc.shinichi.library.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.glide.progress.c_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<ImageInfo> images;
    private final Map<String, ImageView> pages = new HashMap<>();

    public ImagePreviewAdapter(Activity activity, List<ImageInfo> images) {
        this.activity = activity;
        this.images = images;
        c_2.init(activity);
    }

    /** Shows the original of this image in its page. */
    public void h(ImageInfo info) {
        ImageView page = pages.get(info.getOriginUrl());
        if (page != null) Glide.with(activity).load(info.getOriginUrl()).into(page);
    }

    /** Drops the pages when the preview closes. */
    public void d() {
        for (ImageView page : pages.values()) Glide.with(activity.getApplicationContext()).clear(page);
        pages.clear();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageInfo info = images.get(position);
        // Every page here is a PhotoView fed by Glide. BigImageViewPager shows large images in a
        // SubsamplingScaleImageView.
        PhotoView page = new PhotoView(activity);
        container.addView(page);
        pages.put(info.getOriginUrl(), page);
        Glide.with(activity).load(info.getThumbnailUrl()).into(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        pages.values().remove(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
