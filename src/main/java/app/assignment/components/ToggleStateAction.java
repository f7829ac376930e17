package app.assignment.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import z0.u0_2;

/**
 * Flips the boolean held in the state on each call; two calls in a row restore the original value.
 */
public final class ToggleStateAction extends Lambda implements Function0 {
    public final u0_2 state;

    public ToggleStateAction(u0_2 state) {
        this.state = state;
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        u0_2 current = this.state;
        AssignmentModuleUiElements.writeBooleanState(current, !AssignmentModuleUiElements.isBooleanStateTrue(current));
    }

}
