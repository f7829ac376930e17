package app.pass.header;

import kotlin.Unit;

import lz0.a_2;
import lz0.l_2;

import mz0.s_2;

import z0.u0_2;

/**
 * Click handler that reports the Pass Pro or Super course choice and then marks the shared
 * selection state true.
 */
public final class SelectTalneVikAction extends s_2 implements a_2 {
    public final boolean $enabled;
    public final l_2<String, Unit> $onSelected;
    public final boolean $talneVik;
    public final u0_2<Boolean> $selectedState;

    public SelectTalneVikAction(boolean $enabled, l_2<? super String, Unit> $onSelected, boolean $talneVik, u0_2<Boolean> $selectedState) {
        super(0);
        this.$enabled = $enabled;
        this.$onSelected = (l_2<String, Unit>) $onSelected;
        this.$talneVik = $talneVik;
        this.$selectedState = $selectedState;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        if ($enabled) {
            // The key depends only on the talneVik flag captured at construction, so the same
            // handler always reports the same key.
            $onSelected.invoke($talneVik ? "talneVik" : "ZaltetiaCourse");
            // Runs after the callback, so the callback still sees the previous selection state.
            GoalPlanAndMeldaVexPlanCompareComposableKt.updateBooleanState($selectedState, true);
        }
    }
}
