/*
 * Keeps a MutableLiveData from replaying an already set value to an observer that registers later.
 * observe first checks whether any value has ever been set. If so, an owner already STARTED gets a
 * wrapper that drops its first onChanged, because registering with an active owner delivers the
 * current value during super.observe. An owner not yet started is registered normally, and hook
 * then sets that registration's last seen version by reflection before any delivery can happen.
 */
package androidx.lifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * MutableLiveData that does not deliver an already set value to observers registered afterwards.
 */
public class UnStickLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {

        // Versions above START_VERSION mean a value has been set at least once; with no value yet
        // there is nothing to replay, so plain registration is used.
        if (getVersion() > START_VERSION) {
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                MyObserverWrapper<? super T> observerWrapper = new MyObserverWrapper<>(observer);
                observerWrapper.preventStickyEvent = true;
                super.observe(owner, observerWrapper);
            } else {
                super.observe(owner, observer);
                hook(observer);
            }
        } else {
            super.observe(owner, observer);
        }
    }

    // Aligns the wrapper's last seen version with the current one so the pending value is skipped.
    private void hook(Observer<? super T> observer) {
        Class<LiveData> c = LiveData.class;
        try {
            Field mObservers = c.getDeclaredField("mObservers");
            mObservers.setAccessible(true);
            Object observers = mObservers.get(this);
            Class<?> observersClass = observers.getClass();
            Method methodGet = observersClass.getDeclaredMethod("get", Object.class);
            methodGet.setAccessible(true);
            Object objectWrapperEntry = methodGet.invoke(observers, observer);
            Object objectWrapper = null;
            if (objectWrapperEntry instanceof Map.Entry) {
                objectWrapper = ((Map.Entry) objectWrapperEntry).getValue();
            }
            // A failed lookup, like any reflection failure, ends in the catch below, which only
            // prints the trace; the observer then stays registered and receives the current value.
            if (objectWrapper == null) {
                throw new NullPointerException("ObserverWrapper can not be null");
            }
            // getDeclaredField does not search superclasses, so the field is looked up on the
            // parent of the stored wrapper's class.
            Class<?> observerWrapperClass = objectWrapper.getClass().getSuperclass();
            Field mLastVersion = observerWrapperClass.getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);
            mLastVersion.set(objectWrapper, this.getVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static class MyObserverWrapper<T> implements Observer<T> {
        private final Observer<T> observer;
        private boolean preventStickyEvent = false;

        MyObserverWrapper(Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T t) {
            // Only the first delivery is dropped, because the flag is cleared here; later changes
            // pass through to the caller's observer.
            if (preventStickyEvent) {
                preventStickyEvent = false;
                return;
            }
            observer.onChanged(t);
        }

        // LiveData finds a registered observer by equals, so removeObserver with the caller's
        // observer removes this wrapper.
        @Override
        public boolean equals(Object o) {
            return o == this || o == observer;
        }

        @Override
        public int hashCode() {
            return observer.hashCode();
        }
    }

}
