/*
 * Draws the thanks screen at full size on the theme's surface colour, with a no-op callback,
 * whenever the Compose runtime calls the wrapper held in
 * ComposableSingletons$MentorshipOnboardingThanksScreenKt. The generic invoke unboxes the composer
 * and flags and then forwards them to the typed invoke.
 */
package com.dornerio.tbapp.mentorship.presentation.onboarding;

import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import mentorship.onboarding.MentorshipOnboardingThanksScreenKt;

import androidx.compose.material.MaterialTheme;

public final class ThanksScreenPreviewLambda extends Lambda implements Function2 {
    public static final ThanksScreenPreviewLambda INSTANCE =
            new ThanksScreenPreviewLambda();

    public ThanksScreenPreviewLambda() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // If the masked flags equal 2 and the composer can skip, the screen is not redrawn in this
        // pass and no trace is started.
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1796059722, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.onboarding.ComposableSingletons$MentorshipOnboardingThanksScreenKt.lambda-1.<anonymous> (MentorshipOnboardingThanksScreen.kt:152)");
        }
        // The modifier fills all available space first and then paints the background, reading
        // colours from the composer's current MaterialTheme.
        MentorshipOnboardingThanksScreenKt.thanksScreen(
                LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), KitValues.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable))),
                ThanksScreenActionLambda.INSTANCE,
                $composer,
                48
        );
        // Ends the trace only when one is running, matching the start check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
