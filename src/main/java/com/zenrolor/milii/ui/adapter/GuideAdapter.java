/*
 * Serves guide pages to a ViewPager from a list of drawable resource ids, one centre-cropped
 * ImageView per id; each page view is made in instantiateItem, is itself the page key, and is
 * removed again in destroyItem.
 */
package com.zenrolor.milii.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The guide pages: one full-size picture per drawable.
 */
public class GuideAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<Integer> mDrawables;

    public GuideAdapter(Context context, List<Integer> drawables) {
        mContext = context;
        mDrawables = drawables;
    }

    @Override
    public int getCount() {
        return mDrawables.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is built each time the pager asks; none are cached or reused here.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The position indexes the list directly, so it must stay below getCount().
        imageView.setImageResource(mDrawables.get(position));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so the two are matched by identity.
        return view == object;
    }
}
