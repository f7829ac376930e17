/*
 * Extends MutableLiveData so that observers get only values set or posted after they subscribe,
 * not the value it already holds. Each lifecycle owner gets one ObserverWrapper registered with
 * the base LiveData, and further observers for the same owner join that wrapper's set. setValue
 * and postValue first mark every wrapper pending. A wrapper forwards a change only if it can clear
 * its own pending flag, so the current value sent on subscription is dropped, because a new
 * wrapper starts with the flag off. Forever observers share one wrapper keyed by the process
 * lifecycle owner.
 */
package com.dornerio.tbapp.base.extensions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that only notifies about updated data since subscription
 * instead of enabling staleness
 * */
public final class FreshLiveData<T> extends MutableLiveData<T> {

    /**
     * Maps each owner to its one wrapper. The map is synchronized so postValue, which may run off
     * the main thread, can iterate it while holding the map's lock.
     */
    public final Map<LifecycleOwner, ObserverWrapper> observers =
            Collections.synchronizedMap(new LinkedHashMap<>());

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        ObserverWrapper existingObserver = observers.get(owner);
        if (existingObserver == null) {
            ObserverWrapper wrapper = new ObserverWrapper(observer);
            super.observe(owner, wrapper);
            observers.put(owner, wrapper);
            // Drops the owner's entry on destroy, so a later observe with that owner builds a
            // fresh wrapper; the base LiveData removes its own registration for destroyed owners.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observers.remove(source);
                }
            });
        } else {
            // The observer joins the existing wrapper and is not registered with the base class,
            // so it shares that wrapper's pending flag and delivery.
            existingObserver.addObserver(observer);
        }
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        // All forever observers are grouped under the process owner key, and no lifecycle callback
        // removes this entry the way observe does for other owners.
        ObserverWrapper existingObserver = observers.get(ProcessLifecycleOwner.Companion.get());
        if (existingObserver == null) {
            LifecycleOwner processOwner = ProcessLifecycleOwner.Companion.get();
            ObserverWrapper wrapper = new ObserverWrapper(observer);
            super.observeForever(wrapper);
            observers.put(processOwner, wrapper);
        } else {
            existingObserver.addObserver(observer);
        }

    }

    @Override
    public void postValue(T value) {
        //this will mark all observers as pending
        synchronized (observers) {
            // Marking before super.postValue means the flags are already set when the base class
            // later delivers the value on the main thread.
            for (Map.Entry<LifecycleOwner, ObserverWrapper> observer : observers.entrySet()) {
                observer.getValue().markPending();
            }
        }
        super.postValue(value);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        //remove observer from wrappers
        for (Map.Entry<LifecycleOwner, ObserverWrapper> observerOwner : observers.entrySet()) {
            // Takes the observer out of every wrapper's set, whichever owner it was added under.
            observerOwner.getValue().removeObserver(observer);
        }

        super.removeObserver(observer);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Forgets the owner's wrapper together with every observer grouped in it.
        observers.remove(owner);
        super.removeObservers(owner);
    }

    @Override
    public void setValue(T value) {
        //this will mark all observers as pending
        for (Map.Entry<LifecycleOwner, ObserverWrapper> observer : observers.entrySet()) {
            observer.getValue().markPending();
        }
        // Wrappers whose owners are inactive keep their flag set and get the latest value when the
        // base class delivers it on activation.
        super.setValue(value);
    }

    /**
     * Registered once with the base class per owner, it fans each change out to its set of
     * observers.
     */
    public final class ObserverWrapper implements Observer<T> {

        public final Set<Observer<? super T>> observers = new LinkedHashSet<>();
        public final AtomicBoolean pending = new AtomicBoolean(false);

        public ObserverWrapper(Observer<? super T> observer) {
            observers.add(observer);
        }

        @Override
        public void onChanged(T t) {
            // compareAndSet uses up the flag, so one set or post gives at most one delivery per
            // wrapper; for example, two setValue calls while the owner is stopped leave one flag
            // set, and only the latest value arrives.
            if (pending.compareAndSet(true, false)) {
                // Iterating a copy lets an observer add or remove observers on this wrapper during
                // its callback without a ConcurrentModificationException.
                for (Observer<? super T> observer : new ArrayList<>(observers)) {
                    observer.onChanged(t);
                }
            }
        }

        /**
         * @return True if observer added successfully
         */
        public final boolean addObserver(Observer<? super T> observer) {
            // Because this is a set, adding the same observer twice returns false, and that
            // observer is still called only once per change.
            return observers.add(observer);
        }

        /**
         * @return True if observer removed successfully
         */
        public final boolean removeObserver(Observer<? super T> observer) {
            return observers.remove(observer);
        }

        public final void markPending() {
            pending.set(true);
        }
    }
}
