package goalselection;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsByCategory;

import d2.d0_2;

import f0.v_2;
import f0.x_2;

import g2.k0_2;

import g3.h_2;

import java.util.List;

import l2.m_2;

import l3.j_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.i2_2;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Composable that lays out one card per goal category in a flow row that wraps; items keep the
 * list order and an empty list draws an empty row.
 */
public final class AllGoalsCategoriesKt {
    public static final void AllGoalsCategories(final List<GoalsByCategory> goalsByCategories, final l_2<? super GoalsByCategory, Unit> onCategoryClick, androidx.compose.runtime.a_2 composer, final int changed) {
        r_2.j(goalsByCategories, "goalsByCategories");
        r_2.j(onCategoryClick, "onCategoryClick");
        androidx.compose.runtime.a_2 restartComposer = composer.i(716935912);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(716935912, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.AllGoalsCategories (AllGoalsCategories.kt:35)");
        }
        Modifier.a_2 modifierCompanion = Modifier.b_4;
        Modifier modifier = androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.e_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, h_2.l(12), 1, null);
        f0.c_2 arrangement = f0.c_2.a;
        // Items are spaced 8 dp apart both across and down; maxItemsInRow is Integer.MAX_VALUE, so
        // rows wrap only by width, never by count.
        f0.c_2.e_2 horizontalArrangement = arrangement.p(h_2.l((float) 8), l1.b_2.a.g());
        f0.c_2.m_2 verticalArrangement = arrangement.q(h_2.l((float) 8), l1.b_2.a.i());
        int maxItemsInRow = Integer.MAX_VALUE;
        restartComposer.A(1098475987);
        d0_2 measurePolicy = v_2.s(horizontalArrangement, verticalArrangement, maxItemsInRow, restartComposer, 54);
        restartComposer.A(-1323940314);
        int compositeKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 localMap = restartComposer.r();
        androidx.compose.ui.node.c_2.a_2 companion = androidx.compose.ui.node.c_2.N;
        lz0.a_2<androidx.compose.ui.node.c_2> factory = companion.a();
        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializerOf = d2.v_2.c(modifier);
        // The layout node can only be emitted under the expected applier; any other applier is
        // reported as an error before insertion starts.
        if (!(restartComposer.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        // While inserting, the node is created from the factory; on recomposition the existing
        // node is reused instead.
        if (restartComposer.g()) {
            restartComposer.N(factory);
        } else {
            restartComposer.s();
        }
        androidx.compose.runtime.a_2 updater = n2_2.a(restartComposer);
        n2_2.c(updater, measurePolicy, companion.e());
        n2_2.c(updater, localMap, companion.g());
        p_2 setCompositeKeyHash = companion.b();
        // The key hash is written only on first insert or when it differs from the stored value,
        // which avoids redundant updates to the node.
        if (updater.g() || !r_2.e(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        x_2 layoutScope = x_2.b;
        restartComposer.A(1789688534);
        for (GoalsByCategory goalsByCategory : goalsByCategories) {
            GoalCategory goalCategory = goalsByCategory.getGoalCategory();
            // A missing category, title or logo falls back to an empty string, so GoalCategoryCard
            // never receives null.
            String image = "";
            String title;
            if (goalCategory == null || (title = goalCategory.getTitle()) == null) {
                title = "";
            }
            GoalCategory goalCategory2 = goalsByCategory.getGoalCategory();
            if (goalCategory2 != null) {
                String logo = goalCategory2.getLogo();
                if (logo != null) {
                    image = logo;
                }
            }
            // Each card gets its own callback capturing this goalsByCategory, so a click reports
            // the category that was tapped rather than the last one in the loop.
            final class CategoryClick extends s_2 implements lz0.a_2 {
                CategoryClick() {
                    super(0);
                }

                public final void invokeCategory() {
                    onCategoryClick.invoke(goalsByCategory);
                }

                @Override
                public Object invoke() {
                    invokeCategory();
                    return Unit.INSTANCE;
                }
            }
            GoalCategoryCard(title, image, new CategoryClick(), restartComposer, 0);
        }
        // These end calls close the groups opened above in reverse order; adding or removing a
        // start call without its matching end corrupts the slot table.
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartAllGoals extends s_2 implements p_2 {
                RestartAllGoals() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object num) {
                    invoke((androidx.compose.runtime.a_2) composer, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 composer2, int changed2) {
                    // Setting bit 1 on the changed flags marks the restart as forced, so the body
                    // runs again with the same captured arguments.
                    AllGoalsCategories(goalsByCategories, onCategoryClick, composer2, h1_2.a(changed | 1));
                }
            }
            scope.a(new RestartAllGoals());
        }
    }

    /**
     * Composable that draws one clickable card of fixed size with a goal image and title; width
     * depends on the screen so about two cards fit per row.
     */
    public static final void GoalCategoryCard(final String goalName, final String goalImage, final lz0.a_2<Unit> onGoalClick, androidx.compose.runtime.a_2 composer, final int changed) {
        androidx.compose.runtime.a_2 endComposer;
        int dirty;
        r_2.j(goalName, "goalName");
        r_2.j(goalImage, "goalImage");
        r_2.j(onGoalClick, "onGoalClick");
        androidx.compose.runtime.a_2 restartComposer = composer.i(2139763037);
        // Each parameter has a 3-bit slot in the flags (name 14, image 112, click 896); when the
        // caller left a slot unset, it is filled by comparing the argument with the stored one.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.T(goalName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.T(goalImage) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.E(onGoalClick) ? 256 : 128;
        }
        // 731 masks the changed bits of all three slots, and 146 means all three are unchanged;
        // skipping is allowed only then, and only if the composer permits it.
        if ((dirty & 731) == 146 && restartComposer.k()) {
            restartComposer.K();
            endComposer = restartComposer;
        } else {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(2139763037, dirty, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.GoalCategoryCard (AllGoalsCategories.kt:59)");
            }
            restartComposer.A(-1886085161);
            // The display width in pixels is converted to dp through the current density, so the
            // card size is density independent.
            float screenWidth = restartComposer.z(k0_2.e()).w(restartComposer.z(androidx.compose.ui.platform.b_2.g()).getResources().getDisplayMetrics().widthPixels);
            restartComposer.S();
            // Worked example: on a 360 dp wide screen, 360 / 2.2 ≈ 163.6 dp, minus 4 dp gives
            // about 159.6 dp; two cards plus the 8 dp gap fit within the width.
            float cardWidth = h_2.l(h_2.l(screenWidth / 2.2f) - h_2.l(4));
            n0.g_2 shape = n0.h_2.f(h_2.l((float) 8));
            float elevation = h_2.l((float) 2);
            Modifier cardModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.e_2.v(Modifier.b_4, cardWidth), h_2.l((float) 100)), h_2.l((float) 0));
            restartComposer.A(1157296644);
            boolean clickChanged = restartComposer.T(onGoalClick);
            Object onClick = restartComposer.C();
            // The click wrapper is remembered and rebuilt only when onGoalClick changes, so the
            // card does not see a new lambda on every recomposition.
            if (clickChanged || onClick == androidx.compose.runtime.a_2.a.a()) {
                final class GoalClick extends s_2 implements lz0.a_2 {
                    GoalClick() {
                        super(0);
                    }

                    public final void invokeGoal() {
                        onGoalClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeGoal();
                        return Unit.INSTANCE;
                    }
                }
                onClick = new GoalClick();
                restartComposer.t(onClick);
            }
            restartComposer.S();
            final int cardFlags = dirty;
            final class CardContent extends s_2 implements p_2 {
                CardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object num) {
                    invoke((androidx.compose.runtime.a_2) composer, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 composer2, int changed2) {
                    // Bits 11 against 2 mean that nothing changed; the content is then skipped if
                    // allowed, otherwise it is laid out again.
                    if ((changed2 & 11) != 2 || !composer2.k()) {
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.X(1084756452, changed2, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.GoalCategoryCard.<anonymous> (AllGoalsCategories.kt:70)");
                        }
                        Modifier fillModifier = androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.h(Modifier.b_4, 0.0F, 1, null), 0.0F, 1, null);
                        final String image = goalImage;
                        final String name = goalName;
                        final int textFlags = cardFlags;
                        composer2.A(-270267587);
                        composer2.A(-3687241);
                        Object cachedMeasurer = composer2.C();
                        androidx.compose.runtime.a_2.a_3 composerCompanion = androidx.compose.runtime.a_2.a;
                        // The measurer, scope and state are each created once and cached in the
                        // slot table, so they persist across recompositions of this card.
                        if (cachedMeasurer == composerCompanion.a()) {
                            cachedMeasurer = new Measurer();
                            composer2.t(cachedMeasurer);
                        }
                        composer2.S();
                        Measurer measurer = (Measurer) cachedMeasurer;
                        composer2.A(-3687241);
                        Object cachedScope = composer2.C();
                        if (cachedScope == composerCompanion.a()) {
                            cachedScope = new ConstraintLayoutScope();
                            composer2.t(cachedScope);
                        }
                        composer2.S();
                        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) cachedScope;
                        composer2.A(-3687241);
                        Object cachedState = composer2.C();
                        if (cachedState == composerCompanion.a()) {
                            cachedState = c2_2.j(Boolean.FALSE, null, 2, null);
                            composer2.t(cachedState);
                        }
                        composer2.S();
                        // The measure policy and the helper-change callback come from the cached
                        // scope and measurer, so both must be the same objects that
                        // GoalCategoryContent later reads.
                        Pair<d0_2, lz0.a_2<Unit>> layoutResult = j_2.g(257, constraintLayoutScope, (u0_2) cachedState, measurer, composer2, 4544);
                        d0_2 measurePolicy = layoutResult.a();
                        lz0.a_2<Unit> onHelpersChanged = layoutResult.b();
                        d2.v_2.a(m_2.c(fillModifier, false, new MeasurerSemantics(measurer), 1, null),
                                (p_2) g1.c_2.b(composer2, -819894182, true, new GoalCategoryContent(constraintLayoutScope, 6, onHelpersChanged, image, name, textFlags)),
                                measurePolicy, composer2, 48, 0);
                        composer2.S();
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.W();
                        }
                    } else {
                        composer2.K();
                    }
                }
            }
            // The cached click wrapper is passed as the card's onClick; the flags and mask values
            // encode which default arguments apply.
            i2_2.b((lz0.a_2) onClick, cardModifier, false, shape, 0L, 0L, null, elevation, null, (p_2) g1.c_2.b(restartComposer, 1084756452, true, new CardContent()), restartComposer, 817889280, 372);
            boolean traceEnabled = androidx.compose.runtime.b_2.M();
            endComposer = restartComposer;
            if (traceEnabled) {
                androidx.compose.runtime.b_2.W();
            }
        }
        n1_2 scope = endComposer.m();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartCard extends s_2 implements p_2 {
                RestartCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object num) {
                    invoke((androidx.compose.runtime.a_2) composer, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 composer2, int changed2) {
                    AllGoalsCategoriesKt.GoalCategoryCard(goalName, goalImage, onGoalClick, composer2, h1_2.a(changed | 1));
                }
            }
            scope.a(new RestartCard());
        }
    }
}
