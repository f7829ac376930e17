/*
 * Draws a small centred label chip holding the select_attendance_info string, as the body of a
 * composable lambda that takes only a Composer and a change mask.
 * ComposableSingletons$AnalyticsandLeaderboardPageKt wraps the shared instance once, using the
 * same key that is passed to traceEventStart here. The boxed invoke unboxes the mask and forwards
 * it to the typed invoke, which either emits the text or skips its whole group.
 */
package com.dornerio.tbapp.base_select_module.analytics.ui;

import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.style.TextAlign;

public final class AnalyticsLeaderboardAttendanceInfoLambda extends Lambda implements Function2 {
    public static final AnalyticsLeaderboardAttendanceInfoLambda instance = new AnalyticsLeaderboardAttendanceInfoLambda();

    public AnalyticsLeaderboardAttendanceInfoLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Worked masks: changed 2 gives 2 & 11 = 2, and 6 gives 6 & 11 = 2, so both may skip while the
     * composer is skipping. Changed 3 gives 3 and 10 gives 10, so the text is emitted again.
     */
    public final void invoke(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(225122527, changed, -1, "com.dornerio.tbapp.base_select_module.analytics.ui.ComposableSingletons$AnalyticsandLeaderboardPageKt.lambda-2.<anonymous> (AnalyticsandLeaderboardPage.kt:235)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.select_attendance_info, composer, 0);
            TextStyle labelSmall = TypographyKt.getLabelSmall();
            long swatch183 = ColorPalette.swatch183;
            TextAlign alignment = composeui.TextValues.textAlignCenter();
            // Modifiers apply in chain order: the width wraps the content centred, padding 20 and
            // 0 is added, then the clip to a rounded shape of 10 comes before swatch104 so the
            // fill follows that outline, and the last padding, 8, comes after the fill and so sits
            // between its edge and the text.
            MaterialValues.text(stringResource, LayoutValues.padding(LayoutValues.background(ClipKt.clip(LayoutValues.padding(SizeKt.wrapContentWidth(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), LayoutValues.dp(20), 0.0F), LayoutValues.roundedCornerShape(LayoutValues.dp(10))), ColorPalette.swatch104), LayoutValues.dp(8)), swatch183, alignment, labelSmall, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
