/*
 * Composes one Spacer that fills the full width, with its height set through LayoutValues, inside
 * an optional trace section, and draws no content of its own. One static instance is shared and
 * called through the Object bridge, which unboxes the flags.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SpacerKt;

import composeui.LayoutValues;

public final class PracticeGroupPagePitchLambda extends Lambda implements Function2 {
    public static final PracticeGroupPagePitchLambda instance = new PracticeGroupPagePitchLambda();

    public PracticeGroupPagePitchLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // nothing changed since the last composition, so the group can be skipped
        if (((i & 11) == 2) && composer.getSkipping()) {
            // For i = 6, i & 11 is 2, so the Spacer group is skipped while the composer is
            // skipping; i = 3 gives 3 and the Spacer is composed.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(412529770, i, -1, "com.dornerio.ui_kit.components.custom.ComposableSingletons$PracticeGroupPagePitchComponentKt.lambda-1.<anonymous> (PracticeGroupPagePitchComponent.kt:234)");
        }
        // The fraction 1.0f takes all available width, and the result is then passed to
        // LayoutValues.height with LayoutValues.dp(116).
        SpacerKt.Spacer(LayoutValues.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), LayoutValues.dp(116)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
