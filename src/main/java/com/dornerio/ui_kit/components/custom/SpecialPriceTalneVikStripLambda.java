/*
 * Composes SpecialPriceTalneVikStrip.Strip with the fixed text "Special Price Only for You!"
 * inside an optional trace section. A single static instance is shared, and the Object bridge
 * casts its arguments and unboxes the flags before the typed invoke runs.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.ui.custom.SpecialPriceTalneVikStrip;

public final class SpecialPriceTalneVikStripLambda extends Lambda implements Function2 {
    public static final SpecialPriceTalneVikStripLambda instance = new SpecialPriceTalneVikStripLambda();

    public SpecialPriceTalneVikStripLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null second argument passes the Number cast but then fails at intValue with a
        // NullPointerException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // nothing changed since the last composition, so the group can be skipped
        if (((i & 11) == 2) && composer.getSkipping()) {
            // i = 2 masks to 2 and exits here while skipping; i = 7 masks to 3 and the strip is
            // composed.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -557146457 must stay equal to the one in
            // ComposableSingletons$SpecialPriceTalneVikStripKt.
            ComposerKt.traceEventStart(-557146457, i, -1, "com.dornerio.ui_kit.components.custom.ComposableSingletons$SpecialPriceTalneVikStripKt.lambda-1.<anonymous> (SpecialPriceTalneVikStrip.kt:88)");
        }
        SpecialPriceTalneVikStrip.Strip("Special Price Only for You!", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
