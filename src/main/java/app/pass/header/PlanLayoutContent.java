package app.pass.header;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import b0.i_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.PlanDetails;

import g3.h_2;

import java.util.List;

import l3.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import r0.e1_2;

import app.ui.theme.ColorPalette;

import ui.components.BackgroundsKt;

import z0.u0_2;

/**
 * Content lambda of a constraint layout: places a bordered box, the plans column and two
 * selectable "what's included" panels for the plan and for Pass.
 */
public final class PlanLayoutContent extends Lambda implements Function2 {
    public final u0_2 $booleanState;
    public final int $changedBits;
    public final boolean $isTalneVik;
    public final boolean $isSelected;
    public final List $passBenefits;
    public final PlanDetails $planDetails;
    public final Function1 $onSelect;
    public final Function0 $onChanged;
    public final List $whatIncludedItems;
    public final ConstraintLayoutScope $layoutScope;
    public final int $whatIncludedIcon;
    public final int $changed;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the whole body when the changed bits report no input change and the composer
        // allows skipping.
        if (((i & 11) ^ 2) == 0 && composer.k()) {
            composer.K();
            return;
        }
        // Hash of the helpers before composing, read again at the end to detect changed helpers.
        int helpersHashCode = this.$layoutScope.l();
        this.$layoutScope.n();
        ConstraintLayoutScope scope = this.$layoutScope;
        ConstraintLayoutScope.b_2 refs = scope.r();
        g_2 borderRef = refs.a();
        g_2 plansRef = refs.b();
        g_2 selectedPlanRef = refs.c();
        g_2 passRef = refs.d();
        refs.e();
        // Guideline at 55% of the parent, used as the bottom edge of the plans column.
        ConstraintLayoutBaseScope.c_2 plansBottomGuideline = scope.g(0.55F);
        // Guideline at 27% of the parent, shared by the plan panel and the Pass panel.
        ConstraintLayoutBaseScope.c_2 headerGuideline = scope.f(0.27F);
        Modifier.Companion companion = Modifier.Companion;
        f0.h_2.a(scope.p(b0.g_2.e(SizeKt.f(companion, 0.0F, 1, null),
                i_2.a(h_2.l(1), BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.swatch100() : ColorPalette.swatch194()),
                n0.h_2.f(h_2.l(16))), borderRef, ConstrainCenteredAction.INSTANCE), composer, 0);
        Modifier modifier = SizeKt.z(companion, null, false, 3, null);
        // Start and end of this group must stay paired; removing either one breaks the composer's
        // group structure.
        composer.A(285460926);
        long plansBackground = BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.swatch099() : e1_2.a.a(composer, e1_2.b).n();
        composer.S();
        Modifier nonNullBackgroundModifier = BackgroundKt.d(modifier, plansBackground, null, 2, null);
        // Caches the constraint lambda and rebuilds it only when the guideline key changes or
        // nothing is cached yet.
        composer.A(1157296644);
        boolean invalid = composer.T(plansBottomGuideline);
        Object plansConstraints = composer.C();
        if (invalid || plansConstraints == Composer.a.a()) {
            plansConstraints = new ConstrainToAnchorAction(plansBottomGuideline);
            composer.t(plansConstraints);
        }
        composer.S();
        GoalPlanAndMeldaVexPlanCompareComposableKt.planBenefitsColumn(scope.p(nonNullBackgroundModifier, plansRef, (Function1) plansConstraints), this.$planDetails.getPlans(), composer, 64);
        Modifier nonNullModifier = SizeKt.h(SizeKt.d(companion, 0.0F, 1, null), 0.0F, 1, null);
        // The four keys match the values SelectPlanAction captures; leaving one out would keep a
        // stale action after that value changes.
        Object[] selectKeys = {this.$isSelected, this.$booleanState, this.$onSelect, this.$isTalneVik};
        composer.A(-568225417);
        boolean invalid2 = false;
        // OR is needed so every key is compared and recorded, even after one has already reported
        // a change.
        for (int index = 0; index < 4; index++) {
            invalid2 |= composer.T(selectKeys[index]);
        }
        Object selectAction = composer.C();
        if (invalid2 || selectAction == Composer.a.a()) {
            selectAction = new SelectPlanAction(this.$isSelected, this.$onSelect, this.$isTalneVik, this.$booleanState);
            composer.t(selectAction);
        }
        composer.S();
        Modifier modifierSelect = ClickableKt.e(nonNullModifier, false, null, null, (Function0) selectAction, 7, null);
        composer.A(511388516);
        boolean invalid3 = composer.T(plansRef) | composer.T(headerGuideline);
        Object selectedPlanConstraints = composer.C();
        if (invalid3 || selectedPlanConstraints == Composer.a.a()) {
            selectedPlanConstraints = new ConstrainToPlanAction(plansRef, headerGuideline);
            composer.t(selectedPlanConstraints);
        }
        composer.S();
        Modifier selectedPlanModifier = scope.p(modifierSelect, selectedPlanRef, (Function1) selectedPlanConstraints);
        List whatIncludedItems = this.$whatIncludedItems;
        int whatIncludedIcon = this.$whatIncludedIcon;
        // Pass Pro shows a fixed label; otherwise the goal name from the plan details is used.
        String goalName1 = this.$isTalneVik ? "Pass Pro" : this.$planDetails.getGoalName();
        boolean isSelected = this.$isSelected;
        Object[] selectTalneVikKeys = {isSelected, this.$onSelect, this.$isTalneVik, this.$booleanState};
        composer.A(-568225417);
        boolean invalid4 = false;
        for (int index = 0; index < 4; index++) {
            invalid4 |= composer.T(selectTalneVikKeys[index]);
        }
        Object selectTalneVikAction = composer.C();
        if (invalid4 || selectTalneVikAction == Composer.a.a()) {
            selectTalneVikAction = new SelectTalneVikAction(this.$isSelected, this.$onSelect, this.$isTalneVik, this.$booleanState);
            composer.t(selectTalneVikAction);
        }
        composer.S();
        // Shifts the changed bits of the outer call into the slot plansWhatIncludedUi expects,
        // keeping only 57344 and setting bit 64.
        GoalPlanAndMeldaVexPlanCompareComposableKt.plansWhatIncludedUi(selectedPlanModifier, whatIncludedItems, whatIncludedIcon, goalName1, isSelected, (Function0) selectTalneVikAction, composer, this.$changedBits << 6 & 57344 | 64, 0);
        Modifier.Companion passCompanion = Modifier.Companion;
        composer.A(511388516);
        // Keys are the guideline and the plans ref that PlanColumnConstraints captures.
        boolean invalid5 = composer.T(headerGuideline) | composer.T(plansRef);
        Object plannedConstraintsCustom = composer.C();
        if (invalid5 || plannedConstraintsCustom == Composer.a.a()) {
            plannedConstraintsCustom = new PlanColumnConstraints(headerGuideline, plansRef);
            composer.t(plannedConstraintsCustom);
        }
        composer.S();
        Modifier modifierFinal = SizeKt.h(SizeKt.d(scope.p(passCompanion, passRef, (Function1) plannedConstraintsCustom), 0.0F, 1, null), 0.0F, 1, null);
        Boolean selectedKey = this.$isSelected;
        composer.A(1618982084);
        boolean current2 = composer.T(selectedKey) | composer.T(this.$booleanState) | composer.T(this.$onSelect);
        Object clickableSelection1 = composer.C();
        if (current2 || clickableSelection1 == Composer.a.a()) {
            clickableSelection1 = new PassPageDeselectAction(this.$isSelected, this.$onSelect, this.$booleanState);
            composer.t(clickableSelection1);
        }
        composer.S();
        Modifier clickableModifier = ClickableKt.e(modifierFinal, false, null, null, (Function0) clickableSelection1, 7, null);
        List items = this.$passBenefits;
        // Picks the white icon in dark mode and the dark icon otherwise, so the icon contrasts
        // with the background.
        int passIcon = BackgroundsKt.isDarkMode(composer, 0) ? com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_white : com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_dark;
        boolean isPassSelected = this.$isSelected;
        Boolean passSelectedKey = isPassSelected;
        composer.A(1618982084);
        boolean current3 = composer.T(passSelectedKey) | composer.T(this.$onSelect) | composer.T(this.$booleanState);
        Object passSelectAction = composer.C();
        if (current3 || passSelectAction == Composer.a.a()) {
            passSelectAction = new PassPageSelectAction(this.$isSelected, this.$onSelect, this.$booleanState);
            composer.t(passSelectAction);
        }
        composer.S();
        // Same changed-bit mapping as the plan panel, with 3136 as the fixed bits for this call.
        GoalPlanAndMeldaVexPlanCompareComposableKt.plansWhatIncludedUi(clickableModifier, items, passIcon, "Pass", isPassSelected, (Function0) passSelectAction, composer, this.$changedBits << 6 & 57344 | 3136, 0);
        // The helpers changed while composing, so the layout has to be measured again.
        if (this.$layoutScope.l() != helpersHashCode) {
            this.$onChanged.invoke();
        }
    }

    /**
     * The argument order here must match the call site; two lists and three ints sit next to each
     * other and are easy to swap.
     */
    public PlanLayoutContent(ConstraintLayoutScope constraintLayoutScope, int i, Function0 function0, PlanDetails planDetails, boolean z, u0_2 booleanState, Function1 function1, boolean z2, List list, int i2, int i3, List list2) {
        super(2);
        this.$layoutScope = constraintLayoutScope;
        this.$changed = i;
        this.$onChanged = function0;
        this.$planDetails = planDetails;
        this.$isSelected = z;
        this.$booleanState = booleanState;
        this.$onSelect = function1;
        this.$isTalneVik = z2;
        this.$whatIncludedItems = list;
        this.$whatIncludedIcon = i2;
        this.$changedBits = i3;
        this.$passBenefits = list2;
    }

}
