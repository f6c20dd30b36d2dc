/*
 * Builds the clothing-style step of the user guide: five chip groups are filled with checkable,
 * equal-width chips from string-array resources, and the previous and done clicks plus the
 * observed role-creation result are forwarded to a host listener. The host is found in onAttach,
 * so the activity or the parent fragment must implement the nested interface before the fragment
 * attaches. Chip selections stay inside the chip groups, and nothing in this file reads them back.
 */
package com.zenrolor.milii.ui.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseMVVMFragment;
import com.zenrolor.milii.databinding.FragmentUserGuideStyleBinding;
import com.zenrolor.milii.viewmodel.RoleViewModel;

/**
 * 用户引导页-穿衣风格fragment
 * A simple {@link Fragment} subclass.
 */
public class UserGuideStyleFragment extends BaseMVVMFragment<FragmentUserGuideStyleBinding, RoleViewModel> implements View.OnClickListener {

    /**
     * Host callback resolved in onAttach; the context is checked first, so when both the activity
     * and the parent fragment implement the interface, the activity is used.
     */
    private OnFragmentInteractionListener mListener;

    public static UserGuideStyleFragment newInstance() {
        return new UserGuideStyleFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Falls back to the parent fragment when the activity does not implement the listener;
            // if neither does, attaching fails with a RuntimeException naming the context.
            final Fragment parent = getParentFragment();
            if (parent instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) parent;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    protected void initObserver() {
        // Each value delivered for the role-creation result sends the user to the previous step;
        // the role itself is not read.
        mViewModel.createRoleResult.observe(this, role -> {
            if (mListener!=null)
                mListener.onPrevious();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_guide_style;
    }

    @Override
    protected void initVariable(Bundle initParam) {

    }

    @Override
    protected void initEventAndData(Bundle initParam) {
        // Routes the click handlers bound in the layout to onClick below.
        mDataBinding.setOnClick(this);

        //风格偏好选项
        String[] stylePreferences = getResources().getStringArray(R.array.style_preferences);
        // Each chip group gets one chip per array entry, in array order, and the four loops below
        // follow the same pattern; an empty array leaves that group without chips.
        for (String pref : stylePreferences) {
            Chip chip = createChip(pref);
            mDataBinding.cgStyle.addView(chip);
        }

        //合身度选项
        String[] tightnessOptions = getResources().getStringArray(R.array.tightness_options);
        for (String option : tightnessOptions) {
            Chip chip = createChip(option);
            mDataBinding.cgFit.addView(chip);
        }

        //版型选项
        String[] silhouetteOptions = getResources().getStringArray(R.array.silhouette_options);
        for (String option : silhouetteOptions) {
            Chip chip = createChip(option);
            mDataBinding.cgSilhouette.addView(chip);
        }

        //裤装选项
        String[] pantLengthOptions = getResources().getStringArray(R.array.pant_length_options);
        for (String option : pantLengthOptions) {
            Chip chip = createChip(option);
            mDataBinding.cgPantLength.addView(chip);
        }

        //腰头高选项
        String[] waistHeightOptions = getResources().getStringArray(R.array.waist_height_options);
        for (String option : waistHeightOptions) {
            Chip chip = createChip(option);
            mDataBinding.cgWaistHeight.addView(chip);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the previous and done views are handled; clicks from any other view bound to this
        // listener are ignored.
        if (v.getId() == R.id.tv_previous) {
            if (mListener!=null)
                mListener.onPrevious();
        }else if (v.getId() == R.id.tv_done) {
            if (mListener!=null)
                mListener.onComplete();
        }
    }


    /**
     * 创建统一配置的Chip
     */
    private Chip createChip(String text) {
        // The chip is built with the fragment's context through requireContext, so it must only be
        // called while the fragment is attached.
        Chip chip = new Chip(requireContext());
        // A generated id lets the chip group refer to this chip when tracking which child is
        // checked.
        chip.setId(View.generateViewId());
        // Because the check icon is hidden below, the checked state shows only through the text
        // and background color selectors.
        chip.setText(text);
        
        // 设置chip可选中
        chip.setCheckable(true);
        
        //设置选中图标不可见，只显示文字
        chip.setCheckedIconVisible(false);
        
        //设置边框宽度
        chip.setChipStrokeWidth(getResources().getDimension(R.dimen.dimen_dp_1));
        
        //设置边框颜色
        chip.setChipStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray_line_color)));
        
        //设置字体大小
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        
        //设置最小高度
        chip.setChipMinHeight(getResources().getDimension(R.dimen.dimen_dp_30));
        
        //设置固定宽度，确保所有chip都是等宽的
        chip.setWidth((int) getResources().getDimension(R.dimen.dimen_dp_80));
        
        //设置文字颜色selector
        chip.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.selector_chip_text));
        
        //设置背景色selector
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(requireContext(), R.color.selector_chip_bg));
        
        //移除点击时的涟漪效果
        chip.setRippleColor(null);
        
        // Returned without a parent; the caller adds it to its chip group.
        return chip;
    }


    /**
     * 与Activity通信接口
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by the previous button and whenever a role-creation result arrives.
         */
        void onPrevious();
        /**
         * Called only by the done button.
         */
        void onComplete();
    }
}
