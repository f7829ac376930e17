/*
 * Renders two sample notification cards stacked in a column scope, each filling the available
 * width with a hard-coded MentorshipNotificationModel and a no-op click action. One shared
 * INSTANCE is wrapped by ComposableSingletons$MentorshipNotificationCardUIKt and handed to the
 * Compose runtime as a three-argument lambda. The runtime calls the generic invoke, which unboxes
 * its arguments and forwards them to the typed invoke.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications.components;

import androidx.compose.runtime.CompositionLocalMap;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationModel;
import com.dornerio.tbapp.mentorship.domain.models.notifications.NotificationCategoryMapper;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import app.mentorship.notificationitem.NotificationListItemKt;

public final class CardPreviewLambda extends Lambda implements Function3 {
    public static final CardPreviewLambda INSTANCE =
            new CardPreviewLambda();

    public CardPreviewLambda() {
        // Arity 3 matches the scope, composer and change-flag arguments that the generic invoke
        // unpacks.
        super(3);
    }

    public final void invoke(ColumnScope PreviewBaseThemeWithColumn, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // When the masked change flags equal 16 and the composer reports it may skip, the previous
        // output is kept and neither card is emitted.
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key equals the key given to composableLambdaInstance, so trace events
            // match the wrapped lambda.
            ComposerKt.traceEventStart(-1041981864, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.notifications.components.ComposableSingletons$MentorshipNotificationCardUIKt.lambda-1.<anonymous> (MentorshipNotificationCardUI.kt:105)");
        }
        // First card is an announcement with a long body text, an empty second field and null for
        // both trailing model arguments.
        NotificationListItemKt.NotificationListItem(
                SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                new MentorshipNotificationModel(
                        "1",
                        "",
                        "No Class Today",
                        "Just Now",
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.",
                        NotificationCategoryMapper.NotificationCategory.ANNOUNCEMENT,
                        null,
                        null
                ),
                FirstCardActionLambda.INSTANCE,
                $composer,
                390
        );
        // Second card is a query with an empty body text, and it shares the id "1" with the first
        // card.
        NotificationListItemKt.NotificationListItem(
                SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                new MentorshipNotificationModel(
                        "1",
                        "",
                        "Rohan Mehta left a comment in Polity",
                        "2 hours ago",
                        "",
                        NotificationCategoryMapper.NotificationCategory.QUERY,
                        null,
                        null
                ),
                SecondCardActionLambda.INSTANCE,
                $composer,
                390
        );
        // Closes the trace only when one is running, mirroring the start check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed through Number, so a null value throws here before any
        // card is drawn.
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
