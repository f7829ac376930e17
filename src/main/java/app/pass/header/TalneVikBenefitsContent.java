/*
 * Supplies the body of an animated-visibility block that draws one plan entry through
 * planSelectUiEntry. The captured $talneVik flag picks the label, the upgrade getter and the
 * target together: true gives "Pass Pro" with TalneVikTarget, and false gives the goal name from
 * PlanDetails with SuperTarget. The call is wrapped in an optional composition trace section.
 */
package app.pass.header;

import kotlin.jvm.functions.Function1;
import composeui.LayoutValues;
import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.PlanDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


public final class TalneVikBenefitsContent extends Lambda implements Function3 {
    public final List<Boolean> $benefitList;
    /**
     * Passed through unchanged into planSelectUiEntry's third argument.
     */
    public final int $index;
    public final boolean $talneVik;
    public final PlanDetails $planDetails;
    public final boolean $isSelected;
    public final int $$changed;

    public TalneVikBenefitsContent(List<Boolean> $benefitList, int $index, boolean $talneVik, PlanDetails $planDetails, boolean $isSelected, int $changed) {
        super(3);
        this.$benefitList = $benefitList;
        this.$index = $index;
        this.$talneVik = $talneVik;
        this.$planDetails = $planDetails;
        this.$isSelected = $isSelected;
        this.$$changed = $changed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A null scope or one that is already a Function1 is cast directly. Any other object is
        // wrapped in a lambda that ignores its argument and returns that object, so the typed
        // overload always gets a Function1.
        Function1 scopeFn = scope == null || scope instanceof Function1 ? (Function1) scope : (Function1) unused -> scope;
        // The boxed change flags are narrowed with intValue. A non-Number value throws
        // ClassCastException.
        invoke(scopeFn, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Function1 $this$AnimatedVisibility, Composer $composer, int $changed) {
        // A null scope from the generic entry reaches here unchanged and fails at this check.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-28455481, $changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PlanBenefitsUI.<anonymous>.<anonymous>.<anonymous> (GoalPlanAndMeldaVexPlanCompareComposable.kt:322)");
        }
        // the caller's selection bits are shifted into the slot of the isSelected argument
        GoalPlanAndMeldaVexPlanCompareComposableKt.planSelectUiEntry(null, $benefitList, $index, $talneVik ? "Pass Pro" : $planDetails.getGoalName(), $talneVik ? $planDetails.getShowUpgradeToTalneVik() : $planDetails.getShowUpgradeToSuper(), $talneVik ? PlanTarget.TalneVikTarget.INSTANCE : PlanTarget.SuperTarget.INSTANCE, $isSelected, $composer, 0x380000 & $$changed << 12 | 0x40, 1);
        // Closes the trace section opened before the entry is drawn, under the same
        // isTraceInProgress guard.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
