/*
 * Handles the checkbox in the rate-and-options preview by writing two remembered states that the
 * preview reads back.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class OptionSelectionHandler extends Lambda implements Function1 {
    /**
     * Both states are owned by the preview's remembered slots; this handler only writes them.
     */
    public final MutableState<Boolean> $resetState$inlined;
    public final MutableState<Boolean> $valueState$inlined;

    public OptionSelectionHandler(MutableState<Boolean> $resetState, MutableState<Boolean> $valueState) {
        super(1);
        this.$resetState$inlined = $resetState;
        this.$valueState$inlined = $valueState;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: invoke(false) sets reset to false and value to false. The checkbox then reads
     * unchecked, the first view gets false and the second gets true. After any call the checkbox
     * reads false whatever the argument was.
     */
    public final void invoke(boolean it) {
        this.$resetState$inlined.setValue(false);
        this.$valueState$inlined.setValue(it);
    }
}
