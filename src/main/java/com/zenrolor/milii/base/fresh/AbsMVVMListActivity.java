/*
 * Hosts one list fragment in the shared list layout. On setup, the fragment from
 * createContentFragment goes into the container under a fixed tag, unless a fragment with that tag
 * already exists.
 */
package com.zenrolor.milii.base.fresh;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.zenrolor.milii.R;
import com.zenrolor.milii.databinding.ActivityBaseListBinding;

/**
 * desc   : 列表Activity基类
 */

public abstract class AbsMVVMListActivity<ContentFragment extends AbsMVVMListFragment> extends BaseDataBindingActivity<ActivityBaseListBinding> {

    private static final String FRAGMENT_TAG_CONTENTFRAGMENT = "ContentFragment";

    @Override
    protected final int getLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Skipping when the tag is found stops a fragment that the FragmentManager restored after
        // recreation from being replaced by a second copy.
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG_CONTENTFRAGMENT) == null) {
            //添加列表
            fragmentManager.beginTransaction()
                    .replace(R.id.container, createContentFragment(), FRAGMENT_TAG_CONTENTFRAGMENT)
                    .commit();
        }
    }

    protected abstract ContentFragment createContentFragment();
}
