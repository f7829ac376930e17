/*
 * Renders a button backed by a remembered boolean that starts false and flips on each click. The
 * state is created once for its composition slot, read through getState and passed to
 * ButtonWithProgressIndicator. ButtonsToggleLambda is remembered against the same state and writes
 * the negated value back through setState. That snapshot write invalidates this body, so the next
 * run passes the new value.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import ui.components.ButtonsKt;

import kotlin.Unit;

public final class ButtonsStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final com.dornerio.ui_kit.components.ButtonsStateLambda INSTANCE;

    /**
     * Boxes the flag and writes it into the state. ButtonsToggleLambda calls this with the
     * negation of getState.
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
            androidx.compose.runtime.ComposerKt.traceEventStart(-2077471447, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$ButtonsKt.lambda-1.<anonymous> (Buttons.kt:471)");
        }
        $composer.startReplaceableGroup(-492369756);
        Object remembered = $composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // Remembered so that recomposition reuses the same state. Structural equality means
            // that writing the current value again does not count as a change.
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(remembered);
        }
        $composer.endReplaceableGroup();
        MutableState state = (MutableState) remembered;
        boolean stateValue = getState(state);
        $composer.startReplaceableGroup(1157296644);
        // The toggle closes over the state object. It is rebuilt only if that object differs from
        // the last run or no toggle is stored yet; otherwise the cached instance is reused.
        boolean changed = $composer.changed(state);
        Object toggle = $composer.rememberedValue();
        if (changed || toggle == Composer.Companion.getEmpty()) {
            toggle = new com.dornerio.ui_kit.components.ButtonsToggleLambda(state);
            $composer.updateRememberedValue(toggle);
        }
        $composer.endReplaceableGroup();
        // The bits of 0x5fd are clear only at positions 1, 9 and 11: the text, the state value and
        // the toggle. Every other argument is a placeholder, so the callee's own default applies.
        ButtonsKt.ButtonWithProgressIndicator(
                null,
                "Hello",
                null,
                0L,
                0L,
                null,
                0L,
                0L,
                null,
                stateValue,
                false,
                (kotlin.jvm.functions.Function0) toggle,
                $composer,
                0x30,
                0,
                0x5fd
        );
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public ButtonsStateLambda() {
        super(2);
    }

    /**
     * Unboxes the current value and throws if the state holds null.
     */
    public static final boolean getState(MutableState<java.lang.Boolean> $this$state) {
        return $this$state.getValue().booleanValue();
    }
    static {
        ButtonsStateLambda buttonsstatelambda = new ButtonsStateLambda();
        INSTANCE = buttonsstatelambda;
    }
}
