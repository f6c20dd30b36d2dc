/*
 * Activity base that creates its view model from its second generic type argument and connects the
 * shared loading and error LiveData. In onAfterGetLayout the class is resolved by reflection and
 * skipped if it is abstract or not a plain class. The instance is then fetched from the
 * ViewModelProvider, and the internal and subclass observers are registered. initObserverAfterInit
 * runs after the rest of setup, and only if a view model exists.
 */
package com.zenrolor.milii.base.fresh;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.zenrolor.milii.utils.ReflectUtils;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public abstract class BaseMVVMActivity<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseDataBindingActivity<DataBinding> {

    protected ViewModel mViewModel;

    @Override
    protected void onAfterGetLayout(Bundle savedInstanceState) {
        //ViewModel通过泛型参数实例化
        getViewModel();
        if (mViewModel != null) {
            //注册ViewModel相关，如加载框
            this.initObserverInternal(savedInstanceState);
            //初始化Observer
            this.initObserver(savedInstanceState);
        }
    }

    private void getViewModel() {
        Class<ViewModel> viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            ViewModelProvider viewModelProvider = getViewModelProvider();
            if (viewModelProvider != null)
                mViewModel = viewModelProvider.get(viewModelClass);
        }
    }

    private Class<ViewModel> getViewModelClass() {
        // Index 1 is the ViewModel parameter of BaseMVVMActivity<DataBinding, ViewModel>. A result
        // that is not a Class, such as a type variable, gives null and no view model.
        Type type = ReflectUtils.getGenericArgumentType(getClass(), BaseMVVMActivity.class, 1);
        if (type instanceof Class) {
            try {
                Class<ViewModel> viewModelClass = (Class<ViewModel>) type;
                if (!Modifier.isAbstract(viewModelClass.getModifiers())) {
                    return viewModelClass;
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * ViewModelProvider,用来获取对应的ViewModel
     */
    protected ViewModelProvider getViewModelProvider() {
        // Scoped to this activity by default. A subclass may return another provider; a null one
        // leaves mViewModel null.
        return ViewModelProviders.of(this);
    }

    /**
     * 内部注册ViewModel相关
     */
    private void initObserverInternal(final Bundle savedInstanceState) {
        //错误信息
        mViewModel.errorMessageResult.observe(this, toastStr -> showError(toastStr));
        //弹框
        mViewModel.showLoadingResult.observe(this, loading -> {
            // A null value counts as false and dismisses the dialog.
            if (loading != null && loading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onAferInit() {
        if (mViewModel != null) {
            //提供在所有图层和ViewModel注册完成后需要做的事的方法
            initObserverAfterInit();
        }
    }

    /**
     * 在所有图层和ViewModel注册完成后需要做的事的方法
     */
    protected void initObserverAfterInit() {
    }

    /**
     * 初始化ViewModel相关
     */
    protected abstract void initObserver(final Bundle savedInstanceState);


}
