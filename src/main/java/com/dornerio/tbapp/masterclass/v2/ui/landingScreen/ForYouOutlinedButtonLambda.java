/*
 * Draws the content of a row-scoped slot: a localized label in the theme's primary colour, then a
 * circular sparkles icon tinted with that same colour. It is a stateless singleton that
 * ComposableSingletons$MasterclassLandingScreenUIKt wraps into forYouButtonLambda. The row
 * receiver is only null-checked, so any arrangement between label and icon comes from the caller's
 * row.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class ForYouOutlinedButtonLambda extends Lambda implements Function3 {
    public static final ForYouOutlinedButtonLambda INSTANCE = new ForYouOutlinedButtonLambda();

    public ForYouOutlinedButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int num) {
        // A null row receiver throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Same mask test as the other row and item lambdas: 16 passes, 17 or 80 fail, and only a
        // pass combined with a skipping composer ends the call early.
        if ((num & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-571360552, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingScreenUIKt.lambda-1.<anonymous> (MasterclassLandingScreenUI.kt:970)");
        }
        // Label from R.string.for_you in the titleSmall style; of the four padding values only the
        // third, 6, is non-zero, giving the gap that separates it from the icon drawn next.
        MaterialValues.text(StringResources_androidKt.stringResource(R.string.for_you, composer, 0), LayoutValues.padding(Modifier.Companion, 0.0F, 0.0F, LayoutValues.dp(6), 0.0F), KitValues.primary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TypographyKt.getTitleSmall(), composer, 0);
        // The icon is emitted after the label, so it follows the label in row order.
        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_sparkles_24dp, composer, 0);
        ContentScale.Companion contentScales = ContentScale.Companion;
        // Sparkles icon clipped to a 24 size and tinted with the label colour.
        ImageKt.Image(painter, null, ClipKt.clip(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape()), null, contentScales.getFit(), 0.0f, KitValues.tint(KitValues.primary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), composer, 24632, 40);
        // Closes the trace event opened above, guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
