package goalselection;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard;
import com.dornerio.tbapp.ui.SectionTitleKt;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.BoxKt;
import f0.ColumnKt;
import f0.ColumnScopeInstance;

import g1.ComposableLambdaKt;

import g3.Dp;

import app.goals.ui.GoalsCardUIKt;

import goalevents.GoalSelection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k2.StringResources_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import l1.Alignment;

import l2.SemanticsModifierKt;
import l2.SemanticsPropertyReceiver;

import l3.ConstrainedLayoutReference;
import l3.e0_2;
import l3.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.ColorPalette;

import q1.Brush;

import ui.components.BackgroundsKt;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.MutableState;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.SnapshotStateKt;
import z0.Updater;

public final class ExploreSimilarPacksListKt {
    /**
     * Renders a constraint layout with a gradient backdrop behind a column holding a section title
     * and goal cards. Bit 2 of $default means isSubscribed was omitted and defaults to true; bit 4
     * means preSelectedGridItems was omitted and defaults to the whole list size.
     */
    public static final void ExploreSimilarPacksList(List<GoalCard> listOfGoals, boolean isSubscribed, int preSelectedGridItems, Function1<? super GoalSelection, Unit> onGoalSuggestionClickEvent, Function1<? super GoalCard, Unit> onGoalCardClicked, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(listOfGoals, "listOfGoals");
        Intrinsics.checkNotNullParameter(onGoalSuggestionClickEvent, "onGoalSuggestionClickEvent");
        Intrinsics.checkNotNullParameter(onGoalCardClicked, "onGoalCardClicked");
        Composer restartGroup = composer.i(-1260410424);
        boolean subscribedFlag = ($default & 2) != 0 ? true : isSubscribed;
        // The count is passed to take, so a value above the list size shows every goal, zero shows
        // none, and a negative count makes take throw.
        int size = ($default & 4) != 0 ? listOfGoals.size() : preSelectedGridItems;
        // a defaulted item count clears its bits in the changed flags
        int dirty = ($default & 4) != 0 ? $changed & ~0x380 : $changed;
        if (ComposerKt.M()) {
            ComposerKt.X(-1260410424, dirty, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.ExploreSimilarPacksList (ExploreSimilarPacksList.kt:29)");
        }
        // Each gradient pairs a palette colour with a copy of it whose first component is set to 0
        // (alpha, by copy's parameter order), so the 170 dp band behind the title fades to
        // transparent.
        List defaultGradientColors = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.gradientColor()), Color.k(Color.s(ColorPalette.gradientColor(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null))});
        List themedGradientColors = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.alternateGradientColor()), Color.k(Color.s(ColorPalette.alternateGradientColor(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null))});
        restartGroup.A(-492369756);
        // The remote-config lookup sits in a remembered slot, so it runs once per composition and
        // later config changes are not seen until this call leaves composition.
        Object goalSuffixValue = restartGroup.C();
        Composer.Companion companion = Composer.a;
        if (goalSuffixValue == companion.a()) {
            goalSuffixValue = RemoteConfigManager2.getInstance().getGoalPagePassesPacksKey();
            restartGroup.t(goalSuffixValue);
        }
        restartGroup.S();
        String goalSuffix = (String) goalSuffixValue;
        // Full width with 24 dp of top padding and 8 dp of bottom padding; mask 5 keeps start and
        // end at their defaults.
        Modifier paddedModifier = PaddingKt.m(SizeKt.h(Modifier.b_4, 0.0f, 1, null), 0.0f, Dp.l(24), 0.0f, Dp.l(8), 5, null);
        restartGroup.A(-270267587);
        restartGroup.A(-3687241);
        Object measurerValue = restartGroup.C();
        if (measurerValue == companion.a()) {
            measurerValue = new Measurer();
            restartGroup.t(measurerValue);
        }
        restartGroup.S();
        Measurer measurer = (Measurer) measurerValue;
        restartGroup.A(-3687241);
        Object scopeValue = restartGroup.C();
        if (scopeValue == companion.a()) {
            scopeValue = new ConstraintLayoutScope();
            restartGroup.t(scopeValue);
        }
        restartGroup.S();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
        restartGroup.A(-3687241);
        Object remeasureStateValue = restartGroup.C();
        if (remeasureStateValue == companion.a()) {
            remeasureStateValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            restartGroup.t(remeasureStateValue);
        }
        restartGroup.S();
        // The measurer, scope and remeasure flag are remembered above so this policy stays bound
        // to the same instances across recompositions.
        Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = j_2.g(257, constraintLayoutScope, (MutableState) remeasureStateValue, measurer, restartGroup, 4544);
        MeasurePolicy measurePolicy = measurePolicyPair.a();
        Function0<Unit> onHelpersChanged = measurePolicyPair.b();
        Modifier semanticsModifier = SemanticsModifierKt.c(paddedModifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
            @Override
            public Unit invoke(SemanticsPropertyReceiver receiver) {
                applySemantics(receiver);
                return Unit.INSTANCE;
            }

            public final void applySemantics(SemanticsPropertyReceiver semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                e0_2.a(semantics, measurer);
            }
        }, 1, null);
        LayoutKt.a(semanticsModifier, (Function2) ComposableLambdaKt.b(restartGroup, -819894182, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
                invoke(innerComposer, innerChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Skips the body only when nothing changed and the composer allows skipping.
                if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.k()) {
                    innerComposer.K();
                } else {
                    // The helper hash is read before reset and compared after the children are
                    // declared; a difference triggers onHelpersChanged so the layout is measured
                    // again with the new constraints.
                    int helpersHashCode = constraintLayoutScope.l();
                    constraintLayoutScope.n();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                    ConstrainedLayoutReference backgroundRef = refs.a();
                    ConstrainedLayoutReference listRef = refs.b();
                    Modifier.Companion companion2 = Modifier.b_4;
                    // The background picks the themed gradient in dark theme and the default
                    // gradient otherwise.
                    BoxKt.a(scope.p(BackgroundKt.b(SizeKt.i(SizeKt.h(companion2, 0.0f, 1, null), Dp.l(170)), Brush.Companion.m(Brush.b, BackgroundsKt.isDarkTheme(innerComposer, 0) ? themedGradientColors : defaultGradientColors, 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), backgroundRef, TitleConstraints.instance), innerComposer, 0);
                    Modifier listModifier = scope.p(BackgroundKt.d(SizeKt.z(SizeKt.h(companion2, 0.0f, 1, null), null, false, 3, null), Color.b.g(), null, 2, null), listRef, ListConstraints.instance);
                    innerComposer.A(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), innerComposer, 0);
                    innerComposer.A(-1323940314);
                    int compositeKeyHash = ComposablesKt.a(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                    Function0<ComposeUiNode> nodeConstructor = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(listModifier);
                    // Emitting a layout node needs a UI applier; any other applier makes
                    // ComposablesKt.c fail here.
                    if (!(innerComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.N(nodeConstructor);
                    } else {
                        innerComposer.s();
                    }
                    Composer updater = Updater.a(innerComposer);
                    Updater.c(updater, columnMeasurePolicy, nodeCompanion.e());
                    Updater.c(updater, localMap, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.b();
                    // The key hash is written only for a new node or when it differs from the
                    // stored one, which avoids a node update on every recomposition.
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                        updater.t(Integer.valueOf(compositeKeyHash));
                        updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                    innerComposer.A(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    String title = StringResources_androidKt.b(com.dornerio.tbapp.tb_super.R.string.explore_similar_passes, innerComposer, 0);
                    Intrinsics.checkNotNullExpressionValue(goalSuffix, "goalSuffix");
                    // The first "Passes" in the localized title is replaced by the remote-config
                    // suffix, case-sensitively; a title without that word is shown unchanged.
                    SectionTitleKt.sectionTitle(StringsKt.replace$default(title, "Passes", goalSuffix, false, 4, null), null, Dp.l(16), 0L, 0.0f, Dp.l(10), 0.0f, false, innerComposer, 196992, 218);
                    innerComposer.A(1028885916);
                    // Subscribed goals still use up a slot in the count, so fewer than size cards
                    // may appear.
                    Iterable shownGoals = CollectionsKt.take(listOfGoals, size);
                    Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownGoals, 10));
                    for (GoalCard goal : (Iterable<GoalCard>) shownGoals) {
                        if (!goal.isSubscribed()) {
                            // The changed-flag bits of isSubscribed and the two callbacks are
                            // moved from this function's layout into the positions GoalsCardUI
                            // expects for them.
                            GoalsCardUIKt.GoalsCardUI(goal, subscribedFlag, false, false, true, null, "ZalteTia Landing Page", 0, null, onGoalSuggestionClickEvent, onGoalCardClicked, innerComposer, dirty & 0x70 | 0x6008 | dirty << 18 & 0x70000000, dirty >> 12 & 0xe, 428);
                        }
                        // Each goal adds a Unit, so the list always matches the number of goals
                        // taken, whether or not a card was drawn.
                        results.add(Unit.INSTANCE);
                    }
                    // These calls close, in reverse order, the groups and the node opened above; a
                    // wrong count or order corrupts the slot table.
                    innerComposer.S();
                    innerComposer.S();
                    innerComposer.u();
                    innerComposer.S();
                    innerComposer.S();
                    if (constraintLayoutScope.l() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }
        }), measurePolicy, restartGroup, 48, 0);
        restartGroup.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope endScope = restartGroup.m();
        if (endScope == null) {
            return;
        }
        endScope.a(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
                invoke(innerComposer, innerChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Restarts with the resolved defaults and the same $default mask; the low bit of
                // $changed is set to force this call to run again.
                ExploreSimilarPacksListKt.ExploreSimilarPacksList(listOfGoals, subscribedFlag, size, onGoalSuggestionClickEvent, onGoalCardClicked, innerComposer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
        });
    }
}
