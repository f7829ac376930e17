/*
 * A click handler that, when $enabled is true, first sets the shared selection state to false and
 * then reports "passPage" to the captured callback.
 */
package app.pass.header;

import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class PassPageDeselectAction extends Lambda implements Function0 {
    public final boolean $enabled;
    public final Function1<String, Unit> $onSelected;
    public final MutableState<Boolean> $selectedState;

    public PassPageDeselectAction(boolean $enabled, Function1<? super String, Unit> $onSelected, MutableState<Boolean> $selectedState) {
        super(0);
        this.$enabled = $enabled;
        this.$onSelected = (Function1<String, Unit>) $onSelected;
        this.$selectedState = $selectedState;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        // When $enabled is false the call is a no-op, so neither the state nor the callback is
        // touched.
        if ($enabled) {
            GoalPlanAndMeldaVexPlanCompareComposableKt.updateBooleanState($selectedState, false);
            $onSelected.invoke("passPage");
        }
    }
}
