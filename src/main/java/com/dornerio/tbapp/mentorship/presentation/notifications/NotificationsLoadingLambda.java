/*
 * Renders the notifications loading list as a sample: a full-size area painted with the theme
 * background colour, passed to DraveToShimbatr together with true and 4. The boxed invoke unboxes
 * the flags int and hands off to the typed invoke, which either skips or emits the list.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications;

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

import app.mentorship.notifications.NotificationsLoadingListKt;

import androidx.compose.material.MaterialTheme;

public final class NotificationsLoadingLambda extends Lambda implements Function2 {
    public static final NotificationsLoadingLambda INSTANCE = new NotificationsLoadingLambda();

    public NotificationsLoadingLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(817569492, i, -1, "com.dornerio.tbapp.mentorship.presentation.notifications.ComposableSingletons$MentorshipNotificationsLoadingUIKt.lambda-1.<anonymous> (MentorshipNotificationsLoadingUI.kt:127)");
            }
            // The modifier fills the whole parent (fraction 1.0) before the background is painted,
            // so the colour covers all the space; both the colour and the modifier are built fresh
            // on each composition.
            NotificationsLoadingListKt.DraveToShimbatr(LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), true, 4, composer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the loading list from the earlier composition stays in place.
            composer.skipToGroupEnd();
        }
    }
}
