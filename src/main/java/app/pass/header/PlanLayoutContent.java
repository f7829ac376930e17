/*
 * Composable body for a ConstraintLayout plan-comparison card. It draws a rounded bordered box
 * over the whole area, a benefits column for planDetails.getPlans(), a clickable "what's included"
 * column for the goal plan (titled "Pass Pro" when $isTalneVik), and a clickable Pass column. Each
 * constraint block and click callback is stored with composer.rememberedValue and rebuilt only
 * when composer.changed reports a new key or nothing is stored yet. Click callbacks receive
 * $isSelected, $onSelect and $booleanState. The value of l() is captured before composing and
 * compared afterwards, and $onChanged is invoked if it differs.
 */
package app.pass.header;

import androidx.compose.ui.Alignment;
import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BorderKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;


import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.PlanDetails;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;

import ui.components.BackgroundsKt;

import androidx.compose.runtime.MutableState;

public final class PlanLayoutContent extends Lambda implements Function2 {
    /**
     * Passed to every click action; SelectPlanAction sets it to true on a selected click.
     */
    public final MutableState $booleanState;
    /**
     * Caller's change flags; only the bits that survive << 6 & 57344 are forwarded to
     * plansWhatIncludedUi.
     */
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
        // Bridge from the untyped Function2 call: the second argument arrives boxed as a Number
        // and is unboxed to the int flags.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ((i & 11) ^ 2) == 0 holds only when i & 11 equals 2, for example i = 2 or i = 6 but not
        // i = 3; then, if the composer is skipping, the previous output is kept and nothing below
        // runs.
        if (((i & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Taken before any child composes, so the check at the end can detect whether composing
        // altered it.
        int helpersHashCode = this.$layoutScope.l();
        this.$layoutScope.n();
        ConstraintLayoutScope scope = this.$layoutScope;
        // The destructured references go to the border box, the plans column, the goal plan column
        // and the Pass column, in that order.
        ConstraintLayoutScope.b_2 refs = scope.r();
        ConstrainedLayoutReference borderRef = refs.component1();
        ConstrainedLayoutReference plansRef = refs.component2();
        ConstrainedLayoutReference selectedPlanRef = refs.component3();
        ConstrainedLayoutReference passRef = refs.d();
        refs.e();
        ConstraintLayoutBaseScope.VerticalAnchor plansBottomGuideline = scope.g(0.55F);
        ConstraintLayoutBaseScope.VerticalAnchor headerGuideline = scope.f(0.27F);
        Modifier.Companion companion = Modifier.Companion;
        // The border box fills the whole size and takes a 1 dp stroke, coloured swatch100 in dark
        // mode and swatch194 otherwise, plus a 16 dp rounded-corner shape; ConstrainCenteredAction
        // ties it to every parent edge.
        BoxKt.Box(scope.constrainAs(BorderKt.e(SizeKt.fillMaxSize(companion, 1.0F),
                OfferCardValues.borderStroke(LayoutValues.dp(1), BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.swatch100() : ColorPalette.swatch194()),
                LayoutValues.roundedCornerShape(LayoutValues.dp(16))), borderRef, ConstrainCenteredAction.INSTANCE), composer, 0);
        Modifier modifier = SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false);
        composer.startReplaceableGroup(285460926);
        // Dark mode uses swatch099; otherwise the background is the surface colour of the
        // MaterialTheme colours.
        long plansBackground = BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.swatch099() : KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        composer.endReplaceableGroup();
        Modifier nonNullBackgroundModifier = LayoutValues.background(modifier, plansBackground);
        composer.startReplaceableGroup(1157296644);
        // Two cases rebuild the ConstrainToAnchorAction: plansBottomGuideline differs from the
        // last composition, or the slot holds the Empty sentinel because nothing has been stored
        // yet.
        boolean invalid = composer.changed(plansBottomGuideline);
        Object plansConstraints = composer.rememberedValue();
        if (invalid || plansConstraints == Composer.Companion.getEmpty()) {
            plansConstraints = new ConstrainToAnchorAction(plansBottomGuideline);
            composer.updateRememberedValue(plansConstraints);
        }
        composer.endReplaceableGroup();
        GoalPlanAndMeldaVexPlanCompareComposableKt.planBenefitsColumn(scope.constrainAs(nonNullBackgroundModifier, plansRef, (Function1) plansConstraints), this.$planDetails.getPlans(), composer, 64);
        Modifier nonNullModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(companion, 1.0F), 1.0F);
        // All four values are captured by SelectPlanAction, so a change in any of them, found by
        // the loop below, replaces the remembered callback with one holding current values.
        Object[] selectKeys = {this.$isSelected, this.$booleanState, this.$onSelect, this.$isTalneVik};
        composer.startReplaceableGroup(-568225417);
        boolean invalid2 = false;
        for (int index = 0; index < 4; index++) {
            invalid2 |= composer.changed(selectKeys[index]);
        }
        Object selectAction = composer.rememberedValue();
        if (invalid2 || selectAction == Composer.Companion.getEmpty()) {
            selectAction = new SelectPlanAction(this.$isSelected, this.$onSelect, this.$isTalneVik, this.$booleanState);
            composer.updateRememberedValue(selectAction);
        }
        composer.endReplaceableGroup();
        Modifier modifierSelect = LayoutValues.clickable(nonNullModifier, (Function0) selectAction);
        composer.startReplaceableGroup(511388516);
        // Uses | rather than ||, so both changed calls always run and the composer records both
        // keys each time.
        boolean invalid3 = composer.changed(plansRef) | composer.changed(headerGuideline);
        Object selectedPlanConstraints = composer.rememberedValue();
        if (invalid3 || selectedPlanConstraints == Composer.Companion.getEmpty()) {
            selectedPlanConstraints = new ConstrainToPlanAction(plansRef, headerGuideline);
            composer.updateRememberedValue(selectedPlanConstraints);
        }
        composer.endReplaceableGroup();
        Modifier selectedPlanModifier = scope.constrainAs(modifierSelect, selectedPlanRef, (Function1) selectedPlanConstraints);
        List whatIncludedItems = this.$whatIncludedItems;
        int whatIncludedIcon = this.$whatIncludedIcon;
        // With $isTalneVik the title is the fixed "Pass Pro"; otherwise it is the plan's goal
        // name.
        String goalName1 = this.$isTalneVik ? "Pass Pro" : this.$planDetails.getGoalName();
        boolean isSelected = this.$isSelected;
        // Same keys as selectKeys, but this group comes later in the composition and has its own
        // remembered slot, which builds SelectTalneVikAction.
        Object[] selectTalneVikKeys = {isSelected, this.$onSelect, this.$isTalneVik, this.$booleanState};
        composer.startReplaceableGroup(-568225417);
        boolean invalid4 = false;
        for (int index = 0; index < 4; index++) {
            invalid4 |= composer.changed(selectTalneVikKeys[index]);
        }
        Object selectTalneVikAction = composer.rememberedValue();
        if (invalid4 || selectTalneVikAction == Composer.Companion.getEmpty()) {
            selectTalneVikAction = new SelectTalneVikAction(this.$isSelected, this.$onSelect, this.$isTalneVik, this.$booleanState);
            composer.updateRememberedValue(selectTalneVikAction);
        }
        composer.endReplaceableGroup();
        // Flag example: $changedBits = 0x80 shifts to 0x2000, survives the 57344 (0xE000) mask,
        // and with | 64 becomes 8256.
        GoalPlanAndMeldaVexPlanCompareComposableKt.plansWhatIncludedUi(selectedPlanModifier, whatIncludedItems, whatIncludedIcon, goalName1, isSelected, (Function0) selectTalneVikAction, composer, this.$changedBits << 6 & 57344 | 64, 0);
        Modifier.Companion passCompanion = Modifier.Companion;
        composer.startReplaceableGroup(511388516);
        boolean invalid5 = composer.changed(headerGuideline) | composer.changed(plansRef);
        Object plannedConstraintsCustom = composer.rememberedValue();
        if (invalid5 || plannedConstraintsCustom == Composer.Companion.getEmpty()) {
            // Same two keys as the goal plan column's constraints, in the other order, but this
            // slot builds PlanColumnConstraints for the Pass column.
            plannedConstraintsCustom = new PlanColumnConstraints(headerGuideline, plansRef);
            composer.updateRememberedValue(plannedConstraintsCustom);
        }
        composer.endReplaceableGroup();
        Modifier modifierFinal = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(scope.constrainAs(passCompanion, passRef, (Function1) plannedConstraintsCustom), 1.0F), 1.0F);
        Boolean selectedKey = this.$isSelected;
        composer.startReplaceableGroup(1618982084);
        // The whole Pass column is made clickable with PassPageDeselectAction, while its inner
        // plansWhatIncludedUi receives PassPageSelectAction; both capture the same three values,
        // which serve as their keys.
        boolean current2 = composer.changed(selectedKey) | composer.changed(this.$booleanState) | composer.changed(this.$onSelect);
        Object clickableSelection1 = composer.rememberedValue();
        if (current2 || clickableSelection1 == Composer.Companion.getEmpty()) {
            clickableSelection1 = new PassPageDeselectAction(this.$isSelected, this.$onSelect, this.$booleanState);
            composer.updateRememberedValue(clickableSelection1);
        }
        composer.endReplaceableGroup();
        Modifier clickableModifier = LayoutValues.clickable(modifierFinal, (Function0) clickableSelection1);
        List items = this.$passBenefits;
        // Pass icon follows dark mode: the white drawable in dark mode, the dark one otherwise.
        int passIcon = BackgroundsKt.isDarkMode(composer, 0) ? com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_white : com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_dark;
        boolean isPassSelected = this.$isSelected;
        Boolean passSelectedKey = isPassSelected;
        composer.startReplaceableGroup(1618982084);
        boolean current3 = composer.changed(passSelectedKey) | composer.changed(this.$onSelect) | composer.changed(this.$booleanState);
        Object passSelectAction = composer.rememberedValue();
        if (current3 || passSelectAction == Composer.Companion.getEmpty()) {
            passSelectAction = new PassPageSelectAction(this.$isSelected, this.$onSelect, this.$booleanState);
            composer.updateRememberedValue(passSelectAction);
        }
        composer.endReplaceableGroup();
        // Same shifted flag bits as the goal plan column, combined with 3136 instead of 64.
        GoalPlanAndMeldaVexPlanCompareComposableKt.plansWhatIncludedUi(clickableModifier, items, passIcon, "Pass", isPassSelected, (Function0) passSelectAction, composer, this.$changedBits << 6 & 57344 | 3136, 0);
        // The helpers changed while composing, so the layout has to be measured again.
        if (this.$layoutScope.l() != helpersHashCode) {
            this.$onChanged.invoke();
        }
    }

    /**
     * Arguments map to fields by position: i is $changed, i2 is $whatIncludedIcon, i3 is
     * $changedBits, list is $whatIncludedItems and list2 is $passBenefits; arity 2 matches
     * invoke(Composer, int).
     */
    public PlanLayoutContent(ConstraintLayoutScope constraintLayoutScope, int i, Function0 function0, PlanDetails planDetails, boolean z, MutableState booleanState, Function1 function1, boolean z2, List list, int i2, int i3, List list2) {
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
