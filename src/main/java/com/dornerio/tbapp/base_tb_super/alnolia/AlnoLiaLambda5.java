/*
 * Composes the content of a column-scoped slot: one line of fixed heading text in the theme's
 * textColor with the BodyMedium typography. Unlike the list-item bodies in this package it takes a
 * ColumnScope receiver, and ComposableSingletons$AlnoLiaScreenKt.lambda5 is typed to match under
 * the same trace key.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.TypographyKt;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.MaterialTheme;
import composeui.TextForms;

public final class AlnoLiaLambda5 extends Lambda implements Function3 {
    public static final AlnoLiaLambda5 INSTANCE = new AlnoLiaLambda5();

    public AlnoLiaLambda5() {
        super(3);
    }

    // Untyped entry point; forwards to the typed overload.
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casting the receiver to ColumnScope means passing any other scope throws
        // ClassCastException here.
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope $this$SectionHeaderWelriRa, Composer $composer, int $changed) {
        // Throws before the composer is touched if the column scope is null.
        Intrinsics.checkNotNullParameter($this$SectionHeaderWelriRa, "$this$SectionHeaderWelriRa");
        // $changed 16 gives (16 & 81) ^ 16 = 0 and may skip; $changed 17 gives 1 and composes.
        if (((($changed & 81) ^ 16) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-47898941, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.alnolia.ComposableSingletons$AlnoLiaScreenKt.lambda-5.<anonymous> (AlnoLiaScreen.kt:558)");
            }
            // Passes no modifier or alignment, and passes 1 after the false argument where the
            // congratulation texts in AlnoLiaLambda3 pass 0.
            TextForms.Text("Why is Examly Pass Elite a must-have?", null, app.ui.theme.ColorPalette.textColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TypographyKt.getBodyMedium(), $composer, 6, 3072, 57338);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps the text recorded by the previous composition.
        $composer.skipToGroupEnd();
    }
}
