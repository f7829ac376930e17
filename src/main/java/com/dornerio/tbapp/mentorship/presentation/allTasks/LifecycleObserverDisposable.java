/*
 * Undoes a lifecycle observer registration when a Compose DisposableEffect is disposed. It keeps
 * the owner and observer given at construction, and dispose removes that observer from the owner's
 * current lifecycle.
 */
package com.dornerio.tbapp.mentorship.presentation.allTasks;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver) {
        this.owner = lifecycleOwner;
        this.observer = lifecycleEventObserver;
    }

    @Override
    public void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
