/*
 * Supplies the body of an animated-visibility block that draws one Pass plan entry through
 * planSelectUiEntry. It passes the captured benefit list, the label "Pass",
 * PlanTarget.PassTarget.INSTANCE and the captured $isSelected flag. Both invoke overloads route
 * into the private content method, which wraps the call in an optional composition trace section.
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


import ui.components.BackgroundsKt;

/**
 * Animated content for the Pass column; its icon follows dark mode, while the upgrade flag still
 * follows talneVik.
 */
public final class PassBadgeContent extends Lambda implements Function3 {
    public final List<Boolean> $benefitList;
    public final boolean $talneVik;
    public final PlanDetails $planDetails;
    public final boolean $isSelected;
    /**
     * Change bits captured from the enclosing call. After a 12-bit left shift only the bits under
     * 0x380000 survive, so 0x380 becomes 0x380000 and is then OR-ed with 0x30c40 to give 0x3B0C40.
     */
    public final int $$changed;

    public PassBadgeContent(List<Boolean> $benefitList, boolean $talneVik, PlanDetails $planDetails, boolean $isSelected, int $changed) {
        super(3);
        this.$benefitList = $benefitList;
        this.$talneVik = $talneVik;
        this.$planDetails = $planDetails;
        this.$isSelected = $isSelected;
        this.$$changed = $changed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // This is the generic entry. The scope is passed on as a plain Object, and the boxed
        // change flags are narrowed with intValue.
        content(scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The typed overload has the same effect, for callers that already hold the scope as a
     * Function1.
     */
    public final void invoke(Function1 $this$AnimatedVisibility, Composer $composer, int $changed) {
        content($this$AnimatedVisibility, $composer, $changed);
    }

    private void content(Object $this$AnimatedVisibility, Composer $composer, int $changed) {
        // A null scope stops here, before any tracing or drawing happens.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(5209968, $changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PlanBenefitsUI.<anonymous>.<anonymous>.<anonymous> (GoalPlanAndMeldaVexPlanCompareComposable.kt:348)");
        }
        // the caller's selection bits are shifted into the slot of the isSelected argument
        GoalPlanAndMeldaVexPlanCompareComposableKt.planSelectUiEntry(null, $benefitList, BackgroundsKt.isDarkMode($composer, 0) ? com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_white : com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_dark, "Pass", $talneVik ? $planDetails.getShowUpgradeToTalneVik() : $planDetails.getShowUpgradeToSuper(), PlanTarget.PassTarget.INSTANCE, $isSelected, $composer, 0x380000 & $$changed << 12 | 0x30c40, 1);
        // Closes the trace section opened before the entry is drawn, under the same
        // isTraceInProgress guard.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
