/*
 * Renders a preview of the purchase plan widgets inside a column: after the skip test it draws one
 * plan item with fixed sample values for a yearly plan and an empty click callback, then a ribbon
 * labelled Recommended. The boxed Function3 invoke unboxes the changed flags and forwards them to
 * the typed overload.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.welrira.components.WelriRaPurchasePlansComponentsKt;

public final class ComposableSingletons$WelriRaPurchasePlansComponentsKt$a extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$WelriRaPurchasePlansComponentsKt$a INSTANCE = new ComposableSingletons$WelriRaPurchasePlansComponentsKt$a();

    public ComposableSingletons$WelriRaPurchasePlansComponentsKt$a() {
        super(3);
    }

    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope PreviewBaseThemeWithColumn, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // Same skip test as the other receiver lambdas: the flags ANDed with 81 must equal 16 and
        // the composer must report skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2080997122, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaPurchasePlansComponentsKt.lambda-1.<anonymous> (WelriRaPurchasePlansComponents.kt:197)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Both calls take the bare Modifier.Companion, so neither gets size or padding from here;
        // the ribbon is emitted second, so within the column it comes after the plan item.
        WelriRaPurchasePlansComponentsKt.welriRaPlanItemUI(companion, "Yearly", 6999, null, 8999, "percent", 20L, false, true, ComposableSingletons$WelriRaPurchasePlansComponentsKt$a$a.INSTANCE, composer, 907764150, 136);
        WelriRaPurchasePlansComponentsKt.recommendedRibbonUI(companion, "Recommended", null, null, null, 0L, composer, 54, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
