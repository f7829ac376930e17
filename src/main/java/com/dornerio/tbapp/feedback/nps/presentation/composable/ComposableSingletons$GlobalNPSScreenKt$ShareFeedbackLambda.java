/*
 * Draws the heading "Share Your Feedback" in swatch 194 with the headline-medium-regular style,
 * followed by a 70 dp spacer, as content inside an AnimatedVisibility scope. Its INSTANCE is
 * wrapped as shareFeedbackLambda in ComposableSingletons$GlobalNPSScreenKt under key -1213399968,
 * the key it also uses for its trace event.
 */
package com.dornerio.tbapp.feedback.nps.presentation.composable;

import composeui.LayoutValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.unit.Dp;

/* compiled from: GlobalNPSScreen.kt */
public final class ComposableSingletons$GlobalNPSScreenKt$ShareFeedbackLambda extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$GlobalNPSScreenKt$ShareFeedbackLambda INSTANCE = new ComposableSingletons$GlobalNPSScreenKt$ShareFeedbackLambda();

    public ComposableSingletons$GlobalNPSScreenKt$ShareFeedbackLambda() {
        super(3);
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        invoke(animatedVisibilityScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Unlike the hint and button lambdas, this has no skip check, so the heading and spacer are
     * emitted on every call. The scope receiver must be non-null but is not otherwise used.
     */
    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1213399968, $changed, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.ComposableSingletons$GlobalNPSScreenKt.lambda-5.<anonymous> (GlobalNPSScreen.kt:921)");
        }
        // The same Modifier.Companion is the starting modifier for both the text and the spacer
        // height.
        Modifier.Companion companion = Modifier.Companion;
        composeui.TextForms.Text("Share Your Feedback", companion, ColorPalette.getSwatch194(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.ThemeTokensKt.getHeadlineMediumRegular(), $composer, 54, 0, 65528);
        // Adds 70 dp of vertical space below the heading.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(70)), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
