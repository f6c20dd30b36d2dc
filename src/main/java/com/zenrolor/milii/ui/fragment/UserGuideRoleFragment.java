/*
 * Guides a new user through creating a first role. The form starts from defaults. The next button
 * checks the name and sends a new RoleEntity to the view model. When creation succeeds, the
 * returned role is stored in shared preferences under the current-role key, and then the host's
 * onNext moves the guide on. The host, either the activity or a parent fragment, must implement
 * OnFragmentInteractionListener, or attaching fails.
 */
package com.zenrolor.milii.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseMVVMFragment;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.databinding.FragmentUserGuideRoleBinding;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.utils.StringUtil;
import com.zenrolor.milii.viewmodel.RoleViewModel;

public class UserGuideRoleFragment extends BaseMVVMFragment<FragmentUserGuideRoleBinding, RoleViewModel>
        implements View.OnClickListener {

    private OnFragmentInteractionListener mListener;

    public static UserGuideRoleFragment newInstance() {
        return new UserGuideRoleFragment();
    }

    @Override
    public void onAttach(Context context) {
        // The activity is checked first, then the parent fragment. If neither implements the
        // listener, attach throws a RuntimeException, so a wrong host fails at once instead of
        // silently never advancing.
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // 尝试从父Fragment获取监听器
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) parentFragment;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    protected void initObserver() {
        mViewModel.createRoleResult.observe(this,
                response -> {
                    //保存下当前角色信息
                    SPManager.getInstance().putJson(AppConstant.SP_KEY_CURRENT_ROLE, response);
                    // The role is saved before the host is told to move on, so the stored current
                    // role is already set when onNext runs.
                    if (mListener != null) {
                        mListener.onNext();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_guide_role;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mDataBinding.setOnClick(this);

        mDataBinding.layoutRole.sbHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps the height label in step with the seek bar, including the setProgress call
                // made by setupDefaultData.
                mDataBinding.layoutRole.tvHeight.setText(getString(R.string.format_height, String.valueOf(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Called after the listener is attached, so both the explicit label text and the listener
        // give the same default height.
        setupDefaultData();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_next) {
            createRole();
        }
    }

    private void setupDefaultData() {
        mDataBinding.layoutRole.etRoleName.setText(R.string.default_name);
        mDataBinding.layoutRole.rgGender.check(R.id.rb_female);
        // The default of 160 is written to both the label and the seek bar.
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
        // The switch state becomes a RoleType string value here and is turned back into the enum
        // with fromValue below.
        String isAi = mDataBinding.layoutRole.switchAi.isChecked() ? RoleEntity.RoleType.AI.getValue() : RoleEntity.RoleType.NORMAL.getValue();

        // A fresh entity is built on each tap, so every tap that passes the name check sends its
        // own create request.
        RoleEntity entity = new RoleEntity();
        entity.setName(name);
        entity.setSex(sex);
        entity.setHeight(height);
        entity.setIs_ai(RoleEntity.RoleType.fromValue(isAi));
        mViewModel.createRole(entity);
    }

    /**
     * Called once for each successful creation result that the observer receives.
     */
    public interface OnFragmentInteractionListener {
        void onNext();
    }
}
