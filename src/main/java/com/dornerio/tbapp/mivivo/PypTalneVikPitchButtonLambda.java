/*
 * Composes the label inside a row-scoped button: one centered text whose string depends on the
 * global pass state read from AppPreferences. The boxed invoke unboxes its arguments and delegates
 * to the typed one. The typed one skips when the composer allows it; otherwise it picks the string
 * and draws it with MaterialValues.text in swatch 194 and the small button style. It emits trace
 * events only while tracing is on.
 */
package com.dornerio.tbapp.mivivo;

import androidx.compose.ui.Modifier;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.config.AppPreferences;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


public final class PypTalneVikPitchButtonLambda extends Lambda implements Function3 {
    public static final PypTalneVikPitchButtonLambda INSTANCE = new PypTalneVikPitchButtonLambda();

    public PypTalneVikPitchButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The changed flags arrive boxed and are narrowed to int; the result is always Unit.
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
                ComposerKt.traceEventStart(-1938851767, $changed, -1,
                        "com.dornerio.tbapp.mivivo.ComposableSingletons$PYPAnalysisPageTalneVikPitchVHKt.lambda-1.<anonymous> (PYPAnalysisPageTalneVikPitchVH.kt:274)");
            }
            String text;
            // Each branch sits in its own replaceable group with a different key, so when the
            // preference flips between recompositions the composer replaces the old branch's
            // content instead of reusing it.
            if (AppPreferences.isGlobalPassUnderValidity()) {
                $composer.startReplaceableGroup(1873137892);
                text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.upgrade_to_pass_pro, $composer, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1873138018);
                text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.get_testbook_pass_pro, $composer, 0);
                $composer.endReplaceableGroup();
            }
            MaterialValues.text(text, Modifier.Companion, ColorPalette.getSwatch194(), TextValues.textAlignCenter(), TypographyKt.getButtonSmall(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
