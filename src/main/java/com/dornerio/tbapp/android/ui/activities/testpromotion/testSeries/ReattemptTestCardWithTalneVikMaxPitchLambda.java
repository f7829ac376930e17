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

import material.TextComponents;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.style.TextAlign;

import theme.ThemeColors;
import theme.ThemeTypography;

/**
 * Button content for the reattempt card: one text line with the unlock reattempt label, in the
 * button colour and style.
 */
public final class ReattemptTestCardWithTalneVikMaxPitchLambda extends Lambda implements Function3 {
    public static final ReattemptTestCardWithTalneVikMaxPitchLambda INSTANCE = new ReattemptTestCardWithTalneVikMaxPitchLambda();

    public ReattemptTestCardWithTalneVikMaxPitchLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A changed value that is not a Number throws ClassCastException here.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.j()) {
            // Reached only when mask 81 (bits 0, 4, 6) of changed gives 16: bit 4 set, bits 0 and
            // 6 clear.
            composer.L();
            return;
        }
        // Same key as the one given to ComposableLambdas.instance for unlockButtonContent.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1107117855, changed, -1, "com.dornerio.tbapp.android.ui.activities.testpromotion.testSeries.ComposableSingletons$ReattemptTestCardWithTalneVikMaxPitchKt.lambda-1.<anonymous> (ReattemptTestCardWithTalneVikMaxPitch.kt:204)");
        }
        TextComponents.text(StringResources_androidKt.stringResource(R.string.unlock_reattempt_mode, composer, 0), null, ThemeColors.getButtonTextColor(), 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getAlignment()), 0L, 0, false, 0, 0, null, ThemeTypography.getButtonTextStyle(), composer, 0, 0, 65018);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
