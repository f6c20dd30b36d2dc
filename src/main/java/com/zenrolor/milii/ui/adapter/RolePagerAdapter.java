package com.zenrolor.milii.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.ui.fragment.RoleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One RoleFragment page per role. A page knows its role and its position, so its item id is made
 * from both: on setData a page is kept only while the same role object stays at the same
 * position, and is made again otherwise (a role added, removed or replaced, or moved by a
 * removal before it).
 */
public class RolePagerAdapter extends FragmentStateAdapter {

    private List<RoleEntity> roles = new ArrayList<>();
    /**
     * The ids as of the last setData, so changes made to the list in between do not move them.
     */
    private final List<Long> itemIds = new ArrayList<>();
    private RoleFragment.OnRoleActionListener listener;

    public RolePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Keeps the list itself, not a copy.
     */
    public void setData(List<RoleEntity> roles) {
        this.roles = roles;
        itemIds.clear();
        for (int i = 0; i < roles.size(); i++) {
            itemIds.add(((long) System.identityHashCode(roles.get(i)) << 32) | i);
        }
        notifyDataSetChanged();
    }

    public void setOnRoleActionListener(RoleFragment.OnRoleActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        RoleFragment fragment = RoleFragment.newInstance(roles.get(position), position);
        fragment.setOnRoleActionListener(listener);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return itemIds.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }
}
