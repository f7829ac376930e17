package app.pass.header;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.PlanDetails;

import java.util.List;

import l3.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import r0.e1_2;

import app.ui.theme.ColorPalette;

import v.j_2;

import z0.u0_2;

/**
 * Content lambda that draws the upgrade headers, the two animated benefit panels and the ribbon,
 * choosing them by Pass Pro and the plan flags.
 */
public final class UpgradeBannerContent extends Lambda implements Function2 {
    public final u0_2 $booleanState;
    public final List $benefits;
    public final boolean $isTalneVik;
    public final boolean $isSelected;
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
        if (((i & 11) ^ 2) == 0 && composer.k()) {
            composer.K();
            return;
        }
        // Hash taken before composing; a different value at the end triggers a new measure.
        int helpersHashCode = this.$layoutScope.l();
        this.$layoutScope.n();
        ConstraintLayoutScope scope = this.$layoutScope;
        ConstraintLayoutScope.b_2 refs = scope.r();
        refs.a();
        refs.b();
        g_2 superSubscribedContent = refs.c();
        g_2 freeUpgradeContent = refs.d();
        g_2 recommendedRibbon = refs.e();
        g_2 ribbon = refs.f();
        g_2 upgradeHeader = refs.g();
        g_2 talneVikSubscribedContent = refs.h();
        ConstraintLayoutBaseScope.c_2 plansBottomGuideline = scope.g(0.55F);
        ConstraintLayoutBaseScope.c_2 headerGuideline = scope.f(0.27F);
        composer.A(285464735);
        // The upgrade flag checked depends on the plan: Pass Pro reads showUpgradeToTalneVik, the
        // others read showUpgradeToSuper.
        if (this.$isTalneVik ? this.$planDetails.getShowUpgradeToTalneVik() : this.$planDetails.getShowUpgradeToSuper()) {
            composer.A(285464948);
            // Pass Pro uses a fixed swatch; other plans take the colour from the theme.
            long j = this.$isTalneVik ? ColorPalette.swatch187() : e1_2.a.a(composer, e1_2.b).m();
            composer.S();
            Modifier.Companion companion = Modifier.Companion;
            Modifier upgradeHeaderModifier = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            composer.A(511388516);
            boolean invalid = composer.T(plansBottomGuideline) | composer.T(headerGuideline);
            Object upgradeConstraints = composer.C();
            if (invalid || upgradeConstraints == Composer.a.a()) {
                upgradeConstraints = new ConstrainUpgradeToSuperAction(plansBottomGuideline, headerGuideline);
                composer.t(upgradeConstraints);
            }
            composer.S();
            Modifier superUpgradeBannerModifier = scope.p(upgradeHeaderModifier, upgradeHeader, (Function1) upgradeConstraints);
            composer.A(285465497);
            long j2 = this.$isTalneVik ? ColorPalette.swatch131() : e1_2.a.a(composer, e1_2.b).h();
            composer.S();
            GoalPlanAndMeldaVexPlanCompareComposableKt.currentPlanUpgradeToHeader(superUpgradeBannerModifier, "UPGRADE TO", j, j2, composer, 48, 0);
            long currentPlanColor = ColorPalette.swatch190();
            Modifier currentPlanModifier = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            composer.A(1157296644);
            boolean invalid2 = composer.T(headerGuideline);
            Object currentPlanConstraints = composer.C();
            if (invalid2 || currentPlanConstraints == Composer.a.a()) {
                currentPlanConstraints = new ConstrainUpgradeToTalneVikAction(headerGuideline);
                composer.t(currentPlanConstraints);
            }
            composer.S();
            GoalPlanAndMeldaVexPlanCompareComposableKt.currentPlanUpgradeToHeader(scope.p(currentPlanModifier, talneVikSubscribedContent, (Function1) currentPlanConstraints), "CURRENT PLAN", currentPlanColor, e1_2.a.a(composer, e1_2.b).h(), composer, 48, 0);
        }
        // Closes the group opened before the if; it runs on both branches so groups stay balanced.
        composer.S();
        Modifier.Companion companion = Modifier.Companion;
        composer.A(511388516);
        boolean invalid = composer.T(plansBottomGuideline) | composer.T(headerGuideline);
        Object superConstraints = composer.C();
        if (invalid || superConstraints == Composer.a.a()) {
            superConstraints = new ConstrainSuperSubscribedAction(plansBottomGuideline, headerGuideline);
            composer.t(superConstraints);
        }
        composer.S();
        Modifier modifier = scope.p(companion, superSubscribedContent, (Function1) superConstraints);
        // Shown while the boolean state is true; it slides in over 200 ms and leaves with a 0 ms
        // exit.
        j_2.e(GoalPlanAndMeldaVexPlanCompareComposableKt.readBooleanState(this.$booleanState), modifier,
                EnterExitTransitionKt.I(AnimationSpecKt.m(200, 0, null, 6, null), TalneVikBenefitsEnterOffset.INSTANCE),
                EnterExitTransitionKt.x(AnimationSpecKt.m(0, 0, null, 6, null), 0.0F, 2, null),
                null, (Function3) g1.c_2.b(composer, -28455481, true, new TalneVikBenefitsContent(this.$benefits, this.$planIcon, this.$isTalneVik, this.$planDetails, this.$isSelected, this.$titleRes)), composer,
                200064, 16);
        composer.A(1157296644);
        boolean invalid2 = composer.T(headerGuideline);
        Object freeUpgradeBannerModifierLambda = composer.C();
        if (invalid2 || freeUpgradeBannerModifierLambda == Composer.a.a()) {
            freeUpgradeBannerModifierLambda = new ConstrainFreeUpgradeAction(headerGuideline);
            composer.t(freeUpgradeBannerModifierLambda);
        }
        composer.S();
        Modifier freeUpgradeBannerModifier = scope.p(companion, freeUpgradeContent, (Function1) freeUpgradeBannerModifierLambda);
        // Shows exactly when the panel above is hidden, because it tests the same state negated.
        j_2.e(!GoalPlanAndMeldaVexPlanCompareComposableKt.readBooleanState(this.$booleanState), freeUpgradeBannerModifier,
                EnterExitTransitionKt.I(AnimationSpecKt.m(200, 0, null, 6, null), PassBadgeEnterOffset.INSTANCE),
                EnterExitTransitionKt.x(AnimationSpecKt.m(0, 0, null, 6, null), 0.0F, 2, null),
                null, (Function3) g1.c_2.b(composer, 5209968, true, new PassBadgeContent(this.$upgradeBenefits, this.$isTalneVik, this.$planDetails, this.$isSelected, this.$titleRes)), composer, 200064,
                16);
        composer.A(285468525);
        // Ribbons appear only when the upgrade headers above are hidden, which is the same flag
        // inverted.
        if (this.$isTalneVik ? !this.$planDetails.getShowUpgradeToTalneVik() : !this.$planDetails.getShowUpgradeToSuper()) {
            // Each branch has its own group key, so the two ribbon placements stay separate in the
            // composer.
            if (this.$planDetails.getShowRecommendedOnSuper()) {
                composer.A(285468682);
                Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.calnotor.R.drawable.ic_orange_ribbon_svg, composer, 0);
                Modifier ribbonModifier = SizeKt.B(companion, null, false, 3, null);
                composer.A(1157296644);
                boolean invalid3 = composer.T(plansBottomGuideline);
                Object ribbonConstraints = composer.C();
                if (invalid3 || ribbonConstraints == Composer.a.a()) {
                    ribbonConstraints = new ConstrainFlatRibbonStartAction(plansBottomGuideline);
                    composer.t(ribbonConstraints);
                }
                composer.S();
                z_2.a(painter, "Tag", scope.p(ribbonModifier, ribbon, (Function1) ribbonConstraints), null, null, 0.0F, null, composer, 56, 120);
                composer.S();
            } else {
                composer.A(285469213);
                Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.calnotor.R.drawable.ic_orange_ribbon_svg, composer, 0);
                Modifier ribbonModifier = SizeKt.B(companion, null, false, 3, null);
                composer.A(1157296644);
                boolean invalid3 = composer.T(headerGuideline);
                Object ribbonConstraints = composer.C();
                if (invalid3 || ribbonConstraints == Composer.a.a()) {
                    ribbonConstraints = new ConstrainFlatRibbonGapAction(headerGuideline);
                    composer.t(ribbonConstraints);
                }
                composer.S();
                z_2.a(painter, "Tag", scope.p(ribbonModifier, ribbon, (Function1) ribbonConstraints), null, null, 0.0F, null, composer, 56, 120);
                composer.S();
            }
        }
        composer.S();
        composer.A(895878310);
        // Adds the recommended ribbon only when upgrades are hidden, the super plan is recommended
        // and the state is true.
        if ((this.$isTalneVik ? !this.$planDetails.getShowUpgradeToTalneVik() : !this.$planDetails.getShowUpgradeToSuper())
                && this.$planDetails.getShowRecommendedOnSuper() && GoalPlanAndMeldaVexPlanCompareComposableKt.readBooleanState(this.$booleanState)) {
            z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.calnotor.R.drawable.ic_orange_ribbon_svg, composer, 0),
                    "Tag", scope.p(SizeKt.B(companion, null, false, 3, null), recommendedRibbon, new RecommendedConstraints(this.$planDetails, plansBottomGuideline, superSubscribedContent, headerGuideline, freeUpgradeContent)),
                    null, null, 0.0F, null, composer, 56, 120);
        }
        composer.S();
        // The helpers changed while composing, so the layout has to be measured again.
        if (this.$layoutScope.l() != helpersHashCode) {
            this.$onChanged.invoke();
        }
    }

    /**
     * Argument order differs from PlanLayoutContent; here the boolean flag comes before the plan
     * details.
     */
    public UpgradeBannerContent(ConstraintLayoutScope constraintLayoutScope, int i, Function0 function0, boolean z, PlanDetails planDetails, u0_2 booleanState, List list, int i2, boolean z2, int i3, List list2) {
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
