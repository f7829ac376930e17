package com.dornerio.tbapp.address.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import f0.g1_2;

import g0.e_2;

import g3.h_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

/* compiled from: AddressDetailsScreen.kt */
public final class SpacerItemContent extends s_2 implements q_2 {
    /**
     * Shared stateless instance; the lambda holder wraps this object once rather than creating a
     * new one per use.
     */
    public static final SpacerItemContent INSTANCE = new SpacerItemContent();

    public SpacerItemContent() {
        // The arity is 3: the item scope, the composer and the change flags.
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // This generic entry point unboxes the flags and returns the shared unit value, so callers
        // through the interface see no result.
        invoke((e_2) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 itemScope, Composer composer, int changed) {
        // The item scope must be non-null; the check throws before anything is emitted.
        r_2.j(itemScope, "$this$item");
        // Mask 81 keeps the flag bits for the scope and composer arguments. Example: changed = 16
        // gives 16 & 81 = 16, so the else branch runs only if composer.k() also holds.
        if ((changed & 81) != 16 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1093106766, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-1.<anonymous> (AddressDetailsScreen.kt:264)");
            }
            // Only emits a fixed 8-unit height spacer; nothing here depends on input.
            g1_2.a(SizeKt.i(Modifier.b_4, h_2.l(8)), composer, 6);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }
}
