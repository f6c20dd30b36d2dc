/*
 * Looks up the concrete view model class from the subclass's second generic argument and gets an
 * instance from getViewModelProvider in onCreate. In onViewCreated it binds the data binding to
 * the given view and subscribes to the view model's error and loading LiveData, then adds the
 * subclass's own observers. onCreate runs before onViewCreated, so mViewModel is already set when
 * the observers are added. If no concrete class is found, it stays null and no observers are
 * added.
 */
package com.zenrolor.milii.base.fresh;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.zenrolor.milii.base.BaseBaseFragment;
import com.zenrolor.milii.utils.LogUtils;
import com.zenrolor.milii.utils.ReflectUtils;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * 说明：MVVMFragment基类
 * 备注：可以在需要的地方重写 getViewModelProvider()
 */
public abstract class BaseMVVMFragment<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBaseFragment {


    //dataBinding
    protected DataBinding mDataBinding;
    protected ViewModel mViewModel;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the second type argument is not a concrete, non-abstract class; mViewModel
        // then stays null.
        Class<ViewModel> viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            ViewModelProvider viewModelProvider = getViewModelProvider();
            if (viewModelProvider != null) {
                mViewModel = viewModelProvider.get(viewModelClass);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.bind(view);
        if (mViewModel != null) {
            // The base subscriptions go first, then the subclass's, and super.onViewCreated runs
            // only after both are in place.
            initObserverInternal();
            initObserver();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    private Class<ViewModel> getViewModelClass() {
        // Index 1 selects ViewModel (index 0 is DataBinding); a subclass that leaves ViewModel as
        // a type variable yields a Type that is not a Class and falls through to null.
        Type type = ReflectUtils.getGenericArgumentType(this.getClass(), BaseMVVMFragment.class, 1);
        if (type instanceof Class) {
            try {
                Class<ViewModel> viewModelClass = (Class<ViewModel>) type;
                LogUtils.printThis("BaseMVVMFragment.getViewModelClass", viewModelClass.getName(), LogUtils.LogLevel.ERROR);
                //不是抽象类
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
     * 获取ViewModelProvider，你可以使用Activity、Fragment的生命周期内共享的ViewModel
     *
     * @return ViewModelProvider
     */
    protected ViewModelProvider getViewModelProvider() {
        // Scoped to this fragment; override it to return a provider with a wider scope so the view
        // model is shared.
        return ViewModelProviders.of(this);
    }

    /**
     * 需要自己订阅的一些事件
     */
    private void initObserverInternal() {
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed; a
        // null loading flag counts as false and dismisses the dialog.
        mViewModel.errorMessageResult.observe(getViewLifecycleOwner(), s -> showError(s));

        mViewModel.showLoadingResult.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
    }

    protected abstract void initObserver();
}
