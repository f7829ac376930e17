package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt$e$d extends Lambda implements Function0 {
    /**
     * A single shared instance suffices because the lambda holds no state.
     */
    public static final ComposableSingletons$BraneVikListScreenKt$e$d INSTANCE = new ComposableSingletons$BraneVikListScreenKt$e$d();

    public ComposableSingletons$BraneVikListScreenKt$e$d() {
        super(0);
    }

    @Override
    public Object invoke() {
        action();
        return Unit.INSTANCE;
    }

    public final void action() {
    }
}
