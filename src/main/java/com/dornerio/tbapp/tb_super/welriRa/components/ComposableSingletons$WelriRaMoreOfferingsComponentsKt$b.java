/*
 * Lays out a preview column of both offering card styles in order: first the detailed card, given
 * a remembered list state, an empty click callback and the $b$b lambda that passes a count of 3
 * and the per-index item lambda to w_2.b, then the compact card with the same sample texts,
 * another icon and its own empty callback. Each card's background, border and accent colours come
 * from ColorsKt getters applied to materialTheme.a(composer, stable).
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import f0.o_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.welrira.components.WelriRaMoreOfferingsComponentsKt;

import r0.e1_2;

import theme.ColorsKt;

public final class ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b extends Lambda<Unit> implements Function3<o_2, Composer, Integer, Unit> {
    public static final ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b INSTANCE = new ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b();

    public ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b() {
        super(3);
    }

    @Override
    public Unit invoke(o_2 columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(o_2 PreviewBaseThemeWithColumn, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // The mask test matches the landing lambdas, ANDing with 81 and requiring 16, but here
        // composer.k and composer.K are called.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1229610771, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaMoreOfferingsComponentsKt.lambda-2.<anonymous> (WelriRaMoreOfferingsComponents.kt:290)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = SizeKt.h(companion, 0.0f, 1, null);
        // e1_2.a and e1_2.b are cached in locals so the six colour lookups below reuse them.
        e1_2 materialTheme = e1_2.a;
        int stable = e1_2.b;
        // rememberLazyListState keeps the detailed card's scroll position across recompositions,
        // starting at item index 0 with offset 0.
        WelriRaMoreOfferingsComponentsKt.WelriRaDetailedOfferingItemView(modifier, ColorsKt.getDetailedOfferingBackground(materialTheme.a(composer, stable)), ColorsKt.getDetailedOfferingBorder(materialTheme.a(composer, stable)), ColorsKt.getDetailedOfferingAccent(materialTheme.a(composer, stable)), "20,000+", "Previous Year Papers", "Attempt all year PYPs for UPSC Prelims", com.dornerio.tbapp.resource_module.R.drawable.ic_exam_icon, LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3), ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$a.INSTANCE, ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$b.INSTANCE, composer, 807100422, 6);
        // The compact card takes no list state or item lambda, so it shows only the shared texts
        // and its icon.
        WelriRaMoreOfferingsComponentsKt.WelriRaOfferingItemView(SizeKt.h(companion, 0.0f, 1, null), ColorsKt.getOfferingBackground(materialTheme.a(composer, stable)), ColorsKt.getOfferingBorder(materialTheme.a(composer, stable)), ColorsKt.getOfferingAccent(materialTheme.a(composer, stable)), "20,000+", "Previous Year Papers", "Attempt all year PYPs for UPSC Prelims", com.dornerio.tbapp.resource_module.R.drawable.ic_pyp_qab_dark, ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$c.INSTANCE, composer, 102457350);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
