package selvavio;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.z_2;

import kotlin.Unit;

import com.airbnb.lottie.LottieComposition;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel;
import com.dornerio.tbapp.tb_super.ui.alnolia.ComposableSingletons$SelvaVioScreenKt;

import d2.d0_2;
import d2.v_2;

import darktheme.DarkThemeKt;

import f0.g1_2;
import f0.i_2;
import f0.m_2;
import f0.s0_2;

import g3.h_2;

import kotlin.collections.CollectionsKt;

import l3.e0_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import lottie.c_2;
import lottie.d_2;
import lottie.f_2;
import lottie.g_2;
import lottie.k_2;

import r0.d3_2;
import r0.e1_2;
import r0.n_2;

import app.alnolia.ui.SubscriptionComponentKt;

import theme.AppColors;
import theme.AppTypography;

import y2.j_2;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

public final class SelvaVioScreenKt {
    /**
     * Entry composable for the deeplinked subscription flow. What it shows depends only on the
     * view model's EMI selection. With NoEmi it shows the loader until subscriptions arrive, with
     * SelectedEmi it shows the failed-payment card, and otherwise it renders nothing.
     */
    public static final void SelvaVioScreen(final AlnoLiaViewModel viewModel, final l_2<? super PlansKnowMoreDTO, Unit> onKnowMorePlanClick, final lz0.a_2<Unit> onSubscriptionLoaded, final lz0.a_2<Unit> onRetry, final lz0.a_2<Unit> onBackToHome, Composer composer, final int changed) {
        r_2.j(viewModel, "viewModel");
        r_2.j(onKnowMorePlanClick, "onKnowMorePlanClick");
        r_2.j(onSubscriptionLoaded, "onSubscriptionLoaded");
        r_2.j(onRetry, "onRetry");
        r_2.j(onBackToHome, "onBackToHome");
        Composer screenComposer = composer.i(1202569468);
        int dirty;
        // Each parameter owns a three-bit slot in the changed mask (14, 112, 896, 7168, 57344). A
        // value is compared only when the caller left its slot unknown (zero). The result is then
        // recorded as 4 or 2 for the first slot, shifted by three bits for each later slot.
        if ((changed & 14) == 0) {
            dirty = (screenComposer.T(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= screenComposer.E(onKnowMorePlanClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= screenComposer.E(onSubscriptionLoaded) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= screenComposer.E(onRetry) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= screenComposer.E(onBackToHome) ? 16384 : 8192;
        }
        // 46811 masks the low two bits of every slot, and 9362 means "unchanged" in all five
        // slots. Body execution is skipped only when nothing changed and the composer allows
        // skipping.
        if ((46811 & dirty) == 9362 && screenComposer.k()) {
            screenComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1202569468, dirty, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.SelvaVioScreen (SelvaVioScreen.kt:53)");
            }
            AlnoLiaViewModel.EmiSelection emiSelection = viewModel.getEmiSelection();
            if (r_2.e(emiSelection, AlnoLiaViewModel.EmiSelection.NoEmi.INSTANCE)) {
                screenComposer.A(-1316454649);
                // onSubscriptionLoaded runs during composition, so it fires again on every
                // recomposition while subscriptions are non-empty. The callback must tolerate
                // repeated calls.
                if (viewModel.getSubscriptions().isEmpty()) {
                    AlnoLiaLoading(screenComposer, 0);
                } else {
                    onSubscriptionLoaded.invoke();
                }
                screenComposer.S();
            } else if (r_2.e(emiSelection, AlnoLiaViewModel.EmiSelection.SelectedEmi.INSTANCE)) {
                screenComposer.A(-1316454369);
                // This remaps the caller's slots to the callee's parameter order.
                // onSubscriptionLoaded is dropped, so the onRetry and onBackToHome bits move down
                // one slot (shift right by 3).
                SubscriptionFailedRetryUI(viewModel, onKnowMorePlanClick, onRetry, onBackToHome, screenComposer, AlnoLiaViewModel.$stable | (dirty & 14) | (dirty & 112) | ((dirty >> 3) & 896) | ((dirty >> 3) & 7168));
                screenComposer.S();
            } else {
                screenComposer.A(-1316454224);
                screenComposer.S();
            }
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scope = screenComposer.m();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartScreen extends s_2 implements p_2 {
                public RestartScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    SelvaVioScreen(viewModel, onKnowMorePlanClick, onSubscriptionLoaded, onRetry, onBackToHome, nextComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new RestartScreen());
        }
    }

    /**
     * Overlay showing the first subscription with a failure message, a retry button and a
     * back-to-home link. It reads getSubscriptions().get(0), so it needs at least one subscription
     * or it throws.
     */
    public static final void SubscriptionFailedRetryUI(final AlnoLiaViewModel viewModel, final l_2<? super PlansKnowMoreDTO, Unit> onKnowMorePlanClick, final lz0.a_2<Unit> onRetry, final lz0.a_2<Unit> onBackToHome, Composer composer, final int changed) {
        int dirty;
        Composer retryComposer = composer.i(-2071629868);
        if ((changed & 14) == 0) {
            dirty = (retryComposer.T(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= retryComposer.E(onKnowMorePlanClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= retryComposer.E(onRetry) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= retryComposer.E(onBackToHome) ? 2048 : 1024;
        }
        // 5851 and 1170 apply the same skip test as above, but over four parameter slots instead
        // of five.
        if ((dirty & 5851) == 1170 && retryComposer.k()) {
            retryComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-2071629868, dirty, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.SubscriptionFailedRetryUI (SelvaVioScreen.kt:74)");
            }
            Modifier.a_2 companion = Modifier.b_4;
            // Dimmed full-screen backdrop behind the retry card.
            Modifier backdropModifier = SizeKt.f(BackgroundKt.d(companion, Color.s(AppColors.getOverlayBackground(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), 0.0F, 1, null);
            retryComposer.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxMeasurePolicy = f0.h_2.h(alignment.o(), false, retryComposer, 0);
            retryComposer.A(-1323940314);
            int boxKeyHash = z0.h_2.a(retryComposer, 0);
            o_2 boxLocals = retryComposer.r();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> boxFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(backdropModifier);
            if (!(retryComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            retryComposer.H();
            if (retryComposer.g()) {
                retryComposer.N(boxFactory);
            } else {
                retryComposer.s();
            }
            Composer boxUpdater = n2_2.a(retryComposer);
            n2_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            n2_2.c(boxUpdater, boxLocals, nodeCompanion.g());
            p_2 setBoxKeyHash = nodeCompanion.b();
            // The composite key hash is rewritten only when the node is new or the hash has
            // changed. This avoids redundant updates on recomposition.
            if (boxUpdater.g() || !r_2.e(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.t(Integer.valueOf(boxKeyHash));
                boxUpdater.B(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(retryComposer)), retryComposer, 0);
            retryComposer.A(2058660585);
            i_2 boxScope = BoxScopeInstance.a;
            // Header gradient differs between light and dark theme.
            final q1.u_2 headerBrush = q1.u_2.a_2.g(q1.u_2.b,
                    !DarkThemeKt.isDarkTheme(retryComposer, 0)
                    ? CollectionsKt.listOf(new Color[]{Color.k(AppColors.getLightGradientStart()), Color.k(AppColors.getLightGradientEnd())})
                    : CollectionsKt.listOf(new Color[]{Color.k(Color.s(AppColors.getDarkGradientBase(), 0.0F, 0.0F, 0.0F, 0.0F, 14, null)),
                    Color.k(Color.s(AppColors.getDarkGradientBase(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null))}), 0L, 0L, 0, 14, null);
            // The card is centred in the box with 18dp outer padding, uses the theme surface
            // colour, and has 14dp rounded corners.
            Modifier surfaceModifier = BackgroundKt.c(PaddingKt.i(boxScope.g(SizeKt.z(companion, null, false, 3, null), alignment.b()), h_2.l(18)), e1_2.a.a(retryComposer, e1_2.b).c(), n0.h_2.f(h_2.l(14)));
            retryComposer.A(-270267587);
            retryComposer.A(-3687241);
            // The Measurer, the ConstraintLayoutScope and the remeasure flag are each remembered
            // once. A fresh instance per recomposition would lose the layout state.
            Object cachedMeasurer = retryComposer.C();
            Composer.a_3 composerCompanion = Composer.a;
            if (cachedMeasurer == composerCompanion.a()) {
                cachedMeasurer = new Measurer();
                retryComposer.t(cachedMeasurer);
            }
            retryComposer.S();
            final Measurer measurer = (Measurer) cachedMeasurer;
            retryComposer.A(-3687241);
            Object cachedScope = retryComposer.C();
            if (cachedScope == composerCompanion.a()) {
                cachedScope = new ConstraintLayoutScope();
                retryComposer.t(cachedScope);
            }
            retryComposer.S();
            final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) cachedScope;
            retryComposer.A(-3687241);
            Object cachedRemeasureState = retryComposer.C();
            if (cachedRemeasureState == composerCompanion.a()) {
                cachedRemeasureState = c2_2.j(Boolean.FALSE, null, 2, null);
                retryComposer.t(cachedRemeasureState);
            }
            retryComposer.S();
            // Returns the measure policy together with a callback. The callback must be invoked
            // when constraint helpers change during composition.
            kotlin.Pair<d0_2, lz0.a_2<Unit>> measureResult = l3.j_2.g(257, layoutScope, (u0_2) cachedRemeasureState, measurer, retryComposer, 4544);
            d0_2 constraintMeasurePolicy = measureResult.a();
            final lz0.a_2 onHelpersChanged = measureResult.b();
            final class MeasurerSemantics extends s_2 implements l_2 {
                @Override
                public Object invoke(Object o1) {
                    invoke((l2.u_2) o1);
                    return Unit.INSTANCE;
                }

                public final void invoke(l2.u_2 semantics) {
                    r_2.j(semantics, "$this$semantics");
                    e0_2.a(semantics, measurer);
                }

                public MeasurerSemantics() {
                    super(1);
                }
            }
            final class RetryUIContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer content, int contentChanged) {
                    // 0xb ^ 2 is evaluated before &, so this masks with 9. Content is skipped only
                    // when those bits are zero and skipping is allowed.
                    if ((contentChanged & 0xb ^ 2) == 0 && content.k()) {
                        content.K();
                    } else {
                        // The helpers hash is captured before the constraints are rebuilt. It is
                        // compared at the end to detect changes.
                        int helpersHashCode = layoutScope.l();
                        layoutScope.n();
                        ConstraintLayoutScope scope = layoutScope;
                        ConstraintLayoutScope.b_2 refs = scope.r();
                        l3.g_2 headerRef = refs.a();
                        l3.g_2 cardRef = refs.b();
                        l3.g_2 actionsRef = refs.c();
                        Modifier.a_2 innerCompanion = Modifier.b_4;
                        Modifier headerModifier = scope.p(SizeKt.z(innerCompanion, null, false, 3, null), headerRef, ConstrainToParentBlock.INSTANCE);
                        q1.u_2 brush = headerBrush;
                        float corner = 14;
                        Modifier headerBackground = BackgroundKt.b(headerModifier, brush,
                                n0.h_2.h(h_2.l(corner), h_2.l(corner), 0.0F, 0.0F, 12, null), 0.0F, 4, null);
                        l1.b_2.a_2 innerAlignment = l1.b_2.a;
                        l1.b_2.b_3 headerHorizontal = innerAlignment.g();
                        content.A(-483455358);
                        f0.c_2 arrangement = f0.c_2.a;
                        d0_2 headerPolicy = m_2.a(arrangement.h(), headerHorizontal, content, 48);
                        content.A(-1323940314);
                        int headerKeyHash = z0.h_2.a(content, 0);
                        o_2 headerLocals = content.r();
                        ComposeUiNode.a_2 innerNodeCompanion = ComposeUiNode.N;
                        lz0.a_2<ComposeUiNode> headerFactory = innerNodeCompanion.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerContent = v_2.c(headerBackground);
                        if (!(content.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        content.H();
                        if (content.g()) {
                            content.N(headerFactory);
                        } else {
                            content.s();
                        }
                        Composer headerUpdater = n2_2.a(content);
                        n2_2.c(headerUpdater, headerPolicy, innerNodeCompanion.e());
                        n2_2.c(headerUpdater, headerLocals, innerNodeCompanion.g());
                        p_2 setHeaderKeyHash = innerNodeCompanion.b();
                        if (headerUpdater.g() || !r_2.e(headerUpdater.C(), Integer.valueOf(headerKeyHash))) {
                            headerUpdater.t(Integer.valueOf(headerKeyHash));
                            headerUpdater.B(Integer.valueOf(headerKeyHash), setHeaderKeyHash);
                        }
                        headerContent.invoke(o1_2.a(o1_2.b(content)), content, 0);
                        content.A(2058660585);
                        f0.p_2 headerColumnScope = f0.p_2.a;
                        float headerSpacing = 24;
                        g1_2.a(SizeKt.i(innerCompanion, h_2.l(headerSpacing)), content, 6);
                        z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.ui.R.drawable.ic_payment_error, content, 0),
                                "payment error", SizeKt.s(innerCompanion, h_2.l(112), h_2.l(73)), null, null, 0.0F, null, content, 440,
                                120);
                        g1_2.a(SizeKt.i(innerCompanion, h_2.l(headerSpacing)), content, 6);
                        u_2 titleStyle = AppTypography.getTitleStyle();
                        e1_2 materialTheme = e1_2.a;
                        int themeStable = e1_2.b;
                        d3_2.b("Payment Failed", null, materialTheme.a(content, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, content, 6, 0, 65530);
                        g1_2.a(SizeKt.i(innerCompanion, h_2.l(68)), content, 6);
                        content.S();
                        content.u();
                        content.S();
                        content.S();
                        Modifier cardHeight = SizeKt.i(innerCompanion, h_2.l(115));
                        content.A(1157296644);
                        // The constraint lambda is cached and rebuilt only when the header
                        // reference changes.
                        boolean headerRefChanged = content.T(headerRef);
                        Object cardConstraints = content.C();
                        if (headerRefChanged || cardConstraints == Composer.a.a()) {
                            cardConstraints = new ConstrainBelowBlock(headerRef);
                            content.t(cardConstraints);
                        }
                        content.S();
                        Modifier cardModifier = scope.p(cardHeight, cardRef, (l_2) cardConstraints);
                        content.A(733328855);
                        d0_2 cardPolicy = f0.h_2.h(innerAlignment.o(), false, content, 0);
                        content.A(-1323940314);
                        int cardKeyHash = z0.h_2.a(content, 0);
                        o_2 cardLocals = content.r();
                        lz0.a_2<ComposeUiNode> cardFactory = innerNodeCompanion.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> cardContent = v_2.c(cardModifier);
                        if (!(content.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        content.H();
                        if (content.g()) {
                            content.N(cardFactory);
                        } else {
                            content.s();
                        }
                        Composer cardUpdater = n2_2.a(content);
                        n2_2.c(cardUpdater, cardPolicy, innerNodeCompanion.e());
                        n2_2.c(cardUpdater, cardLocals, innerNodeCompanion.g());
                        p_2 setCardKeyHash = innerNodeCompanion.b();
                        if (cardUpdater.g() || !r_2.e(cardUpdater.C(), Integer.valueOf(cardKeyHash))) {
                            cardUpdater.t(Integer.valueOf(cardKeyHash));
                            cardUpdater.B(Integer.valueOf(cardKeyHash), setCardKeyHash);
                        }
                        cardContent.invoke(o1_2.a(o1_2.b(content)), content, 0);
                        content.A(2058660585);
                        BoxScopeInstance cardBoxScope = BoxScopeInstance.a;
                        // Always shows index 0. The empty case is excluded by the caller, which
                        // only reaches here through the SelectedEmi branch.
                        SubscriptionComponentKt.SubscriptionCard(viewModel.getSubscriptions().get(0), true, true, false, viewModel.isShowEntirePrice(), false, false,
                                new KnowMoreClickHandler(viewModel, onKnowMorePlanClick), EmptyStringHandler.INSTANCE, content, 100666808, 96);
                        content.S();
                        content.u();
                        content.S();
                        content.S();
                        content.A(1157296644);
                        boolean cardRefChanged = content.T(cardRef);
                        Object actionsConstraints = content.C();
                        if (cardRefChanged || actionsConstraints == Composer.a.a()) {
                            actionsConstraints = new ConstrainTopBlock(cardRef);
                            content.t(actionsConstraints);
                        }
                        content.S();
                        Modifier actionsModifier = scope.p(innerCompanion, actionsRef, (l_2) actionsConstraints);
                        float horizontalPadding = 16;
                        Modifier paddedActions = PaddingKt.k(actionsModifier, h_2.l(horizontalPadding), 0.0F, 2,
                                null);
                        l1.b_2.b_3 actionsHorizontal = innerAlignment.g();
                        content.A(-483455358);
                        d0_2 actionsPolicy = m_2.a(arrangement.h(), actionsHorizontal, content, 48);
                        content.A(-1323940314);
                        int actionsKeyHash = z0.h_2.a(content, 0);
                        o_2 actionsLocals = content.r();
                        lz0.a_2<ComposeUiNode> actionsFactory = innerNodeCompanion.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> actionsContent = v_2.c(paddedActions);
                        if (!(content.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        content.H();
                        if (content.g()) {
                            content.N(actionsFactory);
                        } else {
                            content.s();
                        }
                        Composer actionsUpdater = n2_2.a(content);
                        n2_2.c(actionsUpdater, actionsPolicy, innerNodeCompanion.e());
                        n2_2.c(actionsUpdater, actionsLocals, innerNodeCompanion.g());
                        p_2 setActionsKeyHash = innerNodeCompanion.b();
                        if (actionsUpdater.g() || !r_2.e(actionsUpdater.C(), Integer.valueOf(actionsKeyHash))) {
                            actionsUpdater.t(Integer.valueOf(actionsKeyHash));
                            actionsUpdater.B(Integer.valueOf(actionsKeyHash), setActionsKeyHash);
                        }
                        actionsContent.invoke(o1_2.a(o1_2.b(content)), content, 0);
                        content.A(2058660585);
                        u_2 bodyStyle = AppTypography.getBodyStyle();
                        long messageColor = AppColors.getSecondaryTextColor(materialTheme.a(content, themeStable));
                        j_2.a_2 textAlignCompanion = j_2.b;
                        d3_2.b("This Payment for this subscription could not be completed. Please retry the payment.",
                                null, messageColor, 0L, null, null, null, 0L, null, j_2.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, bodyStyle,
                                content, 6, 0, 65018);
                        g1_2.a(SizeKt.i(innerCompanion, h_2.l(40)), content, 6);
                        long buttonColor = AppColors.getButtonColor(materialTheme.a(content, themeStable));
                        float noElevation = 0;
                        // A 0dp padding is applied, and the button fills the full width.
                        Modifier buttonModifier = SizeKt.h(PaddingKt.i(innerCompanion, h_2.l(noElevation)), 0.0F, 1,
                                null);
                        r0.o_2 buttonDefaults = r0.o_2.a;
                        int buttonDefaultsStable = r0.o_2.l;
                        n_2 buttonColors = buttonDefaults.a(buttonColor, 0L, 0L, 0L, content, buttonDefaultsStable << 12, 14);
                        n0.g_2 buttonShape = n0.h_2.f(h_2.l(8));
                        r0.p_2 buttonElevation = buttonDefaults.b(h_2.l(noElevation), 0.0F, 0.0F, 0.0F, 0.0F, content, buttonDefaultsStable << 15 | 6, 30);
                        float buttonInset = 12;
                        s0_2 buttonPadding = PaddingKt.d(h_2.l(buttonInset), h_2.l(buttonInset), h_2.l(buttonInset), h_2.l(buttonInset));
                        content.A(1157296644);
                        boolean onRetryChanged = content.T(onRetry);
                        Object retryClick = content.C();
                        if (onRetryChanged || retryClick == Composer.a.a()) {
                            retryClick = new RetryCallbackWrapper(onRetry);
                            content.t(retryClick);
                        }
                        content.S();
                        r0.q_2.a((lz0.a_2) retryClick, buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, buttonPadding,
                                ComposableSingletons$SelvaVioScreenKt.INSTANCE.getLambda1(), content, 905969712, 76);
                        g1_2.a(SizeKt.i(innerCompanion, h_2.l(horizontalPadding)), content, 6);
                        u_2 linkStyle = AppTypography.getLinkStyle();
                        long linkColor = materialTheme.a(content, themeStable).m();
                        Modifier linkModifier = PaddingKt.k(SizeKt.h(innerCompanion, 0.0F, 1, null), 0.0F,
                                h_2.l(4), 1, null);
                        content.A(1157296644);
                        boolean onBackToHomeChanged = content.T(onBackToHome);
                        Object backToHomeClick = content.C();
                        if (onBackToHomeChanged || backToHomeClick == Composer.a.a()) {
                            backToHomeClick = new BackToHomeCallbackWrapper(onBackToHome);
                            content.t(backToHomeClick);
                        }
                        content.S();
                        d3_2.b("Back to home",
                                ClickableKt.e(linkModifier, false, null, null, (lz0.a_2) backToHomeClick, 7, null),
                                linkColor, 0L, null, null, null, 0L, null, j_2.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, linkStyle, content, 6,
                                0, 65016);
                        g1_2.a(SizeKt.i(innerCompanion, h_2.l(horizontalPadding)), content, 6);
                        content.S();
                        content.u();
                        content.S();
                        content.S();
                        // Helpers changed during composition, so the layout has to be measured again.
                        if (layoutScope.l() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                public RetryUIContent() {
                    super(2);
                }
            }
            v_2.a(l2.m_2.c(surfaceModifier, false, new MeasurerSemantics(), 1, null), (p_2) g1.c_2.b(retryComposer, -819894182, true, new RetryUIContent()), constraintMeasurePolicy,
                    retryComposer, 48, 0);
            retryComposer.S();
            retryComposer.S();
            retryComposer.u();
            retryComposer.S();
            retryComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scope = retryComposer.m();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartRetryUI extends s_2 implements p_2 {
                public RestartRetryUI() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    SubscriptionFailedRetryUI(viewModel, onKnowMorePlanClick, onRetry, onBackToHome, nextComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new RestartRetryUI());
        }
    }

    /**
     * Looping payment-loading animation at 274dp. Bit 1 of defaults marks modifier as omitted, in
     * which case the empty Modifier is used.
     */
    public static final void GoalPaymentDeeplinkLottie(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer lottieComposer = composer.i(-1361033724);
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = (lottieComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        // The single-slot skip test is (dirty & 11) == 2.
        if ((dirty & 11) == 2 && lottieComposer.k()) {
            lottieComposer.K();
        } else {
            resolvedModifier = modifierDefault != 0 ? Modifier.b_4 : resolvedModifier;
            if (ComposerKt.M()) {
                ComposerKt.X(-1361033724, changed, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.GoalPaymentDeeplinkLottie (SelvaVioScreen.kt:268)");
            }
            f_2 compositionResult = k_2.r(g_2.e_2.a(g_2.e_2.b(com.dornerio.tbapp.ui.R.raw.super_deeplink_payment_loading)), null, null,
                    null, null, null, lottieComposer, 0, 62);
            // Integer.MAX_VALUE iterations keep the animation looping for as long as it is shown.
            d_2 progressState = pb.a_2.c(compositionOf(compositionResult), false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, lottieComposer,
                    1572872, 958);
            c_2.a(compositionOf(compositionResult), progressOf(progressState), SizeKt.q(resolvedModifier, h_2.l(274)), false, false, false, null, false, null, l1.b_2.a.e(),
                    null, false, lottieComposer, 805306376, 0, 3576);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scope = lottieComposer.m();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            // Re-runs this composable when its scope is invalidated.
            final class RestartLottie extends s_2 implements p_2 {
                public RestartLottie() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    GoalPaymentDeeplinkLottie(finalModifier, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLottie());
        }
    }

    /**
     * This returns null while the animation composition is still loading.
     */
    public static final LottieComposition compositionOf(f_2 compositionResult) {
        return compositionResult.getValue_2();
    }

    public static final float progressOf(d_2 progressState) {
        return ((Number) progressState.getValue_2()).floatValue();
    }

    /**
     * Loading screen with no parameters, so it can skip only when changed is zero.
     */
    public static final void AlnoLiaLoading(Composer composer, final int changed) {
        Composer loadingComposer = composer.i(-1205969863);
        if (changed == 0 && loadingComposer.k()) {
            loadingComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-1205969863, changed, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.AlnoLiaLoading (SelvaVioScreen.kt:234)");
            }
            Modifier.a_2 companion = Modifier.b_4;
            Modifier columnModifier = PaddingKt.k(SizeKt.f(companion, 0.0F, 1, null), h_2.l(16), 0.0F, 2, null);
            loadingComposer.A(-483455358);
            d0_2 columnPolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), loadingComposer, 0);
            loadingComposer.A(-1323940314);
            int columnKeyHash = z0.h_2.a(loadingComposer, 0);
            o_2 columnLocals = loadingComposer.r();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> columnFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
            if (!(loadingComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            loadingComposer.H();
            if (loadingComposer.g()) {
                loadingComposer.N(columnFactory);
            } else {
                loadingComposer.s();
            }
            Composer columnUpdater = n2_2.a(loadingComposer);
            n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
            n2_2.c(columnUpdater, columnLocals, nodeCompanion.g());
            p_2 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.B(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(loadingComposer)), loadingComposer, 0);
            loadingComposer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            g1_2.a(SizeKt.i(companion, h_2.l(88)), loadingComposer, 6);
            GoalPaymentDeeplinkLottie(companion, loadingComposer, 6, 0);
            g1_2.a(SizeKt.i(companion, h_2.l(42)), loadingComposer, 6);
            Modifier titleModifier = SizeKt.h(companion, 0.0F, 1, null);
            j_2.a_2 textAlignCompanion = j_2.b;
            j_2 centerAlign = j_2.g(textAlignCompanion.a());
            u_2 headingStyle = AppTypography.getHeadingStyle();
            d3_2.b("Loading Payment Details", titleModifier, 0L, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0,
                    null, headingStyle, loadingComposer, 54, 0, 65020);
            g1_2.a(SizeKt.i(companion, h_2.l(12)), loadingComposer, 6);
            // Two spacers stack for a 60dp gap between the heading and the body text.
            g1_2.a(SizeKt.i(companion, h_2.l(48)), loadingComposer, 6);
            d3_2.b("Please wait while we fetch your transaction details and process your payment.",
                    SizeKt.h(companion, 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null, j_2.g(textAlignCompanion.a()), 0L, 0, false, 0, 0,
                    null, AppTypography.getBodyStyle(), loadingComposer, 54, 0, 65020);
            loadingComposer.S();
            loadingComposer.u();
            loadingComposer.S();
            loadingComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scope = loadingComposer.m();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartLoading extends s_2 implements p_2 {
                public RestartLoading() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    AlnoLiaLoading(nextComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new RestartLoading());
        }
    }
}
