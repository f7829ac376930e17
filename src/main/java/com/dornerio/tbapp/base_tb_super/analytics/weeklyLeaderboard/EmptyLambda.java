/*
 * Composable body with no receiver that emits no UI. Apart from the skip check and optional
 * tracing it does nothing, so it can fill a content slot without drawing anything.
 */
package com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class EmptyLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // With changed = 2, 2 & 11 = 2, so the group is skipped if skipping is allowed, while
            // changed = 3 gives 3 and falls through to the empty body.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-310320968, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.ComposableSingletons$WeeklyLeaderboardComposeUIKt.lambda-2.<anonymous> (WeeklyLeaderboardComposeUI.kt:360)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
