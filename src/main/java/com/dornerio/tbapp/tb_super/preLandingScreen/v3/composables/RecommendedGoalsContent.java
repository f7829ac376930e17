/*
 * Renders the recommended-goals part of a lazy list item. invoke draws an optional title, then
 * branches on whether the recommended list is null or empty: if so it shows a centred message
 * column, otherwise it emits one GoalCostDetailSection.GoalCard per recommendation, then
 * optionally a box drawn with ProgressIndicatorKt.b, then optionally a view-more text button. The
 * card callbacks and flags captured at construction go to every GoalCard, while the view-more
 * callback is wrapped in a remembered ViewMoreClickAction. Each optional part sits in its own
 * replaceable group, so the composer's slot structure stays stable when a part is toggled between
 * passes.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import composeui.LayoutValues;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composeui.MaterialValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.RecommendedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import java.util.Collection;



import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import app.fragment.util.StringFormatUtils;

import app.ui.theme.TypographyKt;

import ui.components.ButtonsKt;

import quatatec.GoalCostDetailSection;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.Alignment;

import com.dornerio.tbapp.ui.SectionTitleKt;

import androidx.compose.ui.node.ComposeUiNode;

/* compiled from: TargetWiseGoalSelectionPage.kt */
public final class RecommendedGoalsContent extends Lambda implements Function3 {
    /**
     * When true, the view-more button and its remember slot are omitted; the card list is
     * unaffected.
     */
    public final boolean $hideViewMore;
    public final Function0<Unit> $onViewMoreClick;
    /**
     * Dereferenced without a null check in invoke, so it must be non-null; only its title and its
     * list may be null.
     */
    public final RecommendedGoalsUIModel $recommended;
    public final Function1<SuperCardUiModel, Unit> $onCourseClick;
    /**
     * Gates the centred box drawn with ProgressIndicatorKt.b below the cards; it is read only when
     * the list is non-empty.
     */
    public final boolean $showDivider;
    public final Function1<SuperCardUiModel, Unit> $onGoalClick;
    public final Function1<CourseUiData, Unit> $onGoalDetailClick;
    /**
     * Shifted and masked per card to build GoalCard's changed argument, as traced in the loop
     * below.
     */
    public final int $flags;

    /**
     * The parameter order differs from the field order: recommendations, the two booleans, the
     * view-more callback and flags come before the three card callbacks.
     */
    public RecommendedGoalsContent(RecommendedGoalsUIModel recommended, boolean showDivider, boolean hideViewMore, Function0<Unit> onViewMoreClick, int flags, Function1<? super SuperCardUiModel, Unit> onGoalClick, Function1<? super SuperCardUiModel, Unit> onCourseClick, Function1<? super CourseUiData, Unit> onGoalDetailClick) {
        super(3);
        this.$recommended = recommended;
        this.$showDivider = showDivider;
        this.$hideViewMore = hideViewMore;
        this.$onViewMoreClick = onViewMoreClick;
        this.$flags = flags;
        this.$onGoalClick = (Function1<SuperCardUiModel, Unit>) onGoalClick;
        this.$onCourseClick = (Function1<SuperCardUiModel, Unit>) onCourseClick;
        this.$onGoalDetailClick = (Function1<CourseUiData, Unit>) onGoalDetailClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the change bits match this skip pattern and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1121516527, $changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:434)");
            }
            // A null title id skips the section title, but the group around it is still opened and
            // closed so both cases occupy the same slot.
            Number title = this.$recommended.getTitle();
            $composer.startReplaceableGroup(-448998626);
            if (title != null) {
                SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(title.intValue(), $composer, 0), null, LayoutValues.dp(24), 0L, 0.0f, LayoutValues.dp((float) 0), 0.0f, false, $composer, 196992, 218);
            }
            $composer.endReplaceableGroup();
            Collection recommendedQuataTec = this.$recommended.getRecommendedQuataTec();
            // Null and empty lists are treated alike: the flag stays true unless a non-empty list
            // is found, so only a list with at least one entry reaches the card branch.
            boolean noRecommendedGoals = true;
            if (recommendedQuataTec != null) {
                if (!recommendedQuataTec.isEmpty()) {
                    noRecommendedGoals = false;
                }
            }
            if (noRecommendedGoals) {
                // Empty state: centred "no data" message
                $composer.startReplaceableGroup(-448998206);
                Modifier.Companion companion = Modifier.Companion;
                // The column fills the width and receives 70dp and 0 through LayoutValues.padding;
                // centerHorizontally then centres the spacers and message inside it.
                Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp((float) 70), 0.0f);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                $composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
                $composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // On first composition the column node is created; later passes reuse it and the
                // setNode calls update it in place.
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Composer updater = $composer;
                LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is applied only on insertion or when it differs from the remembered
                // one.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                LayoutValues.materialize(materializer, $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                float spacing = 16;
                // The message sits between two 16dp spacers, giving equal space above and below
                // it.
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(spacing)), $composer, 6);
                String message = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.goal_selection_no_data_found_message, $composer, 0);
                TextStyle bodyMedium = TypographyKt.getBodyMedium();
                // The colour is read from MaterialTheme's colors on each pass, so the message
                // follows theme changes; the style is the shared bodyMedium.
                MaterialValues.text(message, Modifier.Companion, MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).i(), TextAlign.g(TextAlign.Companion.a()), bodyMedium, $composer, 0);
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(spacing)), $composer, 6);
                // Four group closes and one node close unwind, innermost first, everything opened
                // for the empty state, ending with the empty-branch group; their order must mirror
                // the opens.
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            } else {
                // The non-empty branch opens its own group, closed only after the view-more
                // button, so both branches leave exactly one balanced group here.
                $composer.startReplaceableGroup(-448997164);
                SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp((float) 12)), $composer, 6);
                // Re-read from the model; the null guard below sits inside its own group so the
                // group structure is the same either way.
                Iterable recommendedGoalCard = this.$recommended.getRecommendedQuataTec();
                $composer.startReplaceableGroup(-448997000);
                if (recommendedGoalCard != null) {
                    Function1<SuperCardUiModel, Unit> onGoalClick = this.$onGoalClick;
                    Function1<SuperCardUiModel, Unit> onCourseClick = this.$onCourseClick;
                    Function1<CourseUiData, Unit> onGoalDetailClick = this.$onGoalDetailClick;
                    int flags = this.$flags;
                    int index = 0;
                    // Cards are emitted in iteration order without keys, so each card's
                    // composition state is tied to its position in the list.
                    for (Object goalCard : recommendedGoalCard) {
                        int nextIndex = index + 1;
                        // The index goes negative only if it wraps past Integer.MAX_VALUE;
                        // throwIndexOverflow then throws rather than continuing with a wrapped
                        // index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Each element is cast to SuperCardUiModel; an element of another type
                        // fails with ClassCastException.
                        SuperCardUiModel data = (SuperCardUiModel) goalCard;
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // The first card sits flush under the spacer; later cards are spaced apart
                        float top = LayoutValues.dp(index == 0 ? (float) 0 : 16);
                        float horizontal = 16;
                        // Each card fills the width with 16dp start and end and 0 bottom; for
                        // index 0 the top value is 0dp, for index 1 and later it is 16dp, so three
                        // cards get tops of 0, 16 and 16dp.
                        Modifier cardModifier = LayoutValues.padding(fillWidth, LayoutValues.dp(horizontal), top, LayoutValues.dp(horizontal), LayoutValues.dp(0));
                        int stable = SuperCardUiModel.$stable;
                        // The flags are shifted right by nine bits and three masked ranges of the
                        // result are ORed with SuperCardUiModel.$stable to form GoalCard's changed
                        // argument; with flags 0 the argument is just $stable.
                        int shiftedFlags = flags >> 9;
                        GoalCostDetailSection.GoalCard(data, cardModifier, onGoalClick, onCourseClick, onGoalDetailClick, $composer, shiftedFlags & 0xe000 | (stable | shiftedFlags & 0x380 | shiftedFlags & 0x1c00), 0);
                        index = nextIndex;
                    }
                }
                $composer.endReplaceableGroup();
                $composer.startReplaceableGroup(-448995868);
                // The box exists only while showDivider is true; because it sits in its own group,
                // toggling it adds or removes the node without disturbing the button that follows.
                if (this.$showDivider) {
                    // Progress indicator centred below the cards
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment center = alignment.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    float horizontal = 16;
                    float start = LayoutValues.dp(horizontal);
                    float end = LayoutValues.dp(horizontal);
                    // The box fills the width, with 16dp as the start and end values and 8dp
                    // passed between them; the remembered box policy centres its content.
                    Modifier boxModifier = LayoutValues.padding(fillWidth, start, LayoutValues.dp(8), end, 0.0f);
                    $composer.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, $composer, 6);
                    $composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater = $composer;
                    LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    LayoutValues.materialize(materializer, $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    // The indicator is aligned to the centre through BoxScopeInstance.align as
                    // well as by the box's centred measure policy.
                    ProgressIndicatorKt.b(BoxScopeInstance.INSTANCE.align(companion, alignment.getCenter()), 0L, 0.0f, 0L, 0, $composer, 0, 30);
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
                // With hideViewMore true both the button and the remember group below are skipped,
                // so that slot exists only while the button is shown.
                if (!this.$hideViewMore) {
                    // The localized view-more label is passed through StringFormatUtils.format
                    // before display.
                    String viewMoreText = StringFormatUtils.format(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_more, $composer, 0));
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    float horizontal = 16;
                    float top = LayoutValues.dp(horizontal);
                    Modifier buttonModifier = LayoutValues.padding(fillWidth, LayoutValues.dp(horizontal), top, LayoutValues.dp(horizontal), LayoutValues.dp(0));
                    Function0<Unit> onViewMoreClick = this.$onViewMoreClick;
                    // A new ViewMoreClickAction is made only when onViewMoreClick changed since
                    // the last pass or nothing is stored yet, so TextButton gets the same click
                    // lambda across recompositions that keep the same callback.
                    $composer.startReplaceableGroup(1157296644);
                    boolean clickChanged = $composer.changed(onViewMoreClick);
                    Object rememberedValue = $composer.rememberedValue();
                    if (clickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ViewMoreClickAction(onViewMoreClick);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    $composer.endReplaceableGroup();
                    // Tapping the button runs the cached wrapper, which calls the onViewMoreClick
                    // captured when that wrapper was created.
                    ButtonsKt.TextButton(buttonModifier, null, viewMoreText, null, 0L, 0L, null, 0L, 0L, (Function0) rememberedValue, $composer, 0, 506);
                }
                // Closes the non-empty branch group opened before the cards.
                $composer.endReplaceableGroup();
            }
            // Ends the trace event opened at the top of this branch, under the same tracing check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
