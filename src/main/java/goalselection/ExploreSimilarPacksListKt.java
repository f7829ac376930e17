/*
 * Renders a section of goal cards over a gradient band, inside a ConstraintLayout. Two references
 * are placed in the layout: a 170dp background box whose gradient depends on dark mode, and a
 * column holding a section title followed by goal cards. The title comes from a string resource,
 * with "Passes" swapped for a remote-config value that is remembered on first composition. Goals
 * are cut to a count that defaults to the whole list, and a card is drawn only for goals that are
 * not subscribed. Recomposition restarts the function through the lambda registered with the
 * ScopeUpdateScope.
 */
package goalselection;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.CardValues;
import composeui.PageValues;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ToolingUtilsKt;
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

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import app.goals.ui.GoalsCardUIKt;

import composeui.LayoutScopes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.graphics.Brush;

import ui.components.BackgroundsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

public final class ExploreSimilarPacksListKt {
    /**
     * Bit 2 of $default marks isSubscribed as omitted, so it becomes true; bit 4 marks
     * preSelectedGridItems as omitted, so it becomes the list size. For example, with 5 goals and
     * preSelectedGridItems 3, only the first 3 are considered; if the count is omitted, all 5 are.
     * A negative count makes Kotlin's take throw IllegalArgumentException once the content
     * composes.
     */
    public static final void ExploreSimilarPacksList(List<GoalCard> listOfGoals, boolean isSubscribed, int preSelectedGridItems, Function1<? super GoalSelection, Unit> onGoalSuggestionClickEvent, Function1<? super GoalCard, Unit> onGoalCardClicked, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(listOfGoals, "listOfGoals");
        Intrinsics.checkNotNullParameter(onGoalSuggestionClickEvent, "onGoalSuggestionClickEvent");
        Intrinsics.checkNotNullParameter(onGoalCardClicked, "onGoalCardClicked");
        Composer restartGroup = composer.startRestartGroup(-1260410424);
        boolean subscribedFlag = ($default & 2) != 0 ? true : isSubscribed;
        int size = ($default & 4) != 0 ? listOfGoals.size() : preSelectedGridItems;
        // a defaulted item count clears its bits in the changed flags
        int dirty = ($default & 4) != 0 ? $changed & ~0x380 : $changed;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1260410424, dirty, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.ExploreSimilarPacksList (ExploreSimilarPacksList.kt:29)");
        }
        // Each gradient has two stops, the palette colour and the same colour at alpha 0, so the
        // band fades to transparent. The light and dark variants are rebuilt on every composition
        // and chosen later inside the layout content.
        List defaultGradientColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.gradientColor()), ColorValues.box(ColorValues.copyAlpha(ColorPalette.gradientColor(), 0.0f))});
        List themedGradientColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.alternateGradientColor()), ColorValues.box(ColorValues.copyAlpha(ColorPalette.alternateGradientColor(), 0.0f))});
        restartGroup.startReplaceableGroup(-492369756);
        Object goalSuffixValue = restartGroup.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (goalSuffixValue == companion.getEmpty()) {
            // The remote-config lookup runs only when nothing is remembered yet. A later change to
            // the config is not seen while this group stays in composition.
            goalSuffixValue = RemoteConfigManager2.getInstance().getGoalPagePassesPacksKey();
            restartGroup.updateRememberedValue(goalSuffixValue);
        }
        restartGroup.endReplaceableGroup();
        String goalSuffix = (String) goalSuffixValue;
        // The column spans the full width, with 24dp and 8dp passed as the two non-zero padding
        // values.
        Modifier paddedModifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0f, LayoutValues.dp(24), 0.0f, LayoutValues.dp(8));
        restartGroup.startReplaceableGroup(-270267587);
        restartGroup.startReplaceableGroup(-3687241);
        Object measurerValue = restartGroup.rememberedValue();
        if (measurerValue == companion.getEmpty()) {
            // The measurer takes the LocalDensity current at first composition and is then reused,
            // because it is remembered.
            measurerValue = new Measurer((Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity()));
            restartGroup.updateRememberedValue(measurerValue);
        }
        restartGroup.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerValue;
        restartGroup.startReplaceableGroup(-3687241);
        Object scopeValue = restartGroup.rememberedValue();
        if (scopeValue == companion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            restartGroup.updateRememberedValue(scopeValue);
        }
        restartGroup.endReplaceableGroup();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
        restartGroup.startReplaceableGroup(-3687241);
        Object remeasureStateValue = restartGroup.rememberedValue();
        if (remeasureStateValue == companion.getEmpty()) {
            remeasureStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartGroup.updateRememberedValue(remeasureStateValue);
        }
        restartGroup.endReplaceableGroup();
        // The measurer, scope and remeasure flag are remembered above so this policy stays bound
        // to the same instances across recompositions.
        // (ConstraintLayout keeps its own measure policy and scope; the content gets that scope.)
        Modifier semanticsModifier = SemanticsModifierKt.semantics(paddedModifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
            @Override
            public Unit invoke(SemanticsPropertyReceiver receiver) {
                applySemantics(receiver);
                return Unit.INSTANCE;
            }

            public final void applySemantics(SemanticsPropertyReceiver semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Exposes the measurer to tooling through the semantics tree. It has no effect on
                // layout.
                ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
            }
        });
        LayoutScopes.constraintLayout(semanticsModifier, (Function3) ComposableLambdaKt.composableLambda(restartGroup, -819894182, true, new Function3<ConstraintLayoutScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(ConstraintLayoutScope contentScope, Composer innerComposer, Integer innerChanged) {
                invoke(contentScope, innerComposer, innerChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope contentScope, Composer innerComposer, int innerChanged) {
                // Masking with 0xb and comparing to 2 checks that the only bit set is the one
                // meaning the parameters are unchanged. When that holds and the composer is
                // skipping, the whole content group is skipped.
                if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // (ConstraintLayout resets the scope and checks the helpers itself; the content gets its scope.)
                    ConstraintLayoutScope scope = contentScope;
                    // Only the first two generated references are used: one for the background
                    // band and one for the list column.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference backgroundRef = refs.component1();
                    ConstrainedLayoutReference listRef = refs.component2();
                    Modifier.Companion companion2 = Modifier.Companion;
                    // The band is 170dp tall and full width, with a vertical gradient. The
                    // dark-mode check runs on every composition of this content, so switching the
                    // theme swaps between the themed and default colour lists.
                    BoxKt.Box(scope.constrainAs(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(companion2, 1.0F), LayoutValues.dp(170)), CardValues.verticalGradient(BackgroundsKt.isDarkMode(innerComposer, 0) ? themedGradientColors : defaultGradientColors)), backgroundRef, TitleConstraints.instance), innerComposer, 0);
                    // The list column has a transparent background and wraps its height, so the
                    // gradient band drawn earlier shows through behind the title and cards. It is
                    // placed by ListConstraints.
                    Modifier listModifier = scope.constrainAs(LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion2, 1.0F), Alignment.Companion.getCenterVertically(), false), PageValues.transparent()), listRef, ListConstraints.instance);
                    innerComposer.startReplaceableGroup(-483455358);
                    // A column measure policy with top arrangement and start alignment, followed
                    // by the node emission below, is the inline expansion of a Column call.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(listModifier);
                    // Emitting a layout node needs a UI applier; any other applier makes
                    // ComposablesKt.invalidApplier fail here.
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // When inserting, a new layout node is created with the constructor; otherwise
                    // the existing node at this position is reused.
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(nodeConstructor);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = innerComposer;
                    LayoutValues.setNode(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered value. This avoids a node update on every
                    // recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    LayoutValues.materialize(materializer, innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    String title = StringResources_androidKt.stringResource(com.dornerio.tbapp.tb_super.R.string.explore_similar_passes, innerComposer, 0);
                    Intrinsics.checkNotNullExpressionValue(goalSuffix, "goalSuffix");
                    // The replacement is case-sensitive and replaces every occurrence. For
                    // example, with a suffix of "Packs", a title containing "Passes" would show
                    // "Packs" in its place, while "passes" in lower case stays unchanged.
                    SectionTitleKt.sectionTitle(StringsKt.replace(title, "Passes", goalSuffix, false), null, LayoutValues.dp(16), 0L, 0.0f, LayoutValues.dp(10), 0.0f, false, innerComposer, 196992, 218);
                    innerComposer.startReplaceableGroup(1028885916);
                    // The count limit applies before the subscription filter, so subscribed goals
                    // still use up slots. For example, with size 3 and goals [subscribed, free,
                    // free, free], only 2 cards appear.
                    Iterable shownGoals = CollectionsKt.take(listOfGoals, size);
                    Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownGoals, 10));
                    for (GoalCard goal : (Iterable<GoalCard>) shownGoals) {
                        if (!goal.isSubscribed()) {
                            // Each card receives the function's subscribedFlag, not the goal's own
                            // flag. The card also gets a fixed source label and both click
                            // callbacks. Its changed flags are rebuilt from bits of dirty.
                            GoalsCardUIKt.GoalsCardUI(goal, subscribedFlag, false, false, true, null, "ZalteTia Landing Page", 0, null, onGoalSuggestionClickEvent, onGoalCardClicked, innerComposer, dirty & 0x70 | 0x6008 | dirty << 18 & 0x70000000, dirty >> 12 & 0xe, 428);
                        }
                        results.add(Unit.INSTANCE);
                    }
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // endNode closes the column node opened by startReusableNode. The group ends
                    // that follow must match the starts above in reverse order, or the composer's
                    // slot table gets out of step.
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                }
            }
        }), restartGroup, 0);
        restartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means nothing here asked to be restarted, so there is nothing to register.
        ScopeUpdateScope endScope = restartGroup.endRestartGroup();
        if (endScope == null) {
            return;
        }
        endScope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
                invoke(innerComposer, innerChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // The restart passes the same $default back, so omitted parameters are resolved
                // again: size becomes the current list size and subscribedFlag becomes true. The
                // lowest bit of $changed is set before the flags are updated.
                ExploreSimilarPacksListKt.ExploreSimilarPacksList(listOfGoals, subscribedFlag, size, onGoalSuggestionClickEvent, onGoalCardClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
        });
    }
}
