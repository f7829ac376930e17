/*
 * Click handler that flips the boolean in the captured state, reading and writing it through the
 * ButtonsStateLambda helpers. ButtonsStateLambda caches one of these per state in the composition.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ButtonsToggleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final MutableState<java.lang.Boolean> $state;

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        MutableState<java.lang.Boolean> state = this.$state;
        com.dornerio.ui_kit.components.ButtonsStateLambda.setState(state, !com.dornerio.ui_kit.components.ButtonsStateLambda.getState(state));
    }

    public ButtonsToggleLambda(MutableState<java.lang.Boolean> $state) {
        super(0);
        this.$state = $state;
    }
}
