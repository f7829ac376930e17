/*
 * A click handler that, when $enabled is true, reports "passPage" to the captured callback and
 * only afterwards sets the shared selection state to false.
 */
package app.pass.header;

import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class PassPageSelectAction extends Lambda implements Function0 {
    public final boolean $enabled;
    public final Function1<String, Unit> $onSelected;
    public final MutableState<Boolean> $selectedState;

    public PassPageSelectAction(boolean $enabled, Function1<? super String, Unit> $onSelected, MutableState<Boolean> $selectedState) {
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
        // When $enabled is false nothing runs. Otherwise the callback executes before the state
        // write.
        if ($enabled) {
            $onSelected.invoke("passPage");
            GoalPlanAndMeldaVexPlanCompareComposableKt.updateBooleanState($selectedState, false);
        }
    }
}
