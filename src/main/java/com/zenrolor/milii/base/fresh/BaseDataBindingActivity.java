/*
 * Activity base that sets the content view through data binding, then runs its setup hooks in a
 * fixed order: onAfterGetLayout, initVariable, initEventAndData, onAferInit. Every hook can rely
 * on mDataBinding already being set.
 */
package com.zenrolor.milii.base.fresh;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.base.BaseBaseActivity;

public abstract class BaseDataBindingActivity<DataBinding extends ViewDataBinding> extends BaseBaseActivity {

    protected DataBinding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定布局,获取dataBinding
        mDataBinding = DataBindingUtil.setContentView(this, getLayout());
        // Runs before initVariable, so subclasses such as the view model base can create and
        // observe their view model before variables are set up.
        onAfterGetLayout(savedInstanceState);
        //初始化参数
        initVariable(savedInstanceState);
        //初始化view
        initEventAndData(savedInstanceState);
        onAferInit();
    }

    protected void onAfterGetLayout(Bundle savedInstanceState) {

    }

    protected void onAferInit() {

    }

    protected abstract int getLayout();

    /**
     * 初始化变量
     */
    protected abstract void initVariable(Bundle savedInstanceState);

    /**
     * 初始化View控件
     */
    protected abstract void initEventAndData(Bundle savedInstanceState);

}
