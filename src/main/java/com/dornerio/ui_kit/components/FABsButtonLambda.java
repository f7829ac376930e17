/*
 * Draws the extendable floating action button. Each run reads the shared boolean through
 * FABsStateLambda.getState and passes it to ExtendableFAB together with the "Button" label, the
 * ic_headphone painter and a no-op click handler. FABsStateLambda remembers this state and
 * FABsToggleLambda flips it. Because this body reads the state, a tap on the content area makes it
 * recompose with the new value.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.PainterResources_androidKt;

import ui.components.FabsKt;

import kotlin.Unit;

public final class FABsButtonLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final MutableState<java.lang.Boolean> $state;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer2, int $changed) {
        // Skipped only when the 0xb-masked flags equal 0x2 and the composer can skip. The state
        // read below then does not happen on that pass.
        if (($changed & 0xb) == 0x2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-962325383, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$FABsKt.lambda-1.<anonymous>.<anonymous> (FABs.kt:73)");
        }
        // The bits of 0x19 are set at positions 0, 3 and 4, which hold the null, 0.0F and null
        // placeholders. The label, painter, state and click handler are passed explicitly.
        FabsKt.ExtendableFAB(
                null,
                "Button",
                PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_headphone, $composer2, 0),
                0.0F,
                null,
                com.dornerio.ui_kit.components.FABsStateLambda.getState(this.$state),
                com.dornerio.ui_kit.components.FABsNoOpLambda.INSTANCE,
                $composer2,
                1573424,
                0x19
        );
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public FABsButtonLambda(MutableState<java.lang.Boolean> $state) {
        super(2);
        this.$state = $state;
    }
}
