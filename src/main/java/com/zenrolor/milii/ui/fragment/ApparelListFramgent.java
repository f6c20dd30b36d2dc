/*
 * Shows apparel items in a two-column grid, using the base list fragment for loading, refreshing
 * and the empty or error tip. The type passed to newInstance is read from the arguments and sent
 * with every loadData call to the view model. onCreateAbsList wires the RecyclerView, the refresh
 * layout and the tip views into a builder and keeps the adapter for click lookup. An item click
 * sends the adapter's item at that position to the listener resolved in onAttach.
 */
package com.zenrolor.milii.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.AbsMVVMListFragment;
import com.zenrolor.milii.base.fresh.NewAbsListBuilder;
import com.zenrolor.milii.databinding.FragmentApparelListBinding;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.ui.adapter.ApparelListAdapter;
import com.zenrolor.milii.viewmodel.ApparelListViewModel;

public class ApparelListFramgent
        extends AbsMVVMListFragment<ApparelEntity, FragmentApparelListBinding, ApparelListViewModel> {
    /**
     * Created in onCreateAbsList and kept here so onItemClicked can look up the clicked item.
     */
    private ApparelListAdapter mAdapter;
    private static final String PARAM_KEY_TYPE = "type";

    /**
     * The list kind given to newInstance; every load request includes it.
     */
    private int type;
    private OnFragmentInteractionListener mListener;

    public static ApparelListFramgent newInstance(int type) {
        ApparelListFramgent fragment = new ApparelListFramgent();
        Bundle args = new Bundle();
        args.putInt(PARAM_KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnFragmentInteractionListener {
        void onSelectApparel(ApparelEntity selected);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses the activity when it implements the interface, otherwise the parent fragment, and
        // throws when neither does.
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

    @Override
    protected int getLayout() {
        return R.layout.fragment_apparel_list;
    }

    @Override
    protected void initObserver() {
        super.initObserver();
    }

    @Override
    protected NewAbsListBuilder onCreateAbsList() {
        // The RecyclerView is passed to the adapter as well as to the builder.
        mAdapter = new ApparelListAdapter(mContext, mDataBinding.rvList);
        return new NewAbsListBuilder(mDataBinding.rvList, mAdapter)
                .refreshLayout(mDataBinding.ptrRefresh)
                .tipLayout((ViewGroup) mDataBinding.llErrorTip.getRoot())
                .tipTextView(mDataBinding.llErrorTip.tvErrorTip, getString(R.string.no_data))
                .tipImageView(mDataBinding.llErrorTip.ivErrorTip, R.drawable.no_data, R.drawable.load_failed);
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        // Read before the base setup runs, so any load started there already has the type.
        type = getArguments().getInt(PARAM_KEY_TYPE);
        super.initEventAndData(savedInstanceState);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two items are placed in each grid row.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void loadData(boolean showloading, boolean refresh) {
        mViewModel.loadData(type, showloading, refresh);
    }

    @Override
    protected void onItemClicked(RecyclerView recyclerView, int position, View view) {
        if (mListener != null) {
            // mAdapter.getItem maps the clicked position to the entity passed to the host.
            mListener.onSelectApparel(mAdapter.getItem(position));
        }
    }
}
