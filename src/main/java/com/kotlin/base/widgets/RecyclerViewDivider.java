/*
 * An ItemDecoration that draws a divider after each visible child of a LinearLayoutManager
 * RecyclerView. It draws below each child for vertical lists and to the right of each child for
 * horizontal lists. getItemOffsets reserves dividerHeight pixels of space, and onDraw paints into
 * that gap. The divider comes from the theme's listDivider, a drawable resource, or a colour
 * filled with a Paint, depending on the constructor.
 */
package com.kotlin.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: RecyclerView 的分割线
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    // recyclerview 的布局方向
    private int orientation;
    // listDivider的attr属性
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    // 分割线的Drawable
    private Drawable divider;
    // 分割线的画笔
    private Paint dividerPaint;
    // 分割线的高度
    private int dividerHeight = 2;

    /**
     * RecyclerViewDivider的class属性构造方法
     *
     * @param context     上下文
     * @param orientation recyclerview 的方向
     */
    public RecyclerViewDivider(Context context, int orientation) {
        // Only the two LinearLayoutManager orientations are accepted. Any other value throws.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        // Reads the theme's listDivider drawable, which may be null. The TypedArray is recycled
        // right after reading.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * RecyclerViewDivider的drawable属性构造方法
     *
     * @param context          上下文
     * @param orientation      recyclerview 的方向
     * @param drawableResource 传入的drawable
     */
    public RecyclerViewDivider(Context context, int orientation, int drawableResource) {
        // The drawable replaces the theme one, and its intrinsic height becomes the reserved gap
        // size.
        this(context, orientation);
        // 设置有图片形式的分割线，必须要有高度
        divider = ContextCompat.getDrawable(context, drawableResource);
        dividerHeight = divider.getIntrinsicHeight();
    }

    /**
     * RecyclerViewDivider的color属性构造方法
     *
     * @param context           上下文
     * @param orientation       recyclerview 的方向
     * @param dividerHeight     分割线的高度
     * @param dividerColorResId 传入的颜色
     */
    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColorResId) {
        // The theme drawable loaded by the delegated constructor is kept. If one exists, onDraw
        // paints it and then paints the coloured rectangle over the same bounds.
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, dividerColorResId));
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the gap, including the last one. It goes below the item in vertical
        // lists and to its right in horizontal lists.
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A vertical list needs horizontal lines between rows, and a horizontal list needs
        // vertical lines between columns.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * 画横向分割线
     *
     * @param c      画布
     * @param parent recyclerview
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int parentLeft = parent.getPaddingLeft();
        int parentRight = parent.getMeasuredWidth() - parent.getPaddingRight();
        // Only children currently attached are decorated, which means just the visible items.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            // The line starts below the child's bottom margin. For example, a child bottom of 200,
            // a margin of 8 and a height of 2 give a line from 208 to 210, spanning the width
            // inside the padding.
            int top = childView.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(parentLeft, top, parentRight, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(parentLeft, top, parentRight, bottom, dividerPaint);
            }
        }
    }

    /**
     * 画纵向分割线
     *
     * @param c      画布
     * @param parent recyclerview
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int parentTop = parent.getPaddingTop();
        int parentBottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            // This mirrors the horizontal case. The line starts past the child's right margin and
            // spans the height inside the padding.
            int left = childView.getRight() + params.rightMargin;
            int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, parentTop, right, parentBottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, parentTop, right, parentBottom, dividerPaint);
            }
        }
    }

}
