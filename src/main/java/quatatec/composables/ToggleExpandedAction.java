package quatatec.composables;

import ignore.a0_2;

import mz0.s_2;

import z0.u0_2;

/**
 * Click handler that flips the shared expanded flag. It reads the current value at click time, so
 * repeated clicks alternate.
 */
public final class ToggleExpandedAction extends s_2 implements lz0.a_2 {
    public final u0_2<Boolean> $expandedState$delegate;

    @Override
    public Object invoke() {
        toggle();
        return a0_2.a;
    }

    public final void toggle() {
        u0_2<Boolean> expandedState = $expandedState$delegate;
        ZalteTiaPitchKt.accessSetExpanded(expandedState, !ZalteTiaPitchKt.accessIsExpanded(expandedState));
    }

    public ToggleExpandedAction(u0_2<Boolean> expandedState) {
        super(0);
        $expandedState$delegate = expandedState;
    }
}
