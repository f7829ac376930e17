/*
 * Draws the centered label of the unlock-reattempt button inside a Compose button row. The untyped
 * three-argument invoke unboxes its arguments and hands them to the typed invoke. The typed invoke
 * may skip recomposition; otherwise it emits one text element from the unlock_reattempt_mode
 * string, bracketed by optional trace events. The single INSTANCE is what the companion singleton
 * holder wraps.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion.testSeries;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import composeui.MaterialValues;
import composeui.TextValues;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.style.TextAlign;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class ReattemptTestCardWithTalneVikMaxPitchLambda extends Lambda implements Function3 {
    public static final ReattemptTestCardWithTalneVikMaxPitchLambda INSTANCE = new ReattemptTestCardWithTalneVikMaxPitchLambda();

    public ReattemptTestCardWithTalneVikMaxPitchLambda() {
        super(3);
    }

    /**
     * Casts scope and composer, unboxes the changed flags from any Number and always returns Unit,
     * so a wrong argument type fails here with ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The RowScope receiver is only null-checked; nothing else reads it.
     */
    public final void invoke(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1107117855, changed, -1, "com.dornerio.tbapp.android.ui.activities.testpromotion.testSeries.ComposableSingletons$ReattemptTestCardWithTalneVikMaxPitchKt.lambda-1.<anonymous> (ReattemptTestCardWithTalneVikMaxPitch.kt:204)");
        }
        // Colour, centered alignment and large button typography come from the theme helpers; the
        // plain Modifier adds no size or padding.
        MaterialValues.text(StringResources_androidKt.stringResource(R.string.unlock_reattempt_mode, composer, 0), androidx.compose.ui.Modifier.Companion, ColorPalette.getButtonTextColor(), TextValues.textAlignCenter(), TypographyKt.getButtonLarge(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
