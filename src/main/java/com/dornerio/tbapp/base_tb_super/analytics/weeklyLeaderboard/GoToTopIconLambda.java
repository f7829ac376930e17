/*
 * Button row content that turns an up-arrow drawable into a Painter and reads the scroll-to-top
 * tint from the leaderboard UI. It hands both to MaterialValues.icon with a 30 dp size modifier
 * and the text "Go to Top". The painter and tint are looked up through the composer each time the
 * body runs, not cached.
 */
package com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.layout.RowScope;

import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;


import weekly.leaderboard.ui.WeeklyLeaderboardComposeUIKt;

/**
 * Stateless content for a Button's RowScope. It draws a single arrow icon, and INSTANCE is the
 * only instance the singletons holder uses.
 */
public final class GoToTopIconLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final GoToTopIconLambda INSTANCE = new GoToTopIconLambda();

    public GoToTopIconLambda() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        // Unboxes the change flags, forwards them to the primitive overload and returns Unit to
        // meet the Function3 contract.
        invoke(buttonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        // The receiver must be non-null, even though this body never reads it.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // For changed = 16, 16 & 81 = 16, so the group is skipped; changed = 80 gives 80 and
            // the icon is recomposed.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1645957479, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.ComposableSingletons$WeeklyLeaderboardComposeUIKt.lambda-1.<anonymous> (WeeklyLeaderboardComposeUI.kt:221)");
        }
        int iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_up_arrow_svg;
        // Both this lookup and the tint read take the current composer and pass 0 as their change
        // flags.
        Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, 0);
        long tint = WeeklyLeaderboardComposeUIKt.getScrollToTopIconTint(composer, 0);
        MaterialValues.icon(painter, "Go to Top", LayoutValues.size(Modifier.Companion, LayoutValues.dp(30)), tint, composer, 440);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
