package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt$e$c extends Lambda implements Function0 {
    public static final ComposableSingletons$BraneVikListScreenKt$e$c INSTANCE = new ComposableSingletons$BraneVikListScreenKt$e$c();

    public ComposableSingletons$BraneVikListScreenKt$e$c() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Calling it has no effect other than returning Unit.
        action();
        return Unit.INSTANCE;
    }

    public final void action() {
    }
}
