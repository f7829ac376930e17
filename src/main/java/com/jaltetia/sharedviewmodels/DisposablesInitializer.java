/*
 * Zero-argument Kotlin function that builds a new CompositeDisposable on each invoke; the view
 * model wraps INSTANCE in LazyKt.lazy, so it runs at most once per view model.
 */
package com.jaltetia.sharedviewmodels;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DisposablesInitializer extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {

    public static final DisposablesInitializer INSTANCE = new DisposablesInitializer();

    public DisposablesInitializer() {
        super(0);
    }

    @Override
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }
}
