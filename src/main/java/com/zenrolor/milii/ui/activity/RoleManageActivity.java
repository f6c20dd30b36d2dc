/*
 * Shows the user's roles as pages of a ViewPager2, with a tab strip whose custom tabs show each
 * role's name and a selected-state indicator. initEventAndData builds the pager adapter and
 * TabLayoutMediator and then asks the view model to load roles. The observer stores the loaded
 * list, feeds it to the adapter, attaches the mediator and reopens the role last saved in
 * SPManager. Adding, deleting and renaming roles all change the shared roles list in place, push
 * it back to the adapter and, where tab labels may change, rebuild the tabs by detaching and
 * re-attaching the mediator.
 */
package com.zenrolor.milii.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrolor.milii.R;
import com.zenrolor.milii.annotation.StatusBarStyle;
import com.zenrolor.milii.annotation.StatusBarTheme;
import com.zenrolor.milii.base.fresh.BaseMVVMActivity;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.databinding.ActivityRoleManageBinding;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.ui.adapter.RolePagerAdapter;
import com.zenrolor.milii.ui.fragment.RoleFragment;
import com.zenrolor.milii.viewmodel.RoleManageViewModel;

import java.util.ArrayList;
import java.util.List;

@StatusBarStyle(theme = StatusBarTheme.GRAY)
public class RoleManageActivity extends BaseMVVMActivity<ActivityRoleManageBinding, RoleManageViewModel> implements View.OnClickListener {
    private List<RoleEntity> roles; // 角色列表
    private RolePagerAdapter rolePagerAdapter;
    private TabLayoutMediator tabLayoutMediator;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, RoleManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_role_manage;
    }

    @Override
    protected void initObserver(Bundle savedInstanceState) {
        // A null result becomes an empty list, so roles is non-null once this has run. The tab
        // callback reads roles, so the mediator is attached only after the list is assigned.
        mViewModel.getRoleListResult.observe(this, roleList -> {
            this.roles = roleList != null ? roleList : new ArrayList<>();
            rolePagerAdapter.setData(this.roles);
            tabLayoutMediator.attach();
            // If the saved role's id matches no loaded role, the loop ends without switching and
            // the pager stays on its current page. Each loaded role needs a non-null id for
            // equals.
            RoleEntity currentRole = SPManager.getInstance().getJson(AppConstant.SP_KEY_CURRENT_ROLE, RoleEntity.class);
            if (currentRole != null) { //如果上一次打开过，定位到上次的角色
                for (int i = 0; i < roles.size(); i++) {
                    if (roles.get(i).getId().equals(currentRole.getId())) {
                        switchRole(i, true);
                        break;
                    }
                }
            } else { //第一次打开，   定位到第一个
                switchRole(0, true);
            }
        });
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mDataBinding.setOnClick(this);

        rolePagerAdapter = new RolePagerAdapter(this);
        // Both callbacks rely on roles already being loaded, because they index into it by the
        // position the fragment reports.
        rolePagerAdapter.setOnRoleActionListener(new RoleFragment.OnRoleActionListener() {
            @Override
            public void onRoleDeleted(RoleEntity role, int position) {
                // After a delete the previous page is selected. Deleting at position 2 selects 1,
                // while deleting at 0 asks for -1, which switchRole ignores.
                roles.remove(position);
                rolePagerAdapter.setData(roles);
                switchRole(position - 1, true);
            }

            @Override
            public void onRoleUpdated(RoleEntity role, int position) {
                // The updated role is saved as the current one, so the next launch reopens it. The
                // tabs are rebuilt so the mediator re-reads names from roles and a renamed tab
                // shows its new label.
                SPManager.getInstance().putJson(AppConstant.SP_KEY_CURRENT_ROLE, role);
                roles.set(position, role);
                mDataBinding.tabLayout.removeAllTabs();
                tabLayoutMediator.detach();
                tabLayoutMediator.attach();
            }
        });
        mDataBinding.viewPager.setAdapter(rolePagerAdapter);
        // Each tab inflates its own item_role view and takes its label from roles at the same
        // position. The mediator is created here but attached only once data arrives.
        tabLayoutMediator = new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, (tab, position) -> {
            View customView = getLayoutInflater().inflate(R.layout.item_role, null);
            TextView tvName = customView.findViewById(R.id.tv_name);
            tvName.setText(roles.get(position).getName());
            tab.setCustomView(customView);
        });

        // 添加 TabLayout 的选中监听器
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    updateTabStyle(customView, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    updateTabStyle(customView, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and turning off
        // over-scroll there removes the edge glow. The instanceof check skips this if that child
        // is something else.
        View recyclerView = mDataBinding.viewPager.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Called last, so the adapter and mediator the observer uses already exist when results
        // come back.
        mViewModel.loadRoles();
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_add_role) {
            onAddRoleClick();
        }
    }

    private void onAddRoleClick() {
        // Nothing to add to until the list has loaded.
        if (roles == null) return;
        // The new role gets default values and is added at the end of the list. With 3 roles it
        // lands at index 3, and switchRole(3) then shows it.
        RoleEntity role = new RoleEntity(getString(R.string.default_name), "女", 160, RoleEntity.RoleType.NORMAL, true);
        roles.add(role);
        rolePagerAdapter.setData(roles);
        // 重新设置 TabLayout
        mDataBinding.tabLayout.removeAllTabs();
        tabLayoutMediator.detach();
        tabLayoutMediator.attach();
        switchRole(roles.size() - 1, true);
    }

    private void switchRole(int position, boolean smoothScroll) {
        // Out-of-range positions are ignored. This covers -1 after deleting the first role and 0
        // when the list is empty.
        if (position >= roles.size() || position < 0) return;
        mDataBinding.viewPager.setCurrentItem(position, smoothScroll);
    }

    /**
     * When selected, the tab gets black text and a visible indicator. When not selected, it gets
     * gray text and the indicator is GONE, so it takes no space. The view must contain tv_name and
     * view_indicator, as item_role does.
     */
    private void updateTabStyle(View customView, boolean isSelected) {
        TextView tvName = customView.findViewById(R.id.tv_name);
        View indicator = customView.findViewById(R.id.view_indicator);

        // 设置文字颜色
        tvName.setTextColor(getResources().getColor(isSelected ? R.color.black_text_color : R.color.gray_text_color));

        // 设置指示器的可见性
        indicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }
}
