package app.assignment.components;

import androidx.compose.runtime.MutableState;

/**
 * The state accessors of the assignment module's composables: the feedback accordion keeps its
 * expanded flag in a MutableState of Boolean, which the accordion reads and its toggle flips.
 */
public final class AssignmentModuleUiElements {
    private AssignmentModuleUiElements() {
    }

    /** Whether the boolean state holds true. */
    public static boolean isBooleanStateTrue(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /** Writes the given flag into the boolean state. */
    public static void writeBooleanState(MutableState<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
