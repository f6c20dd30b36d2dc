/*
 * Gathers the Rx subscriptions that a view model starts into one CompositeSubscription. onCleared
 * unsubscribes all of them when the view model is cleared.
 */
package com.zenrolor.milii.base.fresh;

import androidx.lifecycle.ViewModel;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseBaseViewModel extends ViewModel {

    /**
     * 全局的订阅
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * @param subscription 要添加的订阅
     */
    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    private void unsubscribe() {
        mCompositeSubscription.unsubscribe();
    }

    /**
     * In RxJava 1, removing a subscription from a CompositeSubscription also unsubscribes it, so
     * this cancels that request.
     */
    protected void unsubscribe(Subscription subscription) {
        mCompositeSubscription.remove(subscription);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        unsubscribe();
    }


}
