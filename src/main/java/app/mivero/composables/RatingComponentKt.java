/*
 * Renders a "Rate this Class" prompt: a title text placed next to a row of named stars, arranged
 * with ConstraintLayout. SuperRatingUI keeps the list of RatingState values in a holder cached
 * across recompositions. Each time it runs, it re-syncs that list from an Integer read from
 * videoModel.getPage(), then passes the list to SuperStarRatingUI, which draws one RatingStar per
 * entry. A star tap goes through RatingSelectHandler, which rewrites the list with
 * updateRatingSelection and reports the 1-based rating to onRateClick. Each composable registers a
 * restart lambda that calls itself again with the same arguments.
 */
package app.mivero.composables;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import dalteVia.viewmodels.DalteViaVideoViewModel;

import d2.d0_2;
import d2.v_2;

import f0.g1_2;
import f0.m_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l3.e0_2;
import l3.g_2;
import l3.j_2;

import n2.u_2;

import r0.a1_2;
import r0.d3_2;
import r0.e1_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

public final class RatingComponentKt {
    /**
     * Shows the rating prompt for videoModel; onRateClick receives the chosen star as a 1-based
     * number, from 1 for "Poor" up to 5 for "Excellent". In the defaults bitmask, bit 1 stands for
     * the modifier argument.
     */
    public static final void SuperRatingUI(Modifier modifier, final DalteViaVideoViewModel videoModel, final Function1<? super Integer, Unit> onRateClick, Composer parentComposer, final int changed, final int defaults) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(videoModel, "videoModel");
        Intrinsics.checkNotNullParameter(onRateClick, "onRateClick");
        Composer composer = parentComposer.i(1778943501);
        // When bit 1 of defaults is set the caller omitted the modifier, so the companion
        // Modifier.b_4 is used in its place.
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.b_4;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(1778943501, changed, -1, "com.example.learnapp.premium.ui.course.miveRo.composables.SuperRatingUI (RatingComponent.kt:36)");
        }
        composer.A(-492369756);
        Object cachedRatings = composer.C();
        Composer.a_3 composerCompanion = Composer.a;
        // The five labels, all unselected, are built only when the slot read back still equals the
        // companion's placeholder. The holder is then stored so that later runs reuse the same
        // holder and keep the current selection instead of rebuilding the list.
        if (cachedRatings == composerCompanion.a()) {
            cachedRatings = c2_2.j(CollectionsKt.listOf(new RatingState[]{new RatingState("Poor", false, 2, null), new RatingState("Bad", false, 2, null), new RatingState("Average", false, 2, null), new RatingState("Good", false, 2, null), new RatingState("Excellent", false, 2, null)}), null, 2, null);
            composer.t(cachedRatings);
        }
        composer.S();
        final u0_2 mutableState = (u0_2) cachedRatings;
        // The Integer is read through h1.a_2.a from the view model's page value and may be null.
        final Integer selectedRating = (Integer) h1.a_2.a(videoModel.getPage(), composer, 8).getValue_2();
        // Whenever that Integer is non-null, the list is overwritten from it on every run. For
        // example, 3 becomes index 2, so "Poor", "Bad" and "Average" are selected and "Good" and
        // "Excellent" are cleared. A null leaves the list as the last tap set it.
        if (selectedRating != null) {
            mutableState.setValue(updateRatingSelection(selectedRating.intValue() - 1, (List) mutableState.getValue_2()));
        }
        final int flags = changed & 14;
        composer.A(-270267587);
        composer.A(-3687241);
        // The Measurer, the ConstraintLayoutScope and the Boolean holder below are each created
        // once with the same cache-then-store pattern. The layout therefore keeps one measurer and
        // one set of references across recompositions.
        Object cachedMeasurer = composer.C();
        if (cachedMeasurer == composerCompanion.a()) {
            cachedMeasurer = new Measurer();
            composer.t(cachedMeasurer);
        }
        composer.S();
        final Measurer measurer = (Measurer) cachedMeasurer;
        composer.A(-3687241);
        Object cachedScope = composer.C();
        if (cachedScope == composerCompanion.a()) {
            cachedScope = new ConstraintLayoutScope();
            composer.t(cachedScope);
        }
        composer.S();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) cachedScope;
        composer.A(-3687241);
        Object cachedRemeasure = composer.C();
        if (cachedRemeasure == composerCompanion.a()) {
            cachedRemeasure = c2_2.j(Boolean.FALSE, null, 2, null);
            composer.t(cachedRemeasure);
        }
        composer.S();
        // j_2.g returns a pair: the measure policy handed to v_2.a, and a callback that the
        // content lambda runs when the scope's helper hash changes during composition.
        Pair<d0_2, Function0<Unit>> measurePolicyPair = j_2.g(257, constraintLayoutScope, (u0_2) cachedRemeasure, measurer, composer, ((flags >> 3) & 14) | 4544);
        d0_2 measurePolicy = measurePolicyPair.component1();
        final Function0<Unit> onHelpersChanged = measurePolicyPair.component2();
        v_2.a(l2.m_2.c(modifier2, false, new Function1<l2.u_2, Unit>() {
            public final void applySemantics(l2.u_2 semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                e0_2.a(semantics, measurer);
            }

            @Override
            public Unit invoke(l2.u_2 semantics) {
                applySemantics(semantics);
                return Unit.INSTANCE;
            }
        }, 1, null), (Function2) g1.c_2.b(composer, -819894182, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
                invoke(innerComposer, innerChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if (((innerChanged & 11) ^ 2) == 0 && innerComposer.k()) {
                    innerComposer.K();
                    return;
                }
                // The hash is captured before the scope is reset and the references are re-read.
                // Comparing it after both children are placed shows whether their constraint setup
                // changed.
                int helpersHash = constraintLayoutScope.l();
                constraintLayoutScope.n();
                final ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                // Two references are read from the scope: titleRef for the prompt text and
                // starsRef for the star row. Each one's constraint block is anchored to the other.
                ConstraintLayoutScope.b_2 references = constraintLayoutScope2.r();
                final g_2 titleRef = references.a();
                final g_2 starsRef = references.b();
                u_2 titleSmall = TypographyKt.getTitleSmall();
                long titleColor = e1_2.a.a(innerComposer, e1_2.b).i();
                Modifier.a_2 modifierCompanion = Modifier.b_4;
                innerComposer.A(1157296644);
                boolean starsRefChanged = innerComposer.T(starsRef);
                Object titleConstraints = innerComposer.C();
                // The title's block is rebuilt only when starsRef differs from the cached one, so
                // an unchanged reference keeps the same Function1 instance. Per
                // RatingStarConstraint, the title starts at the parent's start and takes its top
                // and bottom from the star row.
                if (starsRefChanged || titleConstraints == Composer.a.a()) {
                    titleConstraints = new RatingStarConstraint(starsRef);
                    innerComposer.t(titleConstraints);
                }
                innerComposer.S();
                d3_2.b("Rate this Class", constraintLayoutScope2.p(modifierCompanion, titleRef, (Function1) titleConstraints), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, innerComposer, 6, 0, 65528);
                innerComposer.A(1157296644);
                boolean titleRefChanged = innerComposer.T(titleRef);
                Object starsConstraints = innerComposer.C();
                // Per RatingTitleConstraint, the star row spans the parent's top and bottom, ends
                // at the parent's end and starts 37 dp after the title's end.
                if (titleRefChanged || starsConstraints == Composer.a.a()) {
                    starsConstraints = new RatingTitleConstraint(titleRef);
                    innerComposer.t(starsConstraints);
                }
                innerComposer.S();
                Modifier starsModifier = constraintLayoutScope2.p(modifierCompanion, starsRef, (Function1) starsConstraints);
                List<RatingState> list = (List) mutableState.getValue_2();
                innerComposer.A(511388516);
                // The handler is rebuilt when either the state holder or onRateClick differs from
                // the cached pair, so the stored lambda does not keep an outdated callback or
                // holder.
                boolean handlerInputsChanged = innerComposer.T(mutableState) | innerComposer.T(onRateClick);
                Object selectHandler = innerComposer.C();
                if (handlerInputsChanged || selectHandler == Composer.a.a()) {
                    selectHandler = new RatingSelectHandler(mutableState, onRateClick);
                    innerComposer.t(selectHandler);
                }
                innerComposer.S();
                // Passes the current list snapshot; a tap replaces the holder's value through the
                // handler, which leads to a new run with the updated list.
                RatingComponentKt.SuperStarRatingUI(list, starsModifier, (Function1) selectHandler, innerComposer, 8, 0);
                // If placing the children changed the helper hash, the second value from the
                // measure-policy pair is invoked.
                if (constraintLayoutScope.l() != helpersHash) {
                    onHelpersChanged.invoke();
                }
            }
        }), measurePolicy, composer, 48, 0);
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The restart lambda is registered only when composer.m() returns a non-null updater. It
        // re-enters with the resolved modifier2, so a defaulted modifier stays the same companion
        // value on later runs.
        n1_2 scopeUpdater = composer.m();
        if (scopeUpdater != null) {
            scopeUpdater.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    RatingComponentKt.SuperRatingUI(modifier2, videoModel, onRateClick, innerComposer, h1_2.a(changed | 1), defaults);
                }
            });
        }
    }

    // Marks every rating up to and including selectedIndex as selected and clears the rest.
    public static final List<RatingState> updateRatingSelection(int selectedIndex, List<RatingState> ratingList) {
        Intrinsics.checkNotNullParameter(ratingList, "ratingList");
        // Works on a mutable copy, so the caller's list is not modified. Every entry is rewritten,
        // so any earlier selection is replaced. Example: selectedIndex 1 on five entries gives
        // true, true, false, false, false. With -1, which RatingSelectHandler passes when no entry
        // matches, all entries are cleared. Any index at or past the last position selects all of
        // them.
        List<RatingState> updated = CollectionsKt.toMutableList(ratingList);
        Iterator<RatingState> iterator = ratingList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The index can only become negative after Integer.MAX_VALUE steps. In that case
            // throwIndexOverflow ends the loop.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RatingState ratingState = (RatingState) next;
            if (index <= selectedIndex) {
                // With mask 1, copy$default keeps the existing rateLevel and replaces only the
                // selected flag.
                updated.set(index, RatingState.copy$default(updated.get(index), null, true, 1, null));
            } else {
                updated.set(index, RatingState.copy$default(updated.get(index), null, false, 1, null));
            }
            index = nextIndex;
        }
        return updated;
    }

    /**
     * Draws one tappable star icon above its label in a column. The enabled flag is only passed on
     * to the restart lambda.
     */
    public static final void RatingStar(final boolean enabled, final RatingState ratingState, final Function1<? super RatingState, Unit> onRateClick, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(ratingState, "ratingState");
        Intrinsics.checkNotNullParameter(onRateClick, "onRateClick");
        Composer composer = parentComposer.i(1474042556);
        // When the caller supplied no changed bits for ratingState (mask 112) or onRateClick (mask
        // 896), they are worked out here. Each takes 32 or 256 when composer.T or composer.E
        // returns true, and 16 or 128 otherwise.
        if ((changed & 112) == 0) {
            if (composer.T(ratingState)) {
                dirty = 32;
            } else {
                dirty = 16;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.E(onRateClick) ? 256 : 128;
        }
        // The body is skipped only when dirty masked with 721 equals 144, meaning both arguments
        // took the 16 and 128 values and the other masked bits are clear, and composer.k() also
        // returns true.
        if (((dirty & 721) ^ 144) == 0 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1474042556, dirty, -1, "com.example.learnapp.premium.ui.course.miveRo.composables.RatingStar (RatingComponent.kt:116)");
            }
            f0.c_2.f_2 verticalArrangement = f0.c_2.a.b();
            composer.A(-483455358);
            Modifier.a_2 modifierCompanion = Modifier.b_4;
            d0_2 columnPolicy = m_2.a(verticalArrangement, l1.b_2.a.k(), composer, 6);
            composer.A(-1323940314);
            int compositeKeyHash = h_2.a(composer, 0);
            o_2 localMap = composer.r();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(modifierCompanion);
            if (!(composer.l() instanceof f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, columnPolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only for a new node or when the stored value differs from
            // compositeKeyHash.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.o_2 columnScope = f0.p_2.a;
            Painter starPainter = androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_star_shape_svg, composer, 0);
            composer.A(511388516);
            // The click lambda is rebuilt whenever onRateClick or ratingState changes, so a tap
            // reports the RatingState instance from this run. RatingSelectHandler finds it with
            // equals, which compares both the label and the selection flag.
            boolean clickInputsChanged = composer.T(onRateClick) | composer.T(ratingState);
            Object onClick = composer.C();
            if (clickInputsChanged || onClick == Composer.a.a()) {
                onClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onStarClick();
                        return Unit.INSTANCE;
                    }

                    public final void onStarClick() {
                        onRateClick.invoke(ratingState);
                    }
                };
                composer.t(onClick);
            }
            composer.S();
            // The modifier combines the click handler, a 20 dp size through SizeKt.q, and an
            // alignment from the column scope.
            Modifier starModifier = columnScope.b(SizeKt.q(ClickableKt.e(modifierCompanion, false, null, null, (Function0) onClick, 7, null), g3.h_2.l(20)), l1.b_2.a.g());
            composer.A(12822606);
            // Selected stars use swatch070 derived from the theme value read through e1_2.
            // Unselected stars use the fixed swatch134, so the tint follows isSelected() alone.
            long starColor = ratingState.isSelected() ? ColorPalette.swatch070(e1_2.a.a(composer, e1_2.b)) : ColorPalette.swatch134();
            composer.S();
            a1_2.a(starPainter, null, starModifier, starColor, composer, 56, 0);
            // An 8 dp spacer separates the icon from its label.
            g1_2.a(SizeKt.i(modifierCompanion, g3.h_2.l(8)), composer, 6);
            d3_2.b(ratingState.getRateLevel(), null, ColorPalette.swatch189(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getOverline(), composer, 0, 0, 65530);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scopeUpdater = composer.m();
        if (scopeUpdater != null) {
            scopeUpdater.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    RatingComponentKt.RatingStar(enabled, ratingState, onRateClick, innerComposer, h1_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * Lays out the given list in a row, one RatingStar per entry in list order, each followed by a
     * 21 dp spacer. The last star therefore also has trailing space, and an empty list yields an
     * empty row. Bit 2 of defaults marks an omitted modifier.
     */
    public static final void SuperStarRatingUI(final List<RatingState> ratingStars, Modifier modifier, final Function1<? super RatingState, Unit> onRateClick, Composer parentComposer, final int changed, final int defaults) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(ratingStars, "ratingStars");
        Intrinsics.checkNotNullParameter(onRateClick, "onRateClick");
        Composer composer = parentComposer.i(332521332);
        if ((defaults & 2) != 0) {
            modifier2 = Modifier.b_4;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(332521332, changed, -1, "com.example.learnapp.premium.ui.course.miveRo.composables.SuperStarRatingUI (RatingComponent.kt:101)");
        }
        int rowFlags = (changed >> 3) & 14;
        composer.A(693286680);
        int policyFlags = rowFlags >> 3;
        d0_2 rowPolicy = f0.a1_2.a(f0.c_2.a.g(), l1.b_2.a.l(), composer, (policyFlags & 112) | (policyFlags & 14));
        composer.A(-1323940314);
        int compositeKeyHash = h_2.a(composer, 0);
        o_2 localMap = composer.r();
        ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(modifier2);
        int materializerFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
        if (!(composer.l() instanceof f_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(nodeFactory);
        } else {
            composer.s();
        }
        Composer updater = n2_2.a(composer);
        n2_2.c(updater, rowPolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        Function2 setKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        materializer.invoke(o1_2.a(o1_2.b(composer)), composer, (materializerFlags >> 3) & 112);
        composer.A(2058660585);
        composer.A(-433545050);
        for (final RatingState ratingState : ratingStars) {
            // Every star gets enabled = false and, from this call's changed bits, only the
            // onRateClick slot (896).
            RatingComponentKt.RatingStar(false, ratingState, onRateClick, composer, (changed & 896) | 6);
            g1_2.a(SizeKt.v(Modifier.b_4, g3.h_2.l(21)), composer, 6);
        }
        composer.S();
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 scopeUpdater = composer.m();
        if (scopeUpdater != null) {
            scopeUpdater.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    RatingComponentKt.SuperStarRatingUI(ratingStars, modifier2, onRateClick, innerComposer, h1_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
