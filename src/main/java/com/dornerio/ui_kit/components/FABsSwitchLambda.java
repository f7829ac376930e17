/*
 * Fills the scaffold content area with an empty clickable box that flips the shared FAB flag. It
 * pads by the scaffold's content padding, fills the remaining size and attaches a toggle
 * remembered against the state. Taps on the content therefore change what FABsButtonLambda shows
 * on its next run.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.BoxKt;
import composeui.LayoutValues;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class FABsSwitchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final MutableState<java.lang.Boolean> $state;

    @Override
    public Object invoke(Object contentPadding, Object composer, Object changed) {
        invoke((PaddingValues) contentPadding, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues contentPadding, androidx.compose.runtime.Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        int dirty = $changed;
        // The composer is asked whether the padding changed only when the caller left the padding
        // bits (mask 0xe) at zero. It stores 0x4 if the padding changed and 0x2 if not.
        if (($changed & 0xe) == 0) {
            dirty |= $composer.changed(contentPadding) ? 0x4 : 0x2;
        }
        // Example: $changed 0x10 with the same padding gives dirty 0x12, which matches and skips.
        // A new padding gives 0x14; 0x14 & 0x5b is 0x10, so the body runs. The trace call below
        // still receives $changed, not dirty.
        if ((dirty & 0x5b) == 0x12 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1178826051, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$FABsKt.lambda-1.<anonymous>.<anonymous> (FABs.kt:81)");
        }
        androidx.compose.ui.Modifier modifier = PaddingKt.padding(androidx.compose.ui.Modifier.Companion, contentPadding);
        androidx.compose.ui.Modifier filledModifier = SizeKt.fillMaxSize(modifier, 1.0F);
        MutableState<java.lang.Boolean> state = this.$state;
        $composer.startReplaceableGroup(1157296644);
        // Rebuilt only when the state object itself differs or no toggle is stored yet, so the
        // clickable keeps a stable callback across runs.
        boolean changed = $composer.changed(state);
        Object toggle = $composer.rememberedValue();
        if (changed || toggle == Composer.Companion.getEmpty()) {
            toggle = new com.dornerio.ui_kit.components.FABsToggleLambda(state);
            $composer.updateRememberedValue(toggle);
        }
        $composer.endReplaceableGroup();
        BoxKt.Box(
                LayoutValues.clickable(filledModifier, (kotlin.jvm.functions.Function0) toggle),
                $composer,
                0
        );
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public FABsSwitchLambda(MutableState<java.lang.Boolean> $state) {
        super(3);
        this.$state = $state;
    }
}
