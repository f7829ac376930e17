package app.pass.header;

import kotlin.Unit;

import lz0.a_2;
import lz0.l_2;

import mz0.s_2;

import z0.u0_2;

/**
 * Click handler that clears the shared selection state before reporting "passPage".
 */
public final class PassPageDeselectAction extends s_2 implements a_2 {
    public final boolean $enabled;
    public final l_2<String, Unit> $onSelected;
    public final u0_2<Boolean> $selectedState;

    public PassPageDeselectAction(boolean $enabled, l_2<? super String, Unit> $onSelected, u0_2<Boolean> $selectedState) {
        super(0);
        this.$enabled = $enabled;
        this.$onSelected = (l_2<String, Unit>) $onSelected;
        this.$selectedState = $selectedState;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        if ($enabled) {
            // Cleared before the callback, unlike PassPageSelectAction, so the callback already
            // sees false.
            GoalPlanAndMeldaVexPlanCompareComposableKt.updateBooleanState($selectedState, false);
            $onSelected.invoke("passPage");
        }
    }
}
