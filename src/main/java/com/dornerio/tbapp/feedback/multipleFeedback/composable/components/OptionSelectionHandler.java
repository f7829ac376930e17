package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.Unit;

import lz0.l_2;

import mz0.s_2;

import z0.u0_2;

/**
 * Checkbox change handler. The first field is a reset flag that any user choice clears, and the
 * second stores the choice.
 */
public final class OptionSelectionHandler extends s_2 implements l_2 {
    public final u0_2<Boolean> $resetState$inlined;
    public final u0_2<Boolean> $valueState$inlined;

    public OptionSelectionHandler(u0_2<Boolean> $resetState, u0_2<Boolean> $valueState) {
        super(1);
        this.$resetState$inlined = $resetState;
        this.$valueState$inlined = $valueState;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
        // The reset flag is cleared first, so the checkbox stops following it once the user
        // toggles.
        this.$resetState$inlined.setValue(false);
        this.$valueState$inlined.setValue(it);
    }
}
