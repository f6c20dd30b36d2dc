/*
 * Personal centre screen whose entries open the order list, either unfiltered or on one status
 * tab, or the shipping address list. Any other view wired to this listener shows a
 * feature-in-development toast. A toolbar click behaves like back.
 */
package com.zenrolor.milii.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;

import com.zenrolor.milii.R;
import com.zenrolor.milii.annotation.StatusBarStyle;
import com.zenrolor.milii.annotation.StatusBarTheme;
import com.zenrolor.milii.base.fresh.BaseDataBindingActivity;
import com.zenrolor.milii.databinding.ActivityMineBinding;

@StatusBarStyle(theme = StatusBarTheme.TRANSPARENT_DARK)
public class MineActivity extends BaseDataBindingActivity<ActivityMineBinding> implements View.OnClickListener {

    public static void startThis(Context context) {
        Intent intent = new Intent(context, MineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mDataBinding.setOnClick(this);

        // 返回的回调
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Going through the dispatcher lets registered back callbacks run before the default back
        // behaviour.
        mDataBinding.toolbar.setOnClickListener(v -> onBackPressedDispatcher.onBackPressed());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all_order) {
            // The overload without a status opens the unfiltered order list.
            OrderListActivity.startThis(this);
        } else if (id == R.id.tv_pending_payment) {
            OrderListActivity.startThis(this, OrderListActivity.TabStatus.UNPAID);
        } else if (id == R.id.tv_pending_shippment) {
            OrderListActivity.startThis(this, OrderListActivity.TabStatus.PENDING_SHIPMENT);
        } else if (id == R.id.tv_awaiting_shippment) {
            OrderListActivity.startThis(this, OrderListActivity.TabStatus.AWAITING_DELIVERY);
        } else if (id == R.id.tv_completed) {
            OrderListActivity.startThis(this, OrderListActivity.TabStatus.COMPLETED);
        }else if (id == R.id.addressList) { //收货地址
            // Normal mode, so tapping an address there edits it rather than returning it.
            AddressListActivity.startThis(MineActivity.this);
        }else{
            // Reached by every click on this listener other than the ids above.
            Toast.makeText(this, "功能开发中", Toast.LENGTH_SHORT).show();
        }
    }


}
