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

import shimmer.AppShimmer;

/* compiled from: AddressDetailsScreen.kt */
public final class FieldGroupContent extends s_2 implements q_2 {
    /**
     * Stateless singleton used as the body of FieldGroupLambda.
     */
    public static final FieldGroupContent INSTANCE = new FieldGroupContent();

    public FieldGroupContent() {
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((e_2) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 itemScope, Composer composer, int changed) {
        // The item scope must be non-null; the check throws before any shimmer is emitted.
        r_2.j(itemScope, "$this$item");
        // Mask 81 covers the scope and composer flag bits; the body always runs unless the masked
        // value is exactly 16.
        if ((changed & 81) != 16 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-53881965, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-12.<anonymous> (AddressDetailsScreen.kt:865)");
            }
            // First shimmer is 258 wide with a 14-unit second argument and uses
            // PlaceholderLambda10 as content. Flags 3126 and mask 4 must match this argument list
            // if the arguments change.
            AppShimmer.Shimmer(SizeKt.v(Modifier.b_4, h_2.l(258)), h_2.l(14), null, AddressDetailsScreenSingletons.INSTANCE.getPlaceholderLambda10(), composer, 3126, 4);
            // A 16-wide spacer separates the two shimmers horizontally.
            g1_2.a(SizeKt.v(Modifier.b_4, h_2.l(16)), composer, 6);
            // Second shimmer passes 0.0f, and default mask 6 covers that slot.
            AppShimmer.Shimmer(SizeKt.v(Modifier.b_4, h_2.l(258)), 0.0f, null, AddressDetailsScreenSingletons.INSTANCE.getPlaceholderLambda11(), composer, 3078, 6);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }
}
