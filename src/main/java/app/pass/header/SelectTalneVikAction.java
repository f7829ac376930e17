/*
 * A click handler that, when $enabled is true, reports a plan key to the captured callback and
 * then sets the shared selection state to true. When $enabled is false, the call does nothing.
 */
package app.pass.header;

import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class SelectTalneVikAction extends Lambda implements Function0 {
    public final boolean $enabled;
    public final Function1<String, Unit> $onSelected;
    public final boolean $talneVik;
    /**
     * Chooses which of the two keys the callback receives.
     */
    public final MutableState<Boolean> $selectedState;

    public SelectTalneVikAction(boolean $enabled, Function1<? super String, Unit> $onSelected, boolean $talneVik, MutableState<Boolean> $selectedState) {
        super(0);
        this.$enabled = $enabled;
        this.$onSelected = (Function1<String, Unit>) $onSelected;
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
            // This runs after the callback, so the callback is invoked before the selection state
            // is set to true.
            GoalPlanAndMeldaVexPlanCompareComposableKt.updateBooleanState($selectedState, true);
        }
    }
}
