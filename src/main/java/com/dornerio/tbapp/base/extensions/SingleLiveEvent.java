/*
 * Delivers each set value to at most one observer call. setValue raises one shared pending flag,
 * and whichever wrapped observer clears it first gets the value while the others skip it. A value
 * set while no observer is active stays pending and goes to the first observer that becomes
 * active. The wrapper map links caller observers to the wrappers actually registered, so they can
 * be removed.
 */
package com.dornerio.tbapp.base.extensions;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag is shared by every wrapper, unlike the per-owner flags in FreshLiveData.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {

        // The result is not used.
        hasActiveObservers();

        // The caller's observer is wrapped. The wrapper is remembered so that removing the
        // caller's observer removes the wrapper that was actually registered.
        Observer<T> wrapper = new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        };
        // Observing the same observer again replaces its map entry, so only the latest wrapper can
        // be found by removeObserver.
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // When the argument is itself a wrapper, its entry is removed by value before the base
            // call unregisters it.
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T t) {
        // postValue is not overridden; the base class routes it through setValue on the main
        // thread, so posted values also set the flag.
        pending.set(true);
        super.setValue(t);
    }
}
