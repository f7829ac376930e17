/*
 * Draws the app theme around the count composable held in
 * ComposableSingletons$ActiveUsersViewHolderKt.lambda1. That class keeps the single INSTANCE as
 * lambda2 under key 2046287998, the same key passed to traceEventStart here. The generic invoke
 * unboxes the changed flags and forwards them to the typed invoke.
 */
package com.dornerio.tbapp.android.recommendedBrariTix.viewHolders;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.ThemeKt;

public final class ActiveUsersCardLambda extends Lambda implements Function2 {
    public static final ActiveUsersCardLambda INSTANCE = new ActiveUsersCardLambda();

    public final void invoke(Composer composer, int changed) {
        // Skips when changed masked by 0xb is 2 and the composer is skipping; changed = 6 gives 6
        // & 0xb = 2 and may skip, while changed = 3 gives 3 and runs the body.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2046287998, changed, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.ComposableSingletons$ActiveUsersViewHolderKt.lambda-2.<anonymous> (ActiveUsersViewHolder.kt:35)");
            }

            ThemeKt.AppTheme(ComposableSingletons$ActiveUsersViewHolderKt.INSTANCE.getLambda1(), composer, 6);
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

    public ActiveUsersCardLambda() {
        super(2);
    }
}
