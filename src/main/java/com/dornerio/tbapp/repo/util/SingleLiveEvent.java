package com.dornerio.tbapp.repo.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands each value set to only one observer call; later observers or re-subscriptions do not see
 * it again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        hasActiveObservers();

        // Deliver each value to the observer only once
        super.observe(owner, t -> {
            // The compare-and-set clears the flag, so with several observers only the first one
            // notified gets the value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Also counts as an event: observers get null once.
     */
    public void clearValue() {
        setValue(null);
    }
}
