/*
 * Form for adding, editing or deleting a shipping address. An operationType extra of "edit" fills
 * the form from the addressEntity extra and keeps its id, and save then updates that id; any other
 * value, or none, makes save add a new address. Every outcome arrives through the view model's
 * operationStatus, which sets RESULT_OK, toasts success or failure and closes the screen, so the
 * address list reloads.
 */
package com.zenrolor.milii.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseDataBindingActivity;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.databinding.ActivityNewAddressBinding;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.viewmodel.NewAddressViewModel;

/**
 * 描述：收货地址新增，改变Activity
 */
public class NewAddressActivity extends BaseDataBindingActivity<ActivityNewAddressBinding> implements View.OnClickListener {

    /**
     * Only compared with "edit"; null and "add" both mean a new address.
     */
    private String operationType;
    /**
     * Set only by showAddress, so it stays null unless the edit path ran.
     */
    private String addressId;
    private NewAddressViewModel mViewModel;


    /**
     * Sends no operationType, so save here always adds a new address.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, NewAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.saveButton) { //保存
            // The literal comes first, so a null operationType falls through to save.
            if ("edit".equals(operationType)) {
                update_address();
            }else{
                save_address();
            }
        } else if (id == R.id.deleteButton) { //删除
            delete_address();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_address;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        // A fresh instance is made each time this method runs.
        mViewModel = new NewAddressViewModel();
        mDataBinding.setOnClick(this);
        operationType = getIntent().getStringExtra("operationType");
        if ("edit".equals(operationType)) {
            // Read as Parcelable, matching how AddressListActivity puts the entity.
            AddressEntity addressEntity = getIntent().getParcelableExtra("addressEntity");
            if (addressEntity != null) {
                showAddress(addressEntity);
            }
        }

        mViewModel.operationStatus.observe(NewAddressActivity.this, status -> {
            if (status != null) {
                // RESULT_OK is set for failure too, so the caller reloads in both cases.
                setResult(Activity.RESULT_OK);
                if (status) {
                    Toast.makeText(NewAddressActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewAddressActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
    }


    private void showAddress(AddressEntity address){
        addressId = address.getId();
        mDataBinding.nameInput.setText(address.getRecipient_name());
        mDataBinding.phoneInput.setText(address.getRecipient_phone());
        mDataBinding.provinceInput.setText(address.getProvince());
        mDataBinding.cityInput.setText(address.getCity());
        mDataBinding.districtInput.setText(address.getDistrict());
        mDataBinding.addressInput.setText(address.getAddress_detail());
        // Only "1" checks the switch; any other value leaves it off.
        mDataBinding.defaultSwitch.setChecked("1".equals(address.getIs_default()));

    }

    private void save_address(){
        AddressEntity address = fetch_address();
        if (address != null){
            mViewModel.addAddress(address);
        }
    }

    private void delete_address(){

        // Only the id and user id go into the delete request.
        AddressEntity address = new AddressEntity();
        address.setId(addressId);
        address.setUser_id(AppConstant.USER_ID);
        mViewModel.DeleteAddress(address);
    }

    private void update_address(){
        AddressEntity address = fetch_address();
        if (address != null){
            // fetch_address builds an entity without an id, so the kept id is added here to target
            // the edited record.
            address.setId(addressId);
            mViewModel.UpdateAddress(address);
        }
    }

    /**
     * Returns null after a toast when any field is empty after trimming, so a name of only spaces
     * counts as missing; otherwise every field is copied in.
     */
    private AddressEntity fetch_address(){

        AddressEntity addressEntity = new AddressEntity();

        String name = mDataBinding.nameInput.getText().toString().trim();
        String phone = mDataBinding.phoneInput.getText().toString().trim();
        String province = mDataBinding.provinceInput.getText().toString().trim();
        String city = mDataBinding.cityInput.getText().toString().trim();
        String district = mDataBinding.districtInput.getText().toString().trim();
        String addresstext = mDataBinding.addressInput.getText().toString().trim();
        // On gives "1", off gives "2"; showAddress treats only "1" as checked.
        String isDefault = mDataBinding.defaultSwitch.isChecked() ? "1" : "2";

        if (name.isEmpty() || phone.isEmpty() || province.isEmpty() || city.isEmpty() || district.isEmpty() || addresstext.isEmpty()) {
            Toast.makeText(this, "信息存在缺失", Toast.LENGTH_SHORT).show();
            return null;
        }

        // The user id comes from AppConstant.USER_ID, not from the entity being edited.
        addressEntity.setUser_id(AppConstant.USER_ID);
        addressEntity.setRecipient_name(name);
        addressEntity.setRecipient_phone(phone);
        addressEntity.setProvince(province);
        addressEntity.setCity(city);
        addressEntity.setDistrict(district);
        addressEntity.setAddress_detail(addresstext);
        addressEntity.setIs_default(isDefault);

        return addressEntity;
    }

}
