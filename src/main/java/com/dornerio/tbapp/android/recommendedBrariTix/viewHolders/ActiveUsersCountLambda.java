/*
 * Draws ActiveUsersCount with the fixed label "3.6 Crore+" and null for its next two arguments.
 * ComposableSingletons$ActiveUsersViewHolderKt keeps the single INSTANCE as lambda1 under key
 * 35072731, which matches the trace key, and the card lambda nests it inside the app theme. The
 * generic invoke unboxes the changed flags for the typed one.
 */
package com.dornerio.tbapp.android.recommendedBrariTix.viewHolders;

import composeui.LayoutValues;
import activeusers.ActiveUsersCountKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActiveUsersCountLambda extends Lambda implements Function2 {
    public static final ActiveUsersCountLambda INSTANCE = new ActiveUsersCountLambda();

    public final void invoke(Composer composer, int changed) {
        // Same skip test as the card: the body runs unless changed & 0xb equals 2 while the
        // composer is skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(35072731, changed, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.ComposableSingletons$ActiveUsersViewHolderKt.lambda-1.<anonymous> (ActiveUsersViewHolder.kt:36)");
            }

            ActiveUsersCountKt.ActiveUsersCount("3.6 Crore+", null, null, composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public ActiveUsersCountLambda() {
        super(2);
    }
}
