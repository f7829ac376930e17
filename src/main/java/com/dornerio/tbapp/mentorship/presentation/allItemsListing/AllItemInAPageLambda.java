/*
 * Renders one changeToTabComponent with a fixed message, padding of LayoutValues.dp(16) and the
 * no-op click handler, as the body of a composable with a CompositionLocalMap receiver. The
 * generic invoke unboxes the change mask and forwards it to the typed invoke, which then either
 * draws or skips the group.
 */
package com.dornerio.tbapp.mentorship.presentation.allItemsListing;

import androidx.compose.runtime.CompositionLocalMap;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.mentorship.allitems.MentorshipAllItemsInAPageUIKt;


import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllItemInAPageLambda extends Lambda implements Function3 {

    public static final AllItemInAPageLambda instance = new AllItemInAPageLambda();

    public AllItemInAPageLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casting p3 through Number accepts any boxed integer; an argument of another type throws
        // ClassCastException.
        invoke((CompositionLocalMap) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(CompositionLocalMap PreviewBaseThemeWithColumn, Composer composer, int changed) {
        // The receiver must be non-null, or the check throws before any drawing.
        Intrinsics.checkNotNullParameter(PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // Skipped only when nothing changed and the composer allows skipping.
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key 249379209 must equal the one given to ComposableLambdaKt.composableLambdaInstance for this lambda, or trace
                // events will not line up with their group.
                ComposerKt.traceEventStart(249379209, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allItemsListing.ComposableSingletons$MentorshipAllItemInAPageUIKt.lambda-1.<anonymous> (MentorshipAllItemInAPageUI.kt:197)");
            }
            String str = "You have 3 tasks due today";
            Modifier modifierPadding = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16));
            // The click argument is the shared no-op instance, so taps do nothing.
            MentorshipAllItemsInAPageUIKt.changeToTabComponent(modifierPadding, str, AllItemInAPageEmptyClick.instance, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                // traceEventEnd closes the event opened above; both calls sit behind
                // isTraceInProgress so they pair up.
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
