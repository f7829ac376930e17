/*
 * Composes a row-scoped button label as one centered text from the unlock_reattempt_mode string,
 * drawn in swatch 194 with the small button style through MaterialValues.text. The boxed invoke
 * casts and unboxes its arguments and delegates to the typed invoke. The typed invoke either skips
 * the group or resolves the string and draws it. It wraps that work in trace events only while a
 * trace is in progress.
 */
package com.dornerio.tbapp.mivivo;

import androidx.compose.ui.Modifier;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


public final class ReattemptTestCardButtonLambda extends Lambda implements Function3 {
    public static final ReattemptTestCardButtonLambda INSTANCE = new ReattemptTestCardButtonLambda();

    public ReattemptTestCardButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The result is always Unit; the row scope is only null-checked and never read, since the
        // text takes Modifier.Companion.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skip recomposition when the inputs are unchanged
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This uses the same key as the composableLambdaInstance call in
                // ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt, which ties these
                // trace events to that lambda.
                ComposerKt.traceEventStart(-274497613, $changed, -1,
                        "com.dornerio.tbapp.mivivo.ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt.lambda-1.<anonymous> (ReattemptTestCardWithTalneVikPitchVH.kt:204)");
            }
            MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.unlock_reattempt_mode, $composer, 0), Modifier.Companion, ColorPalette.getSwatch194(), TextValues.textAlignCenter(), TypographyKt.getButtonSmall(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
