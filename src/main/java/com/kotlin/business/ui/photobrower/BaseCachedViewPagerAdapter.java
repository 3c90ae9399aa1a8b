/*
 * Recycles page views for a ViewPager. destroyItem takes a page's view out of the container and
 * returns it to a SimplePool, and instantiateItem takes a view back from that pool before asking
 * the subclass to create one. Subclasses supply createView for new views and bindView to fill any
 * view, pooled or new, for a position.
 */
package com.kotlin.business.ui.photobrower;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BaseCachedViewPagerAdapter<V extends View> extends PagerAdapter {

    private SimplePool<V> pool;

    /**
     * Keeps up to three released views.
     */
    public BaseCachedViewPagerAdapter() {
        this(3);
    }

    public BaseCachedViewPagerAdapter(int count) {

        pool = new SimplePool<V>(count);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            if (object instanceof View) {
                container.removeView((View) object);
                // When the pool is full or already holds this view, release returns false and the
                // view is dropped.
                pool.release((V) object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reuse a pooled view when one is available
        V view = pool.acquire();
        if (view == null) {
            view = createView(container, position);
        }
        bindView(view, position);
        // ViewGroup.addView throws if the child still has a parent, so the view is detached first.
        container.addView(detachFromParent(view), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    protected abstract V createView(ViewGroup container, int position);

    protected abstract void bindView(V view, int position);

    public static View detachFromParent(View view) {
        if (view == null) {
            return null;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeViewInLayout(view);
        }
        return view;
    }
}
