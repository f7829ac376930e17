/*
 * Composable body that shows the more-info string as centred small-label text inside a rounded,
 * coloured box; ComposableSingletons$ProficiencyScoreKt wraps its shared INSTANCE as lambda1 under
 * the key it traces with.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class ProficiencyMoreInfoLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ProficiencyMoreInfoLambda INSTANCE = new ProficiencyMoreInfoLambda();

    public ProficiencyMoreInfoLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed 6 gives 6 & 11 = 2 and may be skipped, while changed 1 gives 1 and
            // always runs the body.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1974514841, changed, -1, "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.ComposableSingletons$ProficiencyScoreKt.lambda-1.<anonymous> (ProficiencyScore.kt:185)");
        }
        String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.proficiency_score_more_info, composer, 0);
        TextStyle labelSmall = TypographyKt.getLabelSmall();
        // Text colour and style come from the fixed theme values swatch183 and labelSmall rather
        // than from parameters.
        long textColor = ColorPalette.swatch183;
        TextAlign textAlign = composeui.TextValues.textAlignCenter();
        // Read the chain inside out: width wrapped and centred, padding of 20 dp and 0, a 10 dp
        // rounded clip, a swatch104 fill, then 8 dp padding; because the fill comes between the
        // two paddings, the outer spacing stays uncoloured and the 8 dp lies inside the box.
        composeui.MaterialValues.text(text, LayoutValues.padding(LayoutValues.background(ClipKt.clip(LayoutValues.padding(SizeKt.wrapContentWidth(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), LayoutValues.dp(20), 0.0F), LayoutValues.roundedCornerShape(LayoutValues.dp(10))), ColorPalette.swatch104), LayoutValues.dp(8)), textColor, textAlign, labelSmall, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
