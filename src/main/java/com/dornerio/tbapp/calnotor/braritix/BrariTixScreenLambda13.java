/*
 * Lazy-list item content that emits a section title and then a Spacer sized by LayoutValues.height
 * with 12. The title text comes from the faq_full_form string resource, and its color comes from
 * ColorPalette.titleColor applied to the current MaterialTheme colors. It is one shared instance
 * with no fields, registered in ComposableSingletons$BrariTixScreenKt under key 2133637796.
 */
package com.dornerio.tbapp.calnotor.braritix;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.ui.SectionTitleKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.theme.ColorPalette;

import androidx.compose.material.MaterialTheme;

public final class BrariTixScreenLambda13 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final BrariTixScreenLambda13 INSTANCE = new BrariTixScreenLambda13();

    public BrariTixScreenLambda13() {
        super(3);
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // The null check precedes the skip test, so a null scope fails even when the group would
        // be skipped.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip the group when its inputs are unchanged and the composer allows it.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Worked mask: changed 18 gives 18 & 81 = 16 and may skip; changed 0 gives 0, so the
            // body runs.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key must match the registration key for lambda13.
            ComposerKt.traceEventStart(2133637796, changed, -1, "com.dornerio.tbapp.calnotor.braritix.ComposableSingletons$BrariTixScreenKt.lambda-13.<anonymous> (BrariTixScreen.kt:839)");
        }
        // The text and color are looked up through the composer on every run that is not skipped,
        // so they follow the current resources and theme. The other arguments are fixed null, zero
        // or false values.
        SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.faq_full_form, composer, 0), null, 0.0f, ColorPalette.titleColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.0f, 0.0f, 0.0f, false, composer, 0, 246);
        // Emitted after the title, which sets the order of the two within the item.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, 12), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope deeplinkRouter, Composer composer, Integer num) {
        // A null num throws NullPointerException during unboxing.
        invoke(deeplinkRouter, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
