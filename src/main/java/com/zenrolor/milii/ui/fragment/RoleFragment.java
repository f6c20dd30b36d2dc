/*
 * Edits one role, passed in the arguments together with its list position, and reports outcomes to
 * a host-set OnRoleActionListener. Confirm writes the form back into the role. It then creates the
 * role through the view model if it is local, or updates it by id otherwise. Delete drops a local
 * role at once but asks before deleting a stored one. Each view-model result goes to the listener
 * with the position, so the host knows which entry changed. Reset only refills the form with
 * defaults and saves nothing.
 */
package com.zenrolor.milii.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseMVVMFragment;
import com.zenrolor.milii.databinding.FragmentRoleManageBinding;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.utils.StringUtil;
import com.zenrolor.milii.viewmodel.RoleViewModel;

public class RoleFragment extends BaseMVVMFragment<FragmentRoleManageBinding, RoleViewModel>
        implements View.OnClickListener {

    private static final String PARAM_KEY_ROLE="role";
    private static final String PARAM_KEY_POSITION="position";
    
    /**
     * May be null. Every use checks it first, so results are dropped when no listener is set.
     */
    private OnRoleActionListener listener;
    private int position;
    /**
     * createRole writes the form values into this object, and the update and delete callbacks pass
     * it to the listener.
     */
    private RoleEntity currentRole;

    public static RoleFragment newInstance(RoleEntity role, int position) {
        RoleFragment fragment = new RoleFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_KEY_ROLE, role);
        args.putInt(PARAM_KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initObserver() {
        mViewModel.createRoleResult.observe(this,
                response -> {
                    if (listener != null) {
                        // Unlike the update and delete paths, a create passes on the view model's
                        // response rather than currentRole.
                        listener.onRoleUpdated(response,position);
                    }
                });
        mViewModel.updateRoleResult.observe(this, response -> {
            if (listener != null) {
                // currentRole already holds the new values, because createRole wrote them into it
                // before sending the request.
                listener.onRoleUpdated(currentRole,position);
            }
        });
        mViewModel.deleteRoleResult.observe(this, response -> {
            if (listener != null) {
                listener.onRoleDeleted(currentRole,position);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_role_manage;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        // Assumes arguments are present, which newInstance always sets.
        position = getArguments().getInt(PARAM_KEY_POSITION, 0);
        // May be null if the arguments lack the role; updateRoleInfo then leaves the form as laid
        // out.
        currentRole = (RoleEntity) getArguments().getSerializable(PARAM_KEY_ROLE);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mDataBinding.setOnClick(this);
        // The delete icon is made visible here, so this screen always offers delete.
        mDataBinding.layoutRole.ivDelete.setVisibility(View.VISIBLE);

        updateRoleInfo();
        
        mDataBinding.layoutRole.sbHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so the label also follows setProgress calls from
                // updateRoleInfo and setupDefaultData.
                mDataBinding.layoutRole.tvHeight.setText(getString(R.string.format_height, String.valueOf(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.layoutRole.switchAi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The AI switch cannot be turned on here: each click shows a notice and unchecks
                // it again.
                Toast.makeText(mContext, "功能正在开发中", Toast.LENGTH_SHORT)
                        .show();
                mDataBinding.layoutRole.switchAi.setChecked(false);
            }
        });
    }

    private void updateRoleInfo() {
        if (currentRole != null) {
            mDataBinding.layoutRole.etRoleName.setText(currentRole.getName());
            // A sex of "男" selects the male button, and any other value selects female.
            mDataBinding.layoutRole.rgGender.check(currentRole.getSex().equals("男") ? R.id.rb_male : R.id.rb_female);
            mDataBinding.layoutRole.sbHeight.setProgress(currentRole.getHeight());
            mDataBinding.layoutRole.tvHeight.setText(getString(R.string.format_height,String.valueOf(currentRole.getHeight())));
            mDataBinding.layoutRole.switchAi.setChecked(currentRole.getIs_ai() == RoleEntity.RoleType.AI);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_reset) {
            setupDefaultData();
        } else if (viewId == R.id.tv_confirm) {
            createRole();
        } else if (viewId == R.id.iv_delete) {
            deleteRole();
        }
    }

    private void setupDefaultData() {
        mDataBinding.layoutRole.etRoleName.setText(R.string.default_name);
        mDataBinding.layoutRole.rgGender.check(R.id.rb_female);
        // The default of 160 is applied to both the label and the seek bar, so they agree even
        // before the listener fires.
        int defaultHeight = 160;
        mDataBinding.layoutRole.tvHeight.setText(getString(R.string.format_height, String.valueOf(defaultHeight)));
        mDataBinding.layoutRole.sbHeight.setProgress(defaultHeight);
        mDataBinding.layoutRole.switchAi.setChecked(false);
    }

    private void createRole() {
        String name = mDataBinding.layoutRole.etRoleName.getText().toString();
        if (StringUtil.isEmpty(name)) {
            Toast.makeText(mContext, R.string.please_input_role_name, Toast.LENGTH_SHORT).show();
            return;
        }

        // Any checked id other than rb_male, including none, maps to "女".
        String sex = mDataBinding.layoutRole.rgGender.getCheckedRadioButtonId() == R.id.rb_male ? "男" : "女";
        int height = mDataBinding.layoutRole.sbHeight.getProgress();
        // The RoleType's string value is sent as is to updateRole and turned back into the enum
        // with fromValue for the entity.
        String isAi = mDataBinding.layoutRole.switchAi.isChecked() ? RoleEntity.RoleType.AI.getValue() : RoleEntity.RoleType.NORMAL.getValue();

        currentRole.setName(name);
        currentRole.setSex(sex);
        currentRole.setHeight(height);
        currentRole.setIs_ai(RoleEntity.RoleType.fromValue(isAi));
        // isLocal alone decides between create and update; updates send the id with the form
        // values instead of the entity.
        if (currentRole.isLocal()) {
            mViewModel.createRole(currentRole);
        } else {
            mViewModel.updateRole(currentRole.getId(),name, sex, height,isAi);
        }
    }

    private void deleteRole() {
        // A local role is removed through the listener only, with no dialog and no request.
        if (currentRole.isLocal()){
            if (listener!=null){
                listener.onRoleDeleted(currentRole,position);
            }
            return;
        }
        // A stored role is deleted only after OK, and the listener hears of it when
        // deleteRoleResult emits.
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.tip)
                .setMessage(getString(R.string.confirm_delete_role))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    mViewModel.deleteRole(currentRole.getId());
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The position in both callbacks is the value given to newInstance.
     */
    public interface OnRoleActionListener {
        void onRoleDeleted(RoleEntity role,int position);

        void onRoleUpdated(RoleEntity role, int position);
    }

    public void setOnRoleActionListener(OnRoleActionListener listener) {
        // Held in a plain field, not in the arguments.
        this.listener = listener;
    }
}
