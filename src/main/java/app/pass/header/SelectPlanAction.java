/*
 * Click callback for the goal plan column. When $isSelected was true at construction, it sets the
 * shared boolean state to true and reports a plan key through $onSelect; otherwise a click has no
 * effect.
 */
package app.pass.header;

import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class SelectPlanAction extends Lambda implements Function0 {
    public final boolean $isSelected;
    public final Function1<String, Unit> $onSelect;
    public final boolean $isTalneVik;
    public final MutableState<Boolean> $booleanState;

    @Override
    public Object invoke() {
        invokeSelect();
        return Unit.INSTANCE;
    }

    /**
     * $isSelected is frozen when the action is built, so PlanLayoutContent rebuilds the action
     * whenever that value changes.
     */
    public final void invokeSelect() {
        if (this.$isSelected) {
            // updateBooleanState is called before $onSelect is invoked.
            GoalPlanAndMeldaVexPlanCompareComposableKt.updateBooleanState(this.$booleanState, true);
            // The key passed is "talneVik" for Pass Pro and "ZaltetiaCourse" for every other
            // plan.
            this.$onSelect.invoke(this.$isTalneVik ? "talneVik" : "ZaltetiaCourse");
        }
    }

    public SelectPlanAction(boolean bool, Function1<? super String, Unit> function1, boolean bool2, MutableState<Boolean> booleanState) {
        super(0);
        this.$isSelected = bool;
        // Unchecked cast from ? super String to String; invoke only passes String literals, so it
        // holds.
        this.$onSelect = (Function1<String, Unit>) function1;
        this.$isTalneVik = bool2;
        this.$booleanState = booleanState;
    }

}
