/*
 * Draws the onboarding welcome screen at full size on the theme's surface colour, with fixed
 * sample program data and a no-op toggle callback. The Compose runtime reaches it through the
 * wrapper in ComposableSingletons$MentorshipOnboardingWelcomeScreenKt by calling the generic
 * invoke. That method unboxes the composer and flags before forwarding them to the typed invoke.
 */
package com.dornerio.tbapp.mentorship.presentation.onboarding;

import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.mentorship.domain.models.onboarding.MentorshipOnboardingData;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import mentorship.onboarding.MentorshipOnboardingWelcomeScreenKt;

import androidx.compose.material.MaterialTheme;

public final class WelcomeScreenPreviewLambda extends Lambda implements Function2 {
    public static final WelcomeScreenPreviewLambda INSTANCE =
            new WelcomeScreenPreviewLambda();

    public WelcomeScreenPreviewLambda() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the masked flags equal 2 and the composer can skip, nothing is redrawn and the
        // trace is never started.
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1488615184, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.onboarding.ComposableSingletons$MentorshipOnboardingWelcomeScreenKt.lambda-1.<anonymous> (MentorshipOnboardingWelcomeScreen.kt:277)");
        }
        // The sample data is a title string plus three URL strings, for a mentor image, a video
        // thumbnail and the video itself. The third argument is left null, and the two trailing
        // integers are passed through unchanged.
        MentorshipOnboardingWelcomeScreenKt.MentorshipOnboardingWelcomeScreen(
                LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), KitValues.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable))),
                new MentorshipOnboardingData(
                        "Sample Mentorship Program",
                        "https://cdn.app.example/images/mentor.png",
                        "https://cdn.app.example/images/video_thumbnail.png",
                        "https://app.example/videos/video.mp4"
                ),
                null,
                WelcomeScreenToggleLambda.INSTANCE,
                $composer,
                3072,
                4
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxing the flags through Number throws if that argument is null, before any
        // composition work.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
