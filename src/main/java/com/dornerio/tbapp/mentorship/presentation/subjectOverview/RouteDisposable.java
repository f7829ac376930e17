/*
 * Undoes the route's lifecycle hookup. The disposable effect returns it holding the owner and
 * observer it registered, and dispose removes that same observer from the owner's lifecycle.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectOverview;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

public final class RouteDisposable implements DisposableEffectResult {
    public final LifecycleEventObserver observer;
    public final LifecycleOwner owner;

    public RouteDisposable(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver) {
        this.owner = lifecycleOwner;
        this.observer = lifecycleEventObserver;
    }

    @Override
    public void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
