/*
 * Click handler for the expandable card header. Each invoke reads the shared expanded flag through
 * ZalteTiaPitchKt and writes back its negation, so two clicks restore the starting value.
 */
package quatatec.composables;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import z0.u0_2;
import kotlin.jvm.functions.Function0;

public final class ToggleExpandedAction extends Lambda implements Function0 {
    public final u0_2<Boolean> $expandedState$delegate;

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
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
