/*
 * Shows one row per RoleEntity, followed by a single "add" row at the end, so the adapter always
 * has one more item than the role list. The view type depends only on whether a position equals
 * the list size. currentRoleId decides which role row gets the indicator and dark text. setData
 * replaces both the list and the selected id and redraws every row. setCurrentRoleId only stores
 * the id, so the highlight changes on the next bind. Clicks go to the listener: the bound role for
 * a role row, or onAddRoleClick for the add row.
 */
package com.zenrolor.milii.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.model.RoleEntity;

import java.util.ArrayList;
import java.util.List;

public class RoleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types for the two kinds of row; TYPE_ADD is used only at the position just past the
     * last role.
     */
    private static final int TYPE_ROLE = 0;
    private static final int TYPE_ADD = 1;
    
    /**
     * Holds the list reference passed to setData, not a copy, and getRoles returns that same
     * reference.
     */
    private List<RoleEntity> roles;
    private OnRoleClickListener listener;
    private String currentRoleId;

    public interface OnRoleClickListener {
        void onRoleClick(RoleEntity role);
        void onAddRoleClick();
    }

    public RoleListAdapter(OnRoleClickListener listener) {
        this.listener = listener;
        this.roles = new ArrayList<>();
    }

    /**
     * Does not call notify, so rows already on screen keep their old highlight until they are
     * bound again.
     */
    public void setCurrentRoleId(String roleId) {
        this.currentRoleId = roleId;
    }

    public void setData(List<RoleEntity> roles, String currentRoleId) {
        this.roles = roles;
        this.currentRoleId = currentRoleId;
        // Redraws all rows, because both the items and the highlighted id may have changed at
        // once.
        notifyDataSetChanged();
    }

    public List<RoleEntity> getRoles() {
        return roles;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 roles: positions 0 to 2 are TYPE_ROLE and position 3 is TYPE_ADD; with an
        // empty list, position 0 is the add row.
        return position == roles.size() ? TYPE_ADD : TYPE_ROLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add_role, parent, false);
            return new AddViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_role, parent, false);
            return new RoleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class is used to choose the binding, matching the class that
        // onCreateViewHolder built for each view type.
        if (holder instanceof RoleViewHolder) {
            RoleEntity role = roles.get(position);
            RoleViewHolder roleHolder = (RoleViewHolder) holder;
            
            // 设置角色名称
            roleHolder.tvName.setText(role.getName());
            
            // 设置选中状态
            boolean isSelected = role.getId().equals(currentRoleId);
            // Recycled holders may carry an earlier row's state, so both the indicator visibility
            // and the text colour are set on every bind. A null currentRoleId makes equals return
            // false, so no row is marked.
            roleHolder.viewIndicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            roleHolder.tvName.setTextColor(
                ContextCompat.getColor(
                    roleHolder.itemView.getContext(),
                    isSelected ? R.color.black_text_color : R.color.gray_text_color
                )
            );
            
            // 点击事件
            roleHolder.itemView.setOnClickListener(v -> {
                // The lambda keeps the role bound at this point, so the callback gets that row's
                // entity.
                if (listener != null) {
                    listener.onRoleClick(role);
                }
            });
        } else if (holder instanceof AddViewHolder) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddRoleClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty role list still gives a count of 1, which is just the add row.
        return roles.size() + 1; // 加上添加按钮
    }

    /**
     * Caches the name text and the selection indicator so binding skips findViewById.
     */
    static class RoleViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View viewIndicator;

        public RoleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            viewIndicator = itemView.findViewById(R.id.view_indicator);
        }
    }

    /**
     * Has no views to cache; binding only attaches the click handler.
     */
    static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
