/*
 * Composes an icon of size 24 from the ui_kit drawable ic_test_pass_small_ticket for a string
 * argument. The string is only null-checked, so every call draws the same image.
 * ComposableSingletons$SuperBenefitsCardKt.lambda1 wraps INSTANCE under the key that this body
 * passes to traceEventStart.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class SuperBenefitsCardLambda1 extends Lambda implements Function3 {
    public static final SuperBenefitsCardLambda1 INSTANCE = new SuperBenefitsCardLambda1();

    public SuperBenefitsCardLambda1() {
        super(3);
    }

    // Untyped entry point; forwards to the typed overload.
    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Throws ClassCastException unless it is a String and changed is a Number.
        invoke((String) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer $composer, int $changed) {
        // A null string throws before the composer is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        // $changed 16 gives (16 & 81) ^ 16 = 0 and may skip; $changed 17 gives 1 and draws.
        if (((($changed & 81) ^ 16) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-392775543, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.alnolia.ComposableSingletons$SuperBenefitsCardKt.lambda-1.<anonymous> (SuperBenefitsCard.kt:80)");
            }
            // The painter resource is loaded through the composer, and the content description is
            // a single space rather than null.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.ui_kit.R.drawable.ic_test_pass_small_ticket, $composer, 0), " ", LayoutValues.size(Modifier.Companion, (float) 24), null, null, 0.0f, null, $composer, 440, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps the image recorded by the previous composition.
        $composer.skipToGroupEnd();
    }
}
