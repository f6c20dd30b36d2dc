/*
 * Spaces RecyclerView items in one of two modes chosen by the constructor. getItemOffsets reserves
 * room after every item but the last, or applies one fixed Rect to every item. onDraw then paints
 * the divider into that reserved gap below (vertical) or right of (horizontal) each child on
 * screen. Both steps share isLast, which compares the child's adapter position with the state's
 * item count.
 */
package com.zenrolor.milii.ui.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a list: either each item is offset by a fixed Rect, or a divider drawable
 * is drawn between neighbouring items, for a RecyclerView.VERTICAL or HORIZONTAL list.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    /**
     * Set only by the Rect constructor; when present it wins over any divider in getItemOffsets.
     */
    private Rect mOffset;
    /**
     * Set only by the drawable constructor; onDraw draws nothing while it is null.
     */
    private Drawable mDivider;

    public ItemDecoration(Context context, int orientation, Rect offset) {
        mOrientation = orientation;
        mOffset = offset;
    }

    public ItemDecoration(Context context, int orientation, int dividerDrawableRes) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, dividerDrawableRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The same Rect goes to every item, the last one included.
        if (mOffset != null) {
            outRect.set(mOffset);
        } else if (mDivider != null && !isLast(view, parent, state)) {
            if (mOrientation == RecyclerView.VERTICAL) {
                // Room is reserved only below the item and matches the divider's intrinsic height,
                // which onDraw reuses for the drawn bounds.
                outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
            }
        } else {
            // Covers the last item in divider mode, so no trailing gap follows the list.
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skipped because getItemOffsets reserved no gap after the last item.
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.VERTICAL) {
                // The divider sits just past the child's bottom margin and follows its Y
                // translation, so it moves with an animating item.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // It spans the parent's width inside its left and right padding.
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                // Horizontal case: mirrors the vertical one using the right margin and X
                // translation, spanning the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, only adapter position 4 counts as last.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
