/*
 * Order confirmation for one garment in one fabric: it shows the goods, price, current role's body
 * data and a delivery address, then places and pays the order. Both entities arrive as
 * serializable extras and are read in initVariable. The address starts from the view model's
 * default-address lookup and can be replaced by picking one in AddressListActivity in select mode;
 * both routes go through updateAddressView, which sets the addressEntity the buy button uses.
 * Buying chains view-model results: the created order is paid at once, and the payment result
 * opens the order detail and closes this screen.
 */
package com.zenrolor.milii.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseMVVMActivity;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.databinding.ActivityConfirmOrderBinding;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.model.FabricEntity;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.utils.PriceUtils;
import com.zenrolor.milii.viewmodel.ConfirmOrderViewModel;

public class ConfirmOrderActivity extends BaseMVVMActivity<ActivityConfirmOrderBinding, ConfirmOrderViewModel> implements View.OnClickListener{
    /**
     * Keys shared by startThis and initVariable; both entities travel as Serializable.
     */
    private static final String PARAM_KEY_ENTITY = "entity";
    private static final String PARAM_KEY_FABRIC_ENTITY = "fabric_entity";
    private ApparelEntity apparelEntity;
    private FabricEntity fabricEntity;
    /**
     * Null until a default address arrives or one is picked; the buy button refuses an address
     * that is null or has no id.
     */
    private AddressEntity addressEntity;

    /**
     * Callers must pass both entities, since initEventAndData reads their names, image and price
     * directly.
     */
    public static void startThis(Context context, ApparelEntity entity, FabricEntity fabricEntity) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_KEY_ENTITY, entity);
        bundle.putSerializable(PARAM_KEY_FABRIC_ENTITY, fabricEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initObserver(Bundle savedInstanceState) {
        // The created order's id goes straight into payOrder, so the user never taps a separate
        // pay step.
        mViewModel.createOrderResult.observe(this, orderEntity -> mViewModel.payOrder(orderEntity.getId()));
        mViewModel.payOrderResult.observe(this, orderEntity -> {
            // Finishing here means back from the order detail skips this screen for an order
            // already placed.
            OrderDetailActivity.startThis(this, orderEntity.getId());
            finish();
        });
        mViewModel.getDefaultAddressResult.observe(this,addressEntity->{
            // The default may be null or lack an id, in which case the prompt to pick an address
            // is shown.
            updateAddressView(addressEntity);
        });
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        apparelEntity = (ApparelEntity) getIntent().getSerializableExtra(PARAM_KEY_ENTITY);
        fabricEntity = (FabricEntity) getIntent().getSerializableExtra(PARAM_KEY_FABRIC_ENTITY);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mDataBinding.setOnClick(this);

        // The purchase notice is shown when this screen opens; a recreated screen keeps its own.
        if (savedInstanceState == null) {
            PurchaseNoticeDialog dialog = new PurchaseNoticeDialog();
            dialog.show(getSupportFragmentManager(),"purchase_notice");
        }

        // The reply arrives later through getDefaultAddressResult, observed in initObserver.
        mViewModel.getDefaultAddress();

        mDataBinding.layoutAddress.ivRightArrow.setVisibility(View.VISIBLE);

        mDataBinding.layoutGoodsInfo.tvGoodsTitle.setText(apparelEntity.getName());
        mDataBinding.layoutGoodsInfo.tvGoodsDesc.setText(getString(R.string.format_fabric_name, fabricEntity.getName()));
        Glide.with(mContext)
                .load(apparelEntity.getImage_url())
                .into(mDataBinding.layoutGoodsInfo.ivGoods);
        mDataBinding.layoutPriceInfo.tvPrice.setText(PriceUtils.formatPriceWithSymbol(apparelEntity.getLable_price()));
        // Quantity is fixed at one, matching the count passed to updatePriceText below.
        mDataBinding.layoutPriceInfo.tvCount.setText(getString(R.string.format_total_count, 1));

        // Without a stored role a no-body-data hint is shown instead of the role description.
        RoleEntity role = SPManager.getInstance().getJson(AppConstant.SP_KEY_CURRENT_ROLE, RoleEntity.class);
        if (role != null) {
            mDataBinding.layoutGoodsInfo.tvGenderHeight.setText(role.getRoleDesc());
        } else {
            mDataBinding.layoutGoodsInfo.tvGenderHeight.setText(getString(R.string.no_body_data_tip));
        }

        // Uses the price without currency symbol because updatePriceText searches the text for
        // this exact string to colour it.
        updatePriceText(1, PriceUtils.formatPrice(apparelEntity.getLable_price()));


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_buy){
            // Blocks ordering until an address with an id has been set by updateAddressView.
            if (addressEntity == null || addressEntity.getId() == null) {
                Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show();
                return;
            }
            mViewModel.createOrder(apparelEntity, fabricEntity,addressEntity.getId());
        } else if (id == R.id.layout_address) {
            // Opens the list in select mode; the chosen address comes back to addressLauncher.
            AddressListActivity.startForResult(ConfirmOrderActivity.this, addressLauncher);
        }
    }

    /**
     * Registered as a field so it exists before the activity is created, as AndroidX requires.
     */
    private final ActivityResultLauncher<Intent> addressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelling or returning no data keeps the current address.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    AddressEntity address = (AddressEntity) result.getData().getSerializableExtra("address");
                    updateAddressView(address);
                }
            }
    );

    private void updateAddressView(AddressEntity address) {
        // Stored even when null, so onClick sees that no address is chosen.
        addressEntity = address;
        // An address without an id is treated the same as none.
        if (address != null && address.getId() != null) {
            mDataBinding.layoutAddress.tvName.setText(address.getRecipient_name());
            mDataBinding.layoutAddress.tvPhone.setText(address.getRecipient_phone());
            mDataBinding.layoutAddress.tvAddress.setText(address.getFullAddress());
            mDataBinding.layoutAddress.tvAddress.setVisibility(View.VISIBLE);
        } else {
            // 无默认地址时的提示
            mDataBinding.layoutAddress.tvName.setText("请选择收货地址");
            mDataBinding.layoutAddress.tvPhone.setText(null);
            mDataBinding.layoutAddress.tvAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the format string, then colours the first occurrence of the count and of the price;
     * each span covers index to index plus length, so a price "99.00" found at index 6 is coloured
     * over characters 6 to 11.
     */
    private void updatePriceText(int count, String price) {
        String text = getString(R.string.format_order_price_count, count, price);
        SpannableString spannableString = new SpannableString(text);
        // indexOf returns the first match anywhere in the text, which is why the exact same
        // strings are searched for.
        int countIndex = text.indexOf(String.valueOf(count));
        int priceIndex = text.indexOf(price);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_text_color)), countIndex, countIndex + String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_text_color)), priceIndex, priceIndex + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.tvPrice.setText(spannableString);
    }

    /**
     * Notice dialog with no title and a confirm button that only dismisses it; its window size is
     * set in onStart.
     */
    public static class PurchaseNoticeDialog extends DialogFragment {

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_new);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_purchase_notice, container, false);
            view.findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
            return view;
        }

        @Override
        public void onStart() {
            super.onStart();
            // DialogFragment has built its dialog before onStart, so the window can be resized
            // here.
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                // Fixed width from resources, height wrapped to the content.
                params.width = getResources().getDimensionPixelSize(R.dimen.dialog_width);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                //设置居中
                dialogWindow.setAttributes(params);
                dialogWindow.setGravity(Gravity.CENTER);

                //设置空背景
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
