package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt$d extends Lambda implements Function3 {
    public static final ComposableSingletons$BraneVikListScreenKt$d INSTANCE = new ComposableSingletons$BraneVikListScreenKt$d();

    public ComposableSingletons$BraneVikListScreenKt$d() {
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // getSkipping is consulted only when i & 81 equals 16; for any other value, such as i = 1
        // (1 & 81 = 1), the spacer is emitted without asking the composer.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1281319840, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.ComposableSingletons$BraneVikListScreenKt.lambda-4.<anonymous> (BraneVikListScreen.kt:167)");
            }
            // A height of 64 dp is the only size given; no width modifier is applied in this body.
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(64)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
