/*
 * Composable body that fills all available space with a loading indicator drawn over the theme's
 * background colour. It is the block behind the dividerContent lambda field and keeps no state of
 * its own, so one shared INSTANCE serves every use.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import app.mentorship.elnonix.LoadingIndicatorKt;

public final class DividerContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final DividerContent INSTANCE = new DividerContent();

    public DividerContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the body when the masked change bits equal 2 and the composer allows skipping. For
        // example, changed = 2 gives 2 & 11 = 2 and may skip, while changed = 3 gives 3 and runs
        // the body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2046464223, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt.lambda-8.<anonymous> (MentorshipSubmittedSubtaskScreenLoadingUI.kt:168)");
        }
        // fillMaxSize comes before background in the modifier chain, so the background colour
        // covers the whole filled area behind the indicator.
        LoadingIndicatorKt.LoadingIndicator(LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
