/*
 * Adds a draggable floating button near the bottom-right corner of a ViewGroup and swaps its icon
 * as a RecyclerView scrolls. create() configures a helper through private chained setters and ends
 * with attachTo(), which builds the DragButton from the icon, visibility flag and click listener
 * already stored. The listener returned by getScrollListener() then collapses the button to the
 * pack-up icon while scrolling and expands it with the main icon when idle. setButtonVisible works
 * on any ViewGroup without a helper by checking its last child.
 */
package com.kotlin.business.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.base.common.BaseApplication;
import com.kotlin.base.widgets.DragButton;
import com.kotlin.base.widgets.keyboard.KeyboardLayoutHelper;
import com.kotlin.business.R;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

/**
 * 扫描filter按钮处理类
 */
public class ScanButtonHelper {

    /**
     * Pixels; the constructor replaces this with 58dp converted for the device density.
     */
    private int buttonSize = 100;

    private Context context;

    @DrawableRes
    private int iconRes = R.drawable.market_suspendbutton_scan;

    @DrawableRes
    private int packupIconRes = R.drawable.market_suspendbutton_scan_packup;

    private boolean visibleFlag = true;

    private View.OnClickListener clickListener;

    private DragButton button;

    private RecyclerView.OnScrollListener scrollListener;

    private ScanButtonHelper(Context context) {
        this.context = context;
        buttonSize = DensityUtil.dp2px(context, 58);
        // Any non-idle state, whether dragging or settling, collapses the button; only
        // SCROLL_STATE_IDLE expands it. The listener dereferences button, so it relies on create()
        // having already built the button.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    button.expand(iconRes);
                }else {
                    button.collapse(packupIconRes);
                }
            }
        };
    }

    /**
     * 设置按钮的可见性
     */
    public static void setButtonVisible(ViewGroup viewGroup,boolean visibleFlag){
        if (viewGroup == null){
            return;
        }
        // Relies on the DragButton being the last child, which addView gives until another view is
        // appended; otherwise the call does nothing.
        View view = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
        if (view instanceof DragButton){
            view.setVisibility(visibleFlag ? View.VISIBLE : View.GONE);
        }
    }

    private ScanButtonHelper setIcons(@DrawableRes int iconRes, @DrawableRes int packupIconRes){
        this.iconRes = iconRes;
        this.packupIconRes = packupIconRes;
        return this;
    }

    private ScanButtonHelper attachTo(ViewGroup layout){
        // Example with buttonSize 174px on a 1080x2340 screen: x = 1080 - (int)217.5 = 863, and y
        // = 2340 - 435 = 1905.
        addButton(layout, KeyboardLayoutHelper.INSTANCE.getScreenWidth(layout.getContext()) - (int)(buttonSize * 1.25), (float) (KeyboardLayoutHelper.INSTANCE.getScreenHeight(layout.getContext()) - 2.5 * buttonSize));
        return this;
    }

    private void addButton(ViewGroup layout,float translationX, float translationY) {
        // A repeat call on the same helper only shows the existing button again, ignoring
        // visibleFlag and the new translation.
        if (button == null) {
            button = new DragButton(context);
            button.setBackgroundDrawable(context.getResources().getDrawable(iconRes));
            // Drag limits: y between 110dp and the screen height minus 80dp, and x up to the
            // screen width.
            button.setMaxY(KeyboardLayoutHelper.INSTANCE.getScreenHeight(layout.getContext()) - DensityUtil.dp2px(BaseApplication.context, 80));
            button.setMaxX(KeyboardLayoutHelper.INSTANCE.getScreenWidth(layout.getContext()));
            button.setMinY(DensityUtil.dp2px(BaseApplication.context, 110));
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(buttonSize, buttonSize);
            button.setLayoutParams(lp);
            layout.addView(button);
            button.setTranslationX(translationX);
            button.setTranslationY(translationY);
            button.setVisibility(visibleFlag ? View.VISIBLE : View.GONE);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so a null listener makes the click a
                    // no-op.
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }

                }
            });
        } else {
            button.setVisibility(View.VISIBLE);
        }

    }

    public static ScanButtonHelper create(ViewGroup viewGroup,@DrawableRes int iconRes,@DrawableRes int packupIconRes,boolean visibleFlag,View.OnClickListener clickListener){
        if (viewGroup == null){
            return null;
        }
        // attachTo() goes last because addButton() reads the icons, visibility flag and listener
        // set before it.
        return new ScanButtonHelper(viewGroup.getContext())
                .setClickListener(clickListener)
                .setIcons(iconRes,packupIconRes)
                .setVisibleFlag(visibleFlag)
                .attachTo(viewGroup);
    }

    /**
     *         虚拟按钮样式
     */
    public void setButtonIcon(@DrawableRes int iconRes){
        this.iconRes = iconRes;

        // Also changes the icon that the next idle scroll state expands to.
        button.setBackgroundDrawable(context.getResources().getDrawable(iconRes));
    }


    private ScanButtonHelper setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    private ScanButtonHelper setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        return this;
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }
}
