package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt$e$b extends Lambda implements Function1 {
    public static final ComposableSingletons$BraneVikListScreenKt$e$b INSTANCE = new ComposableSingletons$BraneVikListScreenKt$e$b();

    public ComposableSingletons$BraneVikListScreenKt$e$b() {
        super(1);
    }

    public final void onComponentClick(ComponentClickedData it) {
        // A null argument fails here, so callers must pass a value even though it is otherwise
        // ignored.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object componentClickedData) {
        onComponentClick((ComponentClickedData) componentClickedData);
        return Unit.INSTANCE;
    }
}
