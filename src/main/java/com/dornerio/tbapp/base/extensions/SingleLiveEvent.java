package com.dornerio.tbapp.base.extensions;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers each set value at most once across all observers. The first observer to receive it
 * clears the flag, and the others are skipped.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Shared by every observer registered through observe.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {

        // The result is not used.
        hasActiveObservers();

        // The caller's observer is wrapped. Removing the caller's observer therefore does not
        // match the wrapper that was actually registered.
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before dispatch so the wrapper inside super.setValue sees it. Values
        // passed to postValue are not marked.
        pending.set(true);
        super.setValue(t);
    }
}
