/*
 * Builds a full-size scaffold whose floating action button and content share one remembered
 * boolean that starts true. FABsButtonLambda reads the boolean for the FAB. FABsSwitchLambda makes
 * the whole padded content area clickable, and its FABsToggleLambda flips the boolean through
 * setState and getState. The state is remembered before the two bodies are created because both
 * capture that same MutableState instance.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.runtime.SnapshotStateKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class FABsStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final com.dornerio.ui_kit.components.FABsStateLambda INSTANCE;

    /**
     * Writes the boxed flag. The toggle passes the negation of getState, so true becomes false and
     * false becomes true.
     */
    public static final void setState(MutableState<Boolean> state, boolean value2) {
        state.setValue(Boolean.valueOf(value2));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1932808257, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$FABsKt.lambda-1.<anonymous> (FABs.kt:68)");
        }
        $composer.startReplaceableGroup(-492369756);
        Object value = $composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            // Created only when the slot is empty, so recompositions keep the toggled value
            // instead of resetting it to TRUE.
            value = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(value);
        }
        $composer.endReplaceableGroup();
        MutableState state = (MutableState) value;
        androidx.compose.ui.Modifier modifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
        // composableLambda ties each wrapper to its key in this composition. Each key equals the
        // trace key of the wrapped class (-962325383 and 1178826051). Tracking is on here, unlike
        // the static singletons.
        ComposableLambda fabLambda = ComposableLambdaKt.composableLambda($composer, -962325383, true, new com.dornerio.ui_kit.components.FABsButtonLambda(state));
        ComposableLambda contentLambda = ComposableLambdaKt.composableLambda($composer, 1178826051, true, new com.dornerio.ui_kit.components.FABsSwitchLambda(state));
        // The bits of 0x1ffde are clear only at positions 0, 5 and 17: the modifier, the FAB
        // wrapper and the content wrapper. The null, zero and false placeholders between them take
        // the scaffold's defaults.
        composeui.FabValues.scaffold(
                modifier,
                null,
                null,
                null,
                null,
                (kotlin.jvm.functions.Function2) fabLambda,
                0,
                false,
                null,
                false,
                null,
                0.0F,
                0L,
                0L,
                0L,
                0L,
                0L,
                (kotlin.jvm.functions.Function3) contentLambda,
                $composer,
                0x30006,
                0xC00000,
                0x1ffde
        );
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public FABsStateLambda() {
        super(2);
    }

    /**
     * Unboxes the shared flag. FABsButtonLambda and FABsToggleLambda both read it through this
     * method.
     */
    public static final boolean getState(MutableState<java.lang.Boolean> $this$state) {
        return $this$state.getValue().booleanValue();
    }
    static {
        FABsStateLambda fabsstatelambda = new FABsStateLambda();
        INSTANCE = fabsstatelambda;
    }
}
