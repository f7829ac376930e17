/*
 * Draws one lazy-list item: a section title from the faq_full_form string resource in the theme's
 * text color, then a 12 dp vertical spacer. ComposableSingletons$ProceedToBuyUIKt wraps the single
 * INSTANCE as a composable lambda. Compose calls the boxed three-argument invoke, which unboxes
 * the change flags and hands them to the int overload. That overload either emits the title and
 * spacer or skips the whole group.
 */
package com.dornerio.tbapp.android.recommendedBrariTix;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.ui.SectionTitleKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.unit.Dp;

public final class ProceedToBuyItemContent extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ProceedToBuyItemContent INSTANCE = new ProceedToBuyItemContent();

    public ProceedToBuyItemContent() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        // Unboxing here means a null Integer would throw a NullPointerException; the returned Unit
        // carries no data.
        invoke(item, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            // Trace start and end sit behind the same check, so the events stay paired while
            // tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1377716354, changed, -1, "com.dornerio.tbapp.android.recommendedBrariTix.ComposableSingletons$ProceedToBuyUIKt.lambda-1.<anonymous> (ProceedToBuyUI.kt:127)");
            }
            // The title color is read from the current MaterialTheme colors, so it follows theme
            // changes when the item composes again.
            SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.faq_full_form, composer, 0), null, 0.0f, ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.0f, 0.0f, 0.0f, false, composer, 0, 246);
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(12)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // On the skip path nothing new is emitted, and the composer keeps the title and spacer it
        // emitted before.
        composer.skipToGroupEnd();
    }
}
