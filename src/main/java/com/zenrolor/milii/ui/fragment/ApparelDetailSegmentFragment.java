/*
 * Hosts a two-tab ViewPager linked to a TabLayout. The first page is the detail fragment for the
 * given id and fashion id, and the second is an apparel list fragment of type 2. Tab titles come
 * from the list built in initVariable, and that list's size sets the page count. The back icon
 * asks the host to switch to the apparel list. onAttach finds that host as the activity or else
 * the parent fragment, and throws if neither implements the interface.
 */
package com.zenrolor.milii.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseMVVMFragment;
import com.zenrolor.milii.databinding.FragmentApparelDetailSegmentBinding;
import com.zenrolor.milii.model.TabEntity;
import com.zenrolor.milii.viewmodel.ApparelDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ApparelDetailSegmentFragment extends BaseMVVMFragment<FragmentApparelDetailSegmentBinding, ApparelDetailViewModel> {
    private static final String PARAM_KEY_ID = "id";
    private static final String PARAM_KEY_FASHION_ID = "fashion_id";
    
    private String id;
    private String fashionId;
    /**
     * Tab entries in page order; getCount and getPageTitle read from this list.
     */
    private final List<TabEntity> list = new ArrayList<>();
    /**
     * Set in onAttach; the back button checks it for null before use.
     */
    private OnFragmentInteractionListener mListener;

    public static ApparelDetailSegmentFragment newInstance(String id, String fashionId) {
        ApparelDetailSegmentFragment fragment = new ApparelDetailSegmentFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY_ID, id);
        args.putString(PARAM_KEY_FASHION_ID, fashionId);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnFragmentInteractionListener {
        void switchToApparelListFragment();
    }

    @Override
    protected void initObserver() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_apparel_detail_segment;
    }

    @Override
    protected void initVariable(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        id = args.getString(PARAM_KEY_ID);
        fashionId = args.getString(PARAM_KEY_FASHION_ID);
        
        // Cleared before refilling so running setup again does not add the tabs twice.
        list.clear();
        list.add(new TabEntity(getString(R.string.goods_detail), ""));
        list.add(new TabEntity(getString(R.string.more), ""));
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.switchToApparelListFragment();
                }
            }
        });
        
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        mDataBinding.viewPager.setAdapter(new ApparelDetailPagerAdapter(getChildFragmentManager()));
        // A limit of 2 covers both pages, so neither page fragment is destroyed when the user
        // switches tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(2);
        // The tab labels are taken from the adapter's getPageTitle.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    private class ApparelDetailPagerAdapter extends FragmentPagerAdapter {

        public ApparelDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called when a page's fragment has to be created; position 0 is the detail page and
         * position 1 is the list of type 2.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return ApparelDetailFragment.newInstance(id, fashionId);
            } else if (position == 1) {
                return ApparelListFramgent.newInstance(2);
            }
            // Any position other than 0 or 1 gets an empty fragment.
            return new Fragment();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getTitle();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, then the parent fragment when this one is nested.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            Fragment fragment = getParentFragment();
            if (fragment instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) fragment;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }
}
