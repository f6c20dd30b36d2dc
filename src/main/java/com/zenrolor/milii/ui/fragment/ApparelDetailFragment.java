/*
 * Shows one apparel's details and a chip row of fabrics to choose from. Setup reads the apparel
 * and fashion ids from the arguments and asks the view model for the detail and the fabric list.
 * The observers then fill the text fields and build one chip per fabric. Each chip's view id
 * equals its index in fabricList, so a checked id is used directly as a list index for the
 * description and for buying. lastCheckedId restores the previous chip whenever the group reports
 * no selection, so one fabric stays chosen. Buy sends detailEntity and the chosen fabric to
 * ConfirmOrderActivity.
 */
package com.zenrolor.milii.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseMVVMFragment;
import com.zenrolor.milii.databinding.FragmentApparelDetailBinding;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.model.FabricEntity;
import com.zenrolor.milii.ui.activity.ConfirmOrderActivity;
import com.zenrolor.milii.utils.LogUtils;
import com.zenrolor.milii.utils.PriceUtils;
import com.zenrolor.milii.viewmodel.ApparelDetailViewModel;

import java.util.List;

public class ApparelDetailFragment extends BaseMVVMFragment<FragmentApparelDetailBinding, ApparelDetailViewModel> implements View.OnClickListener {
    private static final String PARAM_KEY_ID = "id";
    private static final String PARAM_KEY_FASHION_ID = "fashion_id";
    
    private String apparelId;
    private String fashionId;
    /**
     * Filled by the fabric observer; chip ids are indexes into this list.
     */
    private List<FabricEntity> fabricList;
    /**
     * Set when the detail result arrives and passed on when buying.
     */
    private ApparelEntity detailEntity;

    public static ApparelDetailFragment newInstance(String id, String fashionId) {
        ApparelDetailFragment fragment = new ApparelDetailFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY_ID, id);
        args.putString(PARAM_KEY_FASHION_ID, fashionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initObserver() {
        // The fragment is the lifecycle owner, so results are delivered only while it is active.
        mViewModel.getApparelDetailResult.observe(this, this::updateApparelDetail);
        mViewModel.getApparelFabricListResult.observe(this, result -> {
            this.fabricList = result;
            // Chips are built only once the fabric list has arrived, because their ids depend on
            // its indexes.
            setupFarbicRadioGroup();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_apparel_detail;
    }

    @Override
    protected void initVariable(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Expects the arguments Bundle that newInstance sets.
        apparelId = args.getString(PARAM_KEY_ID);
        fashionId = args.getString(PARAM_KEY_FASHION_ID);
        // Hands this fragment to the binding so layout click handlers reach onClick.
        mDataBinding.setOnClick(this);
        // The two requests run independently, and their results may reach the observers in either
        // order.
        mViewModel.getApparelDetail(apparelId);
        mViewModel.getApparelFabricList(fashionId);
        mDataBinding.cgFabric.setOnCheckedStateChangeListener((group, checkedIds) -> {
            // Only the first checked id is used, since a fabric is a single choice.
            int selectedId = checkedIds.isEmpty() ? View.NO_ID : checkedIds.get(0);
            if (selectedId == View.NO_ID) {
                // 如果没有选中项，恢复为上一个选中的项
                group.post(() -> {
                    // Posted so the re-check runs after this callback returns, not inside the
                    // group's own state change.
                    if (lastCheckedId != View.NO_ID) {
                        group.check(lastCheckedId);
                    }
                });
                return;
            }
            
            // Example: with 3 fabrics the chip ids are 0, 1 and 2, so any id outside 0 to 2 is
            // ignored and leaves the description and lastCheckedId unchanged.
            if (selectedId >= 0 && selectedId < fabricList.size()) {
                FabricEntity fabric = fabricList.get(selectedId);
                mDataBinding.tvFabricsDesc.setText(fabric.getRemark());
                lastCheckedId = selectedId;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_buy) {
            // 查找选中的Chip
            int checkedId = mDataBinding.cgFabric.getCheckedChipId();
            // NO_ID blocks buying; otherwise the checked chip id is the index of the fabric taken
            // from fabricList for the order screen.
            if (checkedId == View.NO_ID) {
                Toast.makeText(mContext, "请选择面料", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // 准备数据并跳转
            ConfirmOrderActivity.startThis(mContext, detailEntity, fabricList.get(checkedId));
        } else if (id == R.id.tv_customize) {
            // Customize only shows a placeholder toast.
            Toast.makeText(mContext, "开发中……", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the entity for buying and fills the title, description, designer block and price label
     * from it.
     */
    private void updateApparelDetail(ApparelEntity entity) {
        detailEntity = entity;
        mDataBinding.tvTitle.setText(entity.getName());
        mDataBinding.tvDesignDesc.setText(entity.getDescription());
        Glide.with(mContext).load(entity.getAvatar_url()).into(mDataBinding.layoutDesigner.ivAvatar);
        mDataBinding.layoutDesigner.tvStoreName.setText(getString(R.string.format_designer_store, entity.getDesigner_name()));
        mDataBinding.layoutDesigner.tvDesignId.setText(getString(R.string.format_designer_id, entity.getDesigner_id()));
        // The price is formatted with its currency symbol and then placed into the buy button's
        // format string.
        mDataBinding.tvBuy.setText(getString(R.string.format_buy_price, PriceUtils.formatPriceWithSymbol(entity.getLable_price())));
    }

    /**
     * Stays NO_ID until the first fabric list arrives, so before then an empty selection restores
     * nothing.
     */
    private int lastCheckedId = View.NO_ID;

    private void setupFarbicRadioGroup() {
        // Chip i gets id i, which ties each chip to fabricList.get(i).
        for (int i = 0; i < fabricList.size(); i++) {
            FabricEntity fabric = fabricList.get(i);
            Chip chip = createChip(fabric.getName(), i);
            mDataBinding.cgFabric.addView(chip);
        }
        // 默认选中第一个
        if (fabricList.size() > 0) {
            // Checks the first chip and also sets its description and lastCheckedId directly, so
            // the state is right from the start.
            mDataBinding.cgFabric.check(0);
            mDataBinding.tvFabricsDesc.setText(fabricList.get(0).getRemark());
            lastCheckedId = 0;
        }
    }

    private Chip createChip(String text, int id) {
        Chip chip = new Chip(mContext);
        // A small index is used as the view id because the selection handlers read it back as a
        // list position.
        chip.setId(id);
        chip.setText(text);
        chip.setCheckable(true);
        chip.setCheckedIconVisible(false);
        chip.setShapeAppearanceModel(chip.getShapeAppearanceModel().toBuilder()
                .setAllCornerSizes(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15))  // dp转px
                .build());
        // 设置内边距（使用dp转px）
        int padding = getResources().getDimensionPixelSize(R.dimen.dimen_dp_25);
        // With no minimum height and no enlarged touch target, the dimen_dp_30 layout height sets
        // the chip's real size.
        chip.setChipMinHeight(0f); // 取消最小高度限制
        chip.setEnsureMinTouchTargetSize(false); 
        chip.setChipStartPadding(padding);
        chip.setChipEndPadding(padding);
        chip.setTextStartPadding(0f);
        chip.setTextEndPadding(0f);
        // Clears the view padding so only the chip start and end padding of dimen_dp_25 shape the
        // width.
        chip.setPadding(0, 0, 0, 0);
        // 设置布局参数
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            getResources().getDimensionPixelSize(R.dimen.dimen_dp_30)  // dp转px
        );
        chip.setLayoutParams(params);
        // 设置文本样式
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Colour state lists let the text and background follow the chip's checked state.
        chip.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.selector_chip_text));
        // 设置背景
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(requireContext(), R.color.selector_chip_bg));
        // 设置涟漪效果
        chip.setRippleColor(null);  // 禁用涟漪效果
        // Posted to run after layout, when getHeight returns the measured size that is logged.
        chip.post(new Runnable() {
            @Override
            public void run() {
                int height = chip.getHeight();
                LogUtils.d("ChipHeight", "Actual height: " + height);
            }
        });
        return chip;
    }
}
