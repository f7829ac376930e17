/*
 * Click action that flips a boolean held in a MutableState. It reads the current value with
 * AssignmentModuleUiElements.isBooleanStateTrue and writes the negation back with
 * writeBooleanState.
 */
package app.assignment.components;

import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class ToggleStateAction extends Lambda implements Function0 {
    public final MutableState state;

    public ToggleStateAction(MutableState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        MutableState current = this.state;
        // Each call reads and writes once, so two calls in a row restore the original value, for
        // example true to false and back to true.
        AssignmentModuleUiElements.writeBooleanState(current, !AssignmentModuleUiElements.isBooleanStateTrue(current));
    }

}
