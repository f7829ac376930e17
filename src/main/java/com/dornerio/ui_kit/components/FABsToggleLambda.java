/*
 * Flips the shared FAB flag on each tap by writing the negation of FABsStateLambda.getState
 * through setState. FABsSwitchLambda caches one of these per state, and the write makes
 * FABsButtonLambda recompose with the new value.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class FABsToggleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final MutableState<java.lang.Boolean> $state;

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        MutableState<java.lang.Boolean> state = this.$state;
        com.dornerio.ui_kit.components.FABsStateLambda.setState(state, !com.dornerio.ui_kit.components.FABsStateLambda.getState(state));
    }

    public FABsToggleLambda(MutableState<java.lang.Boolean> $state) {
        super(0);
        this.$state = $state;
    }
}
