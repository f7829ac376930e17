/*
 * Click callback that ContentLambda gives to the radio button. It holds the goal, the isSelected
 * flag, the context and the shared selection state, and passes them unchanged to
 * PurchasedGoalsKt.handleGoalClick. A radio tap and a tap on the surrounding surface therefore
 * take the same path.
 */
package goalselection;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dornerio.tbapp.models.tb_super.goalpage.Goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoalClickAction extends Lambda implements Function0 {
    public final Goal goal;
    public final boolean isSelected;
    public final Context context;
    public final MutableState<Boolean> flagState;

    public GoalClickAction(Goal goal, boolean isSelected, Context context, MutableState<Boolean> flagState) {
        super(0);
        this.goal = goal;
        this.isSelected = isSelected;
        this.context = context;
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        PurchasedGoalsKt.handleGoalClick(this.goal, this.isSelected, this.context, this.flagState);
    }
}
