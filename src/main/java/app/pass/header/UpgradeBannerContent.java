/*
 * Composable body for the ConstraintLayout that draws a plan card's banner area. If the plan's
 * upgrade flag is set, it draws an "UPGRADE TO" header and a "CURRENT PLAN" header; otherwise it
 * draws a ribbon image, plus a second ribbon under further conditions. It always passes two
 * content blocks to j_2.e, one for benefits and one for the Pass badge, with opposite values of
 * readBooleanState. Constraint blocks are remembered per key as in PlanLayoutContent, and
 * $onChanged is invoked if l() returns a different value after composing.
 */
package app.pass.header;

import androidx.compose.ui.Alignment;
import composeui.CardValues;
import composeui.LayoutValues;
import composeui.ColorValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.PlanDetails;

import java.util.List;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;


import androidx.compose.runtime.MutableState;

public final class UpgradeBannerContent extends Lambda implements Function2 {
    public final MutableState $booleanState;
    /**
     * Benefit items for TalneVikBenefitsContent.
     */
    public final List $benefits;
    public final boolean $isTalneVik;
    public final boolean $isSelected;
    /**
     * Benefit items for PassBadgeContent.
     */
    public final List $upgradeBenefits;
    public final PlanDetails $planDetails;
    public final Function0 $onChanged;
    public final int $planIcon;
    public final ConstraintLayoutScope $layoutScope;
    public final int $titleRes;
    public final int $changed;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same early return as PlanLayoutContent: only i & 11 == 2 with a skipping composer skips
        // the body.
        if (((i & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        int helpersHashCode = this.$layoutScope.l();
        this.$layoutScope.n();
        ConstraintLayoutScope scope = this.$layoutScope;
        ConstraintLayoutScope.b_2 refs = scope.r();
        refs.component1();
        refs.component2();
        // References from component3 onward go, in order, to the benefits section, the Pass badge
        // section, the recommended ribbon, the plain ribbon, the upgrade header and the
        // current-plan header.
        ConstrainedLayoutReference superSubscribedContent = refs.component3();
        ConstrainedLayoutReference freeUpgradeContent = refs.d();
        ConstrainedLayoutReference recommendedRibbon = refs.e();
        ConstrainedLayoutReference ribbon = refs.f();
        ConstrainedLayoutReference upgradeHeader = refs.g();
        ConstrainedLayoutReference talneVikSubscribedContent = refs.h();
        ConstraintLayoutBaseScope.VerticalAnchor plansBottomGuideline = scope.g(0.55F);
        ConstraintLayoutBaseScope.VerticalAnchor headerGuideline = scope.f(0.27F);
        composer.startReplaceableGroup(285464735);
        // The upgrade flag checked depends on the plan: Pass Pro reads showUpgradeToTalneVik, the
        // others read showUpgradeToSuper.
        if (this.$isTalneVik ? this.$planDetails.getShowUpgradeToTalneVik() : this.$planDetails.getShowUpgradeToSuper()) {
            composer.startReplaceableGroup(285464948);
            // First header colour: swatch187 for Pass Pro, otherwise the theme's secondaryVariant;
            // j2 below is chosen the same way, between swatch131 and onSecondary.
            long j = this.$isTalneVik ? ColorPalette.swatch187() : ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier upgradeHeaderModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            composer.startReplaceableGroup(511388516);
            // ConstrainUpgradeToSuperAction captures both anchors, so a change in either rebuilds
            // it.
            boolean invalid = composer.changed(plansBottomGuideline) | composer.changed(headerGuideline);
            Object upgradeConstraints = composer.rememberedValue();
            if (invalid || upgradeConstraints == Composer.Companion.getEmpty()) {
                upgradeConstraints = new ConstrainUpgradeToSuperAction(plansBottomGuideline, headerGuideline);
                composer.updateRememberedValue(upgradeConstraints);
            }
            composer.endReplaceableGroup();
            Modifier superUpgradeBannerModifier = scope.constrainAs(upgradeHeaderModifier, upgradeHeader, (Function1) upgradeConstraints);
            composer.startReplaceableGroup(285465497);
            long j2 = this.$isTalneVik ? ColorPalette.swatch131() : CardValues.onSecondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
            GoalPlanAndMeldaVexPlanCompareComposableKt.currentPlanUpgradeToHeader(superUpgradeBannerModifier, "UPGRADE TO", j, j2, composer, 48, 0);
            // The current-plan header always uses swatch190 and the theme's onSecondary, whatever
            // the plan.
            long currentPlanColor = ColorPalette.swatch190();
            Modifier currentPlanModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            composer.startReplaceableGroup(1157296644);
            boolean invalid2 = composer.changed(headerGuideline);
            Object currentPlanConstraints = composer.rememberedValue();
            if (invalid2 || currentPlanConstraints == Composer.Companion.getEmpty()) {
                currentPlanConstraints = new ConstrainUpgradeToTalneVikAction(headerGuideline);
                composer.updateRememberedValue(currentPlanConstraints);
            }
            composer.endReplaceableGroup();
            GoalPlanAndMeldaVexPlanCompareComposableKt.currentPlanUpgradeToHeader(scope.constrainAs(currentPlanModifier, talneVikSubscribedContent, (Function1) currentPlanConstraints), "CURRENT PLAN", currentPlanColor, CardValues.onSecondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 48, 0);
        }
        // Closing the group on both branches keeps the group structure identical whether or not
        // the headers were drawn.
        composer.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion;
        composer.startReplaceableGroup(511388516);
        // Same keys as upgradeConstraints, but a separate slot that builds
        // ConstrainSuperSubscribedAction.
        boolean invalid = composer.changed(plansBottomGuideline) | composer.changed(headerGuideline);
        Object superConstraints = composer.rememberedValue();
        if (invalid || superConstraints == Composer.Companion.getEmpty()) {
            superConstraints = new ConstrainSuperSubscribedAction(plansBottomGuideline, headerGuideline);
            composer.updateRememberedValue(superConstraints);
        }
        composer.endReplaceableGroup();
        Modifier modifier = scope.constrainAs(companion, superSubscribedContent, (Function1) superConstraints);
        // The first argument is readBooleanState; the Pass badge call below gets its negation, so
        // exactly one of the two calls receives true.
        j_2.e(GoalPlanAndMeldaVexPlanCompareComposableKt.readBooleanState(this.$booleanState), modifier,
                EnterExitTransitionKt.I(AnimationSpecKt.m(200, 0, null, 6, null), TalneVikBenefitsEnterOffset.INSTANCE),
                EnterExitTransitionKt.x(AnimationSpecKt.m(0, 0, null, 6, null), 0.0F, 2, null),
                null, (Function3) ComposableLambdaKt.composableLambda(composer, -28455481, true, new TalneVikBenefitsContent(this.$benefits, this.$planIcon, this.$isTalneVik, this.$planDetails, this.$isSelected, this.$titleRes)), composer,
                200064, 16);
        composer.startReplaceableGroup(1157296644);
        boolean invalid2 = composer.changed(headerGuideline);
        Object freeUpgradeBannerModifierLambda = composer.rememberedValue();
        if (invalid2 || freeUpgradeBannerModifierLambda == Composer.Companion.getEmpty()) {
            freeUpgradeBannerModifierLambda = new ConstrainFreeUpgradeAction(headerGuideline);
            composer.updateRememberedValue(freeUpgradeBannerModifierLambda);
        }
        composer.endReplaceableGroup();
        Modifier freeUpgradeBannerModifier = scope.constrainAs(companion, freeUpgradeContent, (Function1) freeUpgradeBannerModifierLambda);
        // Negated state: when the benefits section gets true this one gets false, and the reverse.
        j_2.e(!GoalPlanAndMeldaVexPlanCompareComposableKt.readBooleanState(this.$booleanState), freeUpgradeBannerModifier,
                EnterExitTransitionKt.I(AnimationSpecKt.m(200, 0, null, 6, null), PassBadgeEnterOffset.INSTANCE),
                EnterExitTransitionKt.x(AnimationSpecKt.m(0, 0, null, 6, null), 0.0F, 2, null),
                null, (Function3) ComposableLambdaKt.composableLambda(composer, 5209968, true, new PassBadgeContent(this.$upgradeBenefits, this.$isTalneVik, this.$planDetails, this.$isSelected, this.$titleRes)), composer, 200064,
                16);
        composer.startReplaceableGroup(285468525);
        // This is the exact negation of the header condition, so the ribbon and the upgrade
        // headers never compose in the same pass.
        if (this.$isTalneVik ? !this.$planDetails.getShowUpgradeToTalneVik() : !this.$planDetails.getShowUpgradeToSuper()) {
            // showRecommendedOnSuper chooses the ribbon's placement:
            // ConstrainFlatRibbonStartAction keyed on plansBottomGuideline, or else
            // ConstrainFlatRibbonGapAction keyed on headerGuideline; both use the same drawable
            // and ribbon reference.
            if (this.$planDetails.getShowRecommendedOnSuper()) {
                composer.startReplaceableGroup(285468682);
                Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.calnotor.R.drawable.ic_orange_ribbon_svg, composer, 0);
                Modifier ribbonModifier = SizeKt.B(companion, null, false, 3, null);
                composer.startReplaceableGroup(1157296644);
                boolean invalid3 = composer.changed(plansBottomGuideline);
                Object ribbonConstraints = composer.rememberedValue();
                if (invalid3 || ribbonConstraints == Composer.Companion.getEmpty()) {
                    ribbonConstraints = new ConstrainFlatRibbonStartAction(plansBottomGuideline);
                    composer.updateRememberedValue(ribbonConstraints);
                }
                composer.endReplaceableGroup();
                ImageKt.Image(painter, "Tag", scope.constrainAs(ribbonModifier, ribbon, (Function1) ribbonConstraints), null, null, 0.0F, null, composer, 56, 120);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(285469213);
                Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.calnotor.R.drawable.ic_orange_ribbon_svg, composer, 0);
                Modifier ribbonModifier = SizeKt.B(companion, null, false, 3, null);
                composer.startReplaceableGroup(1157296644);
                boolean invalid3 = composer.changed(headerGuideline);
                Object ribbonConstraints = composer.rememberedValue();
                if (invalid3 || ribbonConstraints == Composer.Companion.getEmpty()) {
                    ribbonConstraints = new ConstrainFlatRibbonGapAction(headerGuideline);
                    composer.updateRememberedValue(ribbonConstraints);
                }
                composer.endReplaceableGroup();
                ImageKt.Image(painter, "Tag", scope.constrainAs(ribbonModifier, ribbon, (Function1) ribbonConstraints), null, null, 0.0F, null, composer, 56, 120);
                composer.endReplaceableGroup();
            }
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(895878310);
        // The recommended ribbon needs all three conditions: upgrade flag clear,
        // showRecommendedOnSuper true and the boolean state true.
        if ((this.$isTalneVik ? !this.$planDetails.getShowUpgradeToTalneVik() : !this.$planDetails.getShowUpgradeToSuper())
                && this.$planDetails.getShowRecommendedOnSuper() && GoalPlanAndMeldaVexPlanCompareComposableKt.readBooleanState(this.$booleanState)) {
            // RecommendedConstraints is created anew on each composition, without remember, from
            // planDetails, both anchors and the two section references.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.calnotor.R.drawable.ic_orange_ribbon_svg, composer, 0),
                    "Tag", scope.constrainAs(SizeKt.B(companion, null, false, 3, null), recommendedRibbon, new RecommendedConstraints(this.$planDetails, plansBottomGuideline, superSubscribedContent, headerGuideline, freeUpgradeContent)),
                    null, null, 0.0F, null, composer, 56, 120);
        }
        composer.endReplaceableGroup();
        // The helpers changed while composing, so the layout has to be measured again.
        if (this.$layoutScope.l() != helpersHashCode) {
            this.$onChanged.invoke();
        }
    }

    /**
     * Argument order differs from PlanLayoutContent: z is $isTalneVik, z2 is $isSelected, i2 is
     * $planIcon, i3 is $titleRes, list is $benefits and list2 is $upgradeBenefits.
     */
    public UpgradeBannerContent(ConstraintLayoutScope constraintLayoutScope, int i, Function0 function0, boolean z, PlanDetails planDetails, MutableState booleanState, List list, int i2, boolean z2, int i3, List list2) {
        super(2);
        this.$layoutScope = constraintLayoutScope;
        this.$changed = i;
        this.$onChanged = function0;
        this.$isTalneVik = z;
        this.$planDetails = planDetails;
        this.$booleanState = booleanState;
        this.$benefits = list;
        this.$planIcon = i2;
        this.$isSelected = z2;
        this.$titleRes = i3;
        this.$upgradeBenefits = list2;
    }

}
