/*
 * Shows the saved shipping addresses in a list fragment hosted by this activity, which only hands
 * its intent extras to the fragment as arguments. The mode extra decides what tapping a row does:
 * in select mode the tapped address goes back to the caller as the activity result and the screen
 * closes, otherwise the edit screen opens. Add and edit screens are launched through one result
 * launcher, and an OK result reloads the list. The view model's operationStatus, fed by the
 * address click callback, shows a toast and reloads the list too.
 */
package com.zenrolor.milii.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.AbsMVVMListActivity;
import com.zenrolor.milii.base.fresh.AbsMVVMListFragment;
import com.zenrolor.milii.base.fresh.NewAbsListBuilder;
import com.zenrolor.milii.databinding.FragmentAddressListBinding;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.ui.adapter.AddressListAdapter;
import com.zenrolor.milii.viewmodel.AddressListViewModel;

/**
 * <b>功能描述：</b>收货地址列表Activity
 */
public class AddressListActivity extends AbsMVVMListActivity<AddressListActivity.AddressListFragment> {

    /**
     * Key under which both starters store the mode; the fragment reads it back from its arguments.
     */
    private static final String EXTRA_MODE = "mode";
    private static final int MODE_NORMAL = 0;
    private static final int MODE_SELECT = 1;
    private AddressListViewModel mViewModel;

    /**
     * Normal mode: tapping a row opens that address for editing.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_NORMAL);
        context.startActivity(intent);
    }

    /**
     * Select mode: the caller's launcher receives RESULT_OK with the tapped address under the
     * "address" extra.
     */
    public static void startForResult(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_SELECT);
        launcher.launch(intent);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

    }

    @Override
    protected AddressListFragment createContentFragment() {
        AddressListFragment fragment = new AddressListFragment();
        // Passes the whole extras bundle so the fragment finds the mode key; with no extras the
        // arguments are null and mode stays MODE_NORMAL.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    public static class AddressListFragment extends AbsMVVMListFragment<AddressEntity, FragmentAddressListBinding,
            AddressListViewModel> implements AddressListAdapter.OnAddressClickListener{

        /**
         * Starts as 0, which equals MODE_NORMAL, until initEventAndData reads the arguments.
         */
        private int mode;
        private AddressListAdapter adapter;

        @Override
        protected int getLayout() {
            return R.layout.fragment_address_list;
        }

        /**
         * Registered in a field initializer because AndroidX requires registerForActivityResult
         * before the fragment reaches the created state.
         */
        private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK reloads; a cancelled add or edit leaves the list as it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        loadData(true,true);
                    }
                }
        );

        @Override
        protected NewAbsListBuilder onCreateAbsList() {
            // Kept in a field so onItemClicked can look up the tapped entity by position.
            adapter = new AddressListAdapter(mContext,mDataBinding.rvList);
            adapter.setOnAddressClickListener(AddressListFragment.this);
            return new NewAbsListBuilder(mDataBinding.rvList, adapter)
                    .refreshLayout(mDataBinding.ptrRefresh)
                    .tipLayout((ViewGroup) mDataBinding.rlErrorTip.getRoot())
                    .tipTextView(mDataBinding.rlErrorTip.tvErrorTip,"您暂时还没任何费用账单~")
                    .tipImageView(mDataBinding.rlErrorTip.ivErrorTip);
        }

        @Override
        protected void initEventAndData(Bundle savedInstanceState) {

            Bundle args = getArguments();
            if (args != null) {
                // A missing key falls back to normal mode.
                mode = args.getInt(EXTRA_MODE, MODE_NORMAL);
            }

            mDataBinding.addAddressButton.setOnClickListener(view -> {
                Intent intent = new Intent(mContext,NewAddressActivity.class);
                // NewAddressActivity treats any operationType other than "edit" as a new address.
                intent.putExtra("operationType","add");
                launcher.launch(intent);
            });

            super.initEventAndData(savedInstanceState);
            // A null status is ignored; true or false shows a matching toast, and both reload the
            // list.
            mViewModel.operationStatus.observe(AddressListFragment.this, status->{
                if(status != null){
                    if(status){
                        Toast.makeText(mContext, "操作成功", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                    loadData(true,true);
                }
            });


        }

        @Override
        protected void loadData(boolean showloading, boolean refresh) {
            mViewModel.loadData(showloading,refresh);
        }

        @Override
        protected void onItemClicked(RecyclerView parent, int position, View view) {

            // The position indexes the adapter's current data, which the last load filled.
            AddressEntity addressEntity = adapter.getItem(position);
            if (mode == MODE_SELECT){
                Intent resultIntent = new Intent();
                resultIntent.putExtra("address", (Parcelable) addressEntity);
                // The result is set on the host activity; finishing it returns the address to the
                // launcher that started select mode.
                requireActivity().setResult(Activity.RESULT_OK, resultIntent);
                requireActivity().finish(); // 结束当前Activity
            }else{
                Intent intent = new Intent(mContext,NewAddressActivity.class);
                intent.putExtra("operationType","edit");
                // NewAddressActivity reads this entity back with getParcelableExtra to fill its
                // form.
                intent.putExtra("addressEntity",(Parcelable) addressEntity);
                launcher.launch(intent);
            }

        }

        @Override
        public void onAddressClick(AddressEntity addressEntity,int position) {
            Log.d("TAG", "onAddressClick: "+addressEntity.getId());
            AddressEntity address = new AddressEntity();
            address.setUser_id(addressEntity.getUser_id());
            address.setId(addressEntity.getId());
            mViewModel.DefaultAddress(address);

        }




    }
}
