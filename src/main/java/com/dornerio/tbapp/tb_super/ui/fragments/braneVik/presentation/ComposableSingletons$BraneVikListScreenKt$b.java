package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import branevik.BraneVikListScreenKt;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt$b extends Lambda implements Function3 {
    public static final ComposableSingletons$BraneVikListScreenKt$b INSTANCE = new ComposableSingletons$BraneVikListScreenKt$b();

    public ComposableSingletons$BraneVikListScreenKt$b() {
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The item body runs unless i & 81 equals 16 and composer.k() returns true; i = 0 gives 0
        // & 81 = 0, which is not 16, so the row is drawn and composer.k() is never called.
        if ((i & 81) != 16 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(935158056, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.ComposableSingletons$BraneVikListScreenKt.lambda-2.<anonymous> (BraneVikListScreen.kt:131)");
            }
            // SizeKt.h is applied to Modifier.Companion first and SizeKt.z to its result, so
            // swapping the two calls changes the chain the row receives.
            BraneVikListScreenKt.FreeShippingTitleRow(SizeKt.z(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, 3, null), composer, 6);
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
