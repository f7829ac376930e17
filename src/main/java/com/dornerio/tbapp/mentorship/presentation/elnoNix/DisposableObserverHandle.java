/*
 * Undoes a lifecycle-observer registration. When Compose disposes the effect that returned it, the
 * handle detaches the stored observer from the owner's lifecycle.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableObserverHandle implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    public DisposableObserverHandle(LifecycleOwner owner, LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Runs when the effect leaves composition or when its key changes.
        owner.getLifecycle().removeObserver(observer);
    }
}
