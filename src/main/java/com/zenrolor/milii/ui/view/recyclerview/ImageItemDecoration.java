/*
 * Adds spacing around RecyclerView items, converting the dp values given to the constructor into
 * pixels with DisplayUtil.dip2px each time getItemOffsets runs. In horizontal mode each item gets
 * top, bottom and right offsets, and only the item at layout position 0 also gets a left offset.
 * Vertical mode mirrors this: left, right and bottom offsets on every item, and a top offset on
 * the first one only. Each gap between neighbours thus holds a single spacing rather than two.
 */
package com.zenrolor.milii.ui.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.utils.DisplayUtil;

public class ImageItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "BottomItemDecoration";

    /**
     * Spacing in dp, not pixels; it is converted on every call.
     */
    private int leftSpace;
    private int topSpace;
    private int rightSpace;
    private int bottomSpace;
    private boolean isHorizontalOrientation = false;

    public ImageItemDecoration(boolean isHorizontalOrientation, int leftSpace, int topSpace, int rightSpace, int bottomSpace) {
        this.isHorizontalOrientation = isHorizontalOrientation;
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
    }

    /**
     * 获取Item的偏移量，是避免和子View直接的碰撞
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isHorizontalOrientation) {
            /* 如果是水平 */
            outRect.top = DisplayUtil.dip2px(view.getContext(), topSpace);
            outRect.bottom = DisplayUtil.dip2px(view.getContext(), bottomSpace);
            // With leftSpace 8 and rightSpace 8 the row reads 8, item, 8, item, 8 dp, so the left
            // edge is added once, before the first item only.
            if (parent.getChildLayoutPosition(view) == 0) {
                /* 如果是首位View */
                outRect.left = DisplayUtil.dip2px(view.getContext(), leftSpace);
                outRect.right = DisplayUtil.dip2px(view.getContext(), rightSpace);
            } else {
                /* 首位View除外，剩下View和类似ListView的ItemDecoration一样排布 */
                outRect.right = DisplayUtil.dip2px(view.getContext(), rightSpace);
            }

        } else {
            /* 如果是垂直 */
            outRect.left = DisplayUtil.dip2px(view.getContext(), leftSpace);
            outRect.right = DisplayUtil.dip2px(view.getContext(), rightSpace);
            // Same rule along the vertical axis: topSpace goes only above the first item, while
            // bottomSpace follows every item.
            if (parent.getChildLayoutPosition(view) == 0) {
                /* 如果是首位View */
                outRect.top = DisplayUtil.dip2px(view.getContext(), topSpace);
                outRect.bottom = DisplayUtil.dip2px(view.getContext(), bottomSpace);
            } else {
                outRect.bottom = DisplayUtil.dip2px(view.getContext(), bottomSpace);
            }
        }

    }

}
