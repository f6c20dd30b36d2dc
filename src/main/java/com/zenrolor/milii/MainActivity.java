/*
 * Hosts the apparel screen: the native "v3d" library is loaded when the class is first
 * initialized, an apparel list fragment is placed in the container, and the activity answers
 * callbacks from the list and detail fragments. Selecting an apparel stores it in apparelEntity,
 * shows the buy button and calls GLES3ViewLib.updateClothe. Buying pushes a detail fragment onto
 * the back stack and hides the button, which comes back when the stack empties or
 * switchToApparelListFragment runs. The current role name is read from SPManager on every resume,
 * and again when RoleManageActivity returns RESULT_OK.
 */
package com.zenrolor.milii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenrolor.GLView.GLES3ViewLib;
import com.zenrolor.milii.annotation.StatusBarStyle;
import com.zenrolor.milii.annotation.StatusBarTheme;
import com.zenrolor.milii.base.fresh.BaseDataBindingActivity;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.databinding.ActivityMainBinding;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.ui.activity.MineActivity;
import com.zenrolor.milii.ui.activity.RoleManageActivity;
import com.zenrolor.milii.ui.fragment.ApparelDetailSegmentFragment;
import com.zenrolor.milii.ui.fragment.ApparelListFramgent;
import com.zenrolor.milii.ui.fragment.ApparelSegmentFragment;

@StatusBarStyle(theme = StatusBarTheme.TRANSPARENT_DARK)
public class MainActivity extends BaseDataBindingActivity<ActivityMainBinding> implements View.OnClickListener, ApparelDetailSegmentFragment.OnFragmentInteractionListener, ApparelListFramgent.OnFragmentInteractionListener {

    /**
     * Tag used to find the list fragment again after the activity is recreated, so a second copy
     * is not added.
     */
    private static final String FRAGMENT_TAG_CONTENTFRAGMENT = "ContentFragment";
    /**
     * Last value passed to onSelectApparel, null until then; the buy button stays gone while it is
     * null.
     */
    private ApparelEntity apparelEntity;

    static {
        // Runs once, when the class is first initialized, so the native library is loaded before
        // any instance exists.
        System.loadLibrary("v3d");
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // 设置点击监听
        mDataBinding.setOnClick(this);

        // On first creation no fragment has the tag, so the list is put in with replace; after
        // recreation the FragmentManager restores the tagged fragment and this step is skipped.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_CONTENTFRAGMENT);
        if (fragment == null) {
            fragmentManager.beginTransaction().replace(R.id.container, createApparelListFragment(), FRAGMENT_TAG_CONTENTFRAGMENT).commit();
        }
        // Back pops the detail fragment too, and the buy button comes back with the selection.
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                mDataBinding.tvBuy.setVisibility(apparelEntity==null?View.GONE:View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a role change made while this screen was hidden shows up
        // here.
        updateRoleInfo();
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here do nothing. tv_buy is visible only while apparelEntity is non-null,
        // and the buy branch relies on that to read its ids.
        int id = view.getId();
        if (id == R.id.tv_user) {
            MineActivity.startThis(this);
        } else if (id == R.id.tv_full_screen) {
            Toast.makeText(this, "开发中……", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.tv_decorate) {
            GLES3ViewLib.updateClothe();
            Toast.makeText(this, "开发中……", Toast.LENGTH_SHORT).show();
        }else if(id == R.id.tv_buy){
            // 购买
            pushToApparelDetailFragment(apparelEntity.getId(),apparelEntity.getFashion_id());
        }else if(id == R.id.tv_role){
            Intent intent = new Intent(mContext, RoleManageActivity.class);
            // Launched through roleLauncher so that the result reaches the callback declared on
            // the field below.
            roleLauncher.launch(intent);
        }
    }

    @Override
    public void onSelectApparel(ApparelEntity apparel) {
        // Passing null clears the selection and hides buy; updateClothe is called in either case.
        this.apparelEntity = apparel;
        mDataBinding.tvBuy.setVisibility(apparelEntity==null?View.GONE:View.VISIBLE);
        GLES3ViewLib.updateClothe();
    }

    @Override
    public void switchToApparelListFragment() {
        // Shows the buy button again if an apparel is selected, then pops the detail fragment
        // pushed by pushToApparelDetailFragment.
        mDataBinding.tvBuy.setVisibility(apparelEntity==null?View.GONE:View.VISIBLE);
        // popBackStack is queued rather than run at once; the back-stack listener also resets the
        // button once the count reaches zero.
        getSupportFragmentManager().popBackStack();
    }

    private Fragment createApparelListFragment() {
        // Returns the fragment placed at start; it is called only when no fragment carries the
        // tag.
        return ApparelSegmentFragment.newInstance();
    }

    public void pushToApparelDetailFragment(String apparelId,String fashionId) {
        // Buy stays hidden while the detail shows; the back-stack listener and
        // switchToApparelListFragment restore it.
        mDataBinding.tvBuy.setVisibility(View.GONE);
        ApparelDetailSegmentFragment detailFragment = ApparelDetailSegmentFragment.newInstance(apparelId, fashionId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // add rather than replace, so the list fragment stays underneath with its state and is
        // shown again when this entry is popped.
        transaction.add(R.id.container, detailFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * registerForActivityResult must be called before the activity is started; a field initializer
     * runs at construction, which meets that rule.
     */
    private final ActivityResultLauncher<Intent> roleLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK refreshes the label here; onResume reads the role again when
                // returning in any case.
                if (result.getResultCode() == RESULT_OK) {
                    updateRoleInfo();
                }
            }
    );

    private void updateRoleInfo(){
        // When getJson yields null, the previous text on tvRole is kept.
        RoleEntity roleEntity = SPManager.getInstance().getJson(AppConstant.SP_KEY_CURRENT_ROLE,RoleEntity.class);
        if(roleEntity!=null){
            mDataBinding.tvRole.setText(roleEntity.getName());
        }
    }
}
