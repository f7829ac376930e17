package app.goals.ui;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e_2;
import androidx.compose.ui.graphics.g_2;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.dornerio.tbapp.analytics.RemoteConfigManager;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;

import d2.d0_2;
import d2.v_2;

import g3.h_2;

import java.util.List;

import l2.m_2;

import l3.e0_2;
import l3.j_2;

import q1.u_2;

import r0.e1_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

import app.ui.theme.ColorPalette;

import quatatec.composables.SuperCardComposeUIKt;

import supergoals.SuperQuataTecModel;

public final class DetailedQuataTecSectionKt {

    /**
     * Bit 0 of defaults means modifier was omitted and bit 2 means bottomPadding was omitted; the
     * padding then falls back to 0.
     */
    public static final void DetailedQuataTecSection(Modifier modifier, SuperQuataTecModel superQuataTecModel, int bottomPadding, Function1<? super SuperCardUiModel, Unit> onPrePurchaseCardBuyNowClicked, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(superQuataTecModel, "superQuataTecModel");
        Intrinsics.checkNotNullParameter(onPrePurchaseCardBuyNowClicked, "onPrePurchaseCardBuyNowClicked");
        androidx.compose.runtime.a_2 restartComposer = composer.i(-1348211840);
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.b_4;
        } else {
            modifier2 = modifier;
        }
        int padding = (defaults & 4) != 0 ? 0 : bottomPadding;
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-1348211840, changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.composable.DetailedQuataTecSectionUI (DetailedQuataTecSectionUI.kt:21)");
        }
        restartComposer.A(-492369756);
        Object rememberedSuffix = restartComposer.C();
        androidx.compose.runtime.a_2.a_3 composerCompanion = androidx.compose.runtime.a_2.a;
        if (rememberedSuffix == composerCompanion.a()) {
            // The config key is read once and remembered, so recompositions reuse the first value
            // even if remote config changes later.
            rememberedSuffix = RemoteConfigManager.getInstance().getGoalPagePassesPacksKey();
            restartComposer.t(rememberedSuffix);
        }
        restartComposer.S();
        String goalSuffix = (String) rememberedSuffix;
        // The theme flag picks the gradient: one colour fading through alpha 0.2 and 0.1 to 0, or
        // a three-stop gradient ending twice on the same swatch.
        List colors = e1_2.a.a(restartComposer, e1_2.b).o()
                ? CollectionsKt.listOf(new e_2[]{e_2.k(g_2.c(4294959845L)),
                e_2.k(e_2.s(g_2.c(4294959845L), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)),
                e_2.k(e_2.s(g_2.c(4294959845L), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)),
                e_2.k(e_2.s(g_2.c(4294959845L), 0.0F, 0.0F, 0.0F, 0.0F, 14, null))})
                : CollectionsKt.listOf(new e_2[]{e_2.k(g_2.c(4281743680L)), e_2.k(ColorPalette.getSWATCH_099()),
                e_2.k(ColorPalette.getSWATCH_099())});
        Modifier backgroundModifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.b_2.b(modifier2,
                u_2.a_2.m(u_2.b, colors, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), 0.0F, 1, null);
        restartComposer.A(-270267587);
        restartComposer.A(-3687241);
        // Measurer, scope and state are each remembered so the constraint layout keeps one
        // instance across recompositions.
        Object rememberedMeasurer = restartComposer.C();
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new Measurer();
            restartComposer.t(rememberedMeasurer);
        }
        restartComposer.S();
        Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.A(-3687241);
        Object rememberedScope = restartComposer.C();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.t(rememberedScope);
        }
        restartComposer.S();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.A(-3687241);
        Object rememberedState = restartComposer.C();
        if (rememberedState == composerCompanion.a()) {
            rememberedState = c2_2.j(Boolean.FALSE, null, 2, null);
            restartComposer.t(rememberedState);
        }
        restartComposer.S();
        Pair<d0_2, Function0<Unit>> measurePolicyPair = j_2.g(257, constraintLayoutScope, (u0_2) rememberedState, measurer, restartComposer, 4544);
        d0_2 measurePolicy = measurePolicyPair.component1();
        Function0<Unit> onHelpersChanged = measurePolicyPair.component2();
        Modifier semanticsModifier = m_2.c(backgroundModifier, false, (Function1<l2.u_2, Unit>) receiver -> {
            e0_2.a(receiver, measurer);
            return Unit.INSTANCE;
        }, 1, null);
        Function2<androidx.compose.runtime.a_2, Integer, Unit> content = (contentComposer, contentChanged) -> {
            // Skips recomposing only when the change bits report nothing new and the composer
            // allows skipping.
            if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.k()) {
                contentComposer.K();
            } else {
                // The helper hash is taken before the scope is reset, so helpers added while
                // composing can be detected at the end.
                int helpersHash = constraintLayoutScope.l();
                constraintLayoutScope.n();
                ConstraintLayoutScope scope = constraintLayoutScope;
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                l3.g_2 titleRef = refs.a();
                l3.g_2 cardsRef = refs.b();
                Modifier.a_2 modifierCompanion = Modifier.b_4;
                Modifier titleModifier = scope.p(modifierCompanion, titleRef, ParentConstraintBlock.INSTANCE);
                GoalSuffixTitleKt.GoalSuffixTitle(titleModifier, goalSuffix, contentComposer, 0, 0);
                contentComposer.A(1157296644);
                boolean titleRefChanged = contentComposer.T(titleRef);
                Object cardsConstraints = contentComposer.C();
                // The card constraints are rebuilt only when the title reference changes, so the
                // cards stay anchored below the current title.
                if (titleRefChanged || cardsConstraints == androidx.compose.runtime.a_2.a.a()) {
                    cardsConstraints = new CardConstraintBlock(titleRef);
                    contentComposer.t(cardsConstraints);
                }
                contentComposer.S();
                Modifier columnModifier = d_2.m(scope.p(modifierCompanion, cardsRef, (Function1) cardsConstraints), 0.0F, 0.0F, 0.0F, h_2.l(padding), 7, null);
                // Column holding one card per goal
                contentComposer.A(-483455358);
                d0_2 columnPolicy = f0.m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), contentComposer, 0);
                contentComposer.A(-1323940314);
                int keyHash = z0.h_2.a(contentComposer, 0);
                o_2 localMap = contentComposer.r();
                androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
                Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
                Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materialized = v_2.c(columnModifier);
                // The column node can only be emitted into a composer whose applier is of the
                // expected type; otherwise the call on the next line is made.
                if (!(contentComposer.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                contentComposer.H();
                // While inserting, a new column node is created; otherwise the existing node is
                // reused.
                if (contentComposer.g()) {
                    contentComposer.N(nodeFactory);
                } else {
                    contentComposer.s();
                }
                androidx.compose.runtime.a_2 updater = n2_2.a(contentComposer);
                n2_2.c(updater, columnPolicy, nodeCompanion.e());
                n2_2.c(updater, localMap, nodeCompanion.g());
                Function2 setKeyHash = nodeCompanion.b();
                if (updater.g() || !Intrinsics.areEqual(updater.C(), keyHash)) {
                    updater.t(keyHash);
                    updater.B(keyHash, setKeyHash);
                }
                materialized.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                contentComposer.A(2058660585);
                f0.p_2 columnScope = f0.p_2.a;
                Iterable cards = superQuataTecModel.getSuperCards();
                contentComposer.A(844846967);
                // A null card list leaves the column empty and shows only the title.
                if (cards != null) {
                    int index = 0;
                    for (Object item : cards) {
                        int nextIndex = index + 1;
                        // The index counts up from 0 and is negative only after int overflow,
                        // which is raised as an error instead of giving wrong paddings.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        SuperCardUiModel model = (SuperCardUiModel) item;
                        Modifier cardModifier = androidx.compose.foundation.layout.e_2.h(Modifier.b_4, 0.0F, 1, null);
                        // Only the first card has no top gap; each later card sits 16 below the
                        // previous one.
                        float topPadding = h_2.l(index == 0 ? (float) 0 : 16);
                        float horizontalPadding = 16;
                        SuperCardComposeUIKt.SuperCardComposeUI(model, d_2.l(cardModifier, h_2.l(horizontalPadding), topPadding, h_2.l(horizontalPadding), h_2.l(0)), onPrePurchaseCardBuyNowClicked, SuperCardIgnoreBlock.INSTANCE, CourseUiDataIgnoreBlock.INSTANCE,
                                contentComposer, changed >> 3 & 0x380 | 0x6c08, 0);
                        index = nextIndex;
                    }
                }
                // These closing calls must pair with the groups opened above; changing their
                // number or order corrupts the composition.
                contentComposer.S();
                contentComposer.S();
                contentComposer.u();
                contentComposer.S();
                contentComposer.S();
                // Helpers changed while composing: let the measure policy know
                if (constraintLayoutScope.l() != helpersHash) {
                    onHelpersChanged.invoke();
                }
            }
            return Unit.INSTANCE;
        };
        v_2.a(semanticsModifier, (Function2) g1.c_2.b(restartComposer, -819894182, true, content), measurePolicy, restartComposer, 48, 0);
        restartComposer.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 scopeUpdate = restartComposer.m();
        if (scopeUpdate != null) {
            Modifier modifier3 = modifier2;
            scopeUpdate.a((Function2<androidx.compose.runtime.a_2, Integer, Unit>) (restartedComposer, restartedChanged) -> {
                // On restart the function is called again with the same arguments and the resolved
                // padding, and bit 0 is set in the changed flags.
                DetailedQuataTecSection(modifier3, superQuataTecModel, padding, onPrePurchaseCardBuyNowClicked, restartedComposer, h1_2.a(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
