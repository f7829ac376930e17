/*
 * Supplies one lazy-list item that lists recommended goal cards, or a centred message when there
 * are none. An optional section title comes first. With a non-empty list, each SuperCardUiModel
 * becomes a card wired to the three captured click callbacks, followed by an optional full-width
 * box when $showDivider is set and a view-more button unless $hideViewMore is set. The constructor
 * captures all inputs and each composition reads them. Every conditional block sits inside its own
 * replaceable group, which the composer needs to match emitted content between compositions.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.RecommendedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import ui.components.ButtonsKt;

import quatatec.composables.SuperCardComposeUIKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import app.fragment.util.StringFormatUtils;

/* compiled from: TargetWiseGoalSelectionPage.kt */
public final class QuataTecSection extends Lambda implements Function3 {
    /**
     * Bitmask from the enclosing composable; bits 16 to 24 are moved down by nine places into the
     * flags passed to each card.
     */
    public final int $$dirty;
    public final RecommendedGoalsUIModel $model;
    public final Function1<CourseUiData, Unit> $onCourseClick;
    public final Function1<SuperCardUiModel, Unit> $onGoalClick;
    public final Function1<SuperCardUiModel, Unit> $onGoalDetailClick;
    public final boolean $showDivider;
    public final boolean $hideViewMore;
    /**
     * Invoked by the view-more button, through a remembered wrapper, which exists only when
     * $hideViewMore is false.
     */
    public final Function0<Unit> $onViewMore;

    public QuataTecSection(
            RecommendedGoalsUIModel model,
            boolean showDivider,
            boolean hideViewMore,
            Function0<Unit> onViewMore,
            int dirty,
            Function1<? super SuperCardUiModel, Unit> onGoalClick,
            Function1<? super SuperCardUiModel, Unit> onGoalDetailClick,
            Function1<? super CourseUiData, Unit> onCourseClick
    ) {
        super(3);
        this.$model = model;
        this.$showDivider = showDivider;
        this.$hideViewMore = hideViewMore;
        this.$onViewMore = onViewMore;
        this.$$dirty = dirty;
        this.$onGoalClick = (Function1<SuperCardUiModel, Unit>) onGoalClick;
        this.$onGoalDetailClick = (Function1<SuperCardUiModel, Unit>) onGoalDetailClick;
        this.$onCourseClick = (Function1<CourseUiData, Unit>) onCourseClick;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Casts and unboxes the generic arguments before delegating; a wrongly typed argument
        // throws ClassCastException, and the result is Unit in every case.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when the changed bits masked with 81 equal 16 and the composer
        // permits skipping; skipToGroupEnd then keeps what was emitted last time.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-664384454, $changed, -1,
                        "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:207)");
            }
            Modifier goalsModifier$iv = (Modifier) Modifier.Companion;
            // The group is opened before the null check and closed after it, so it stays balanced
            // whether or not a title is drawn.
            $composer.startReplaceableGroup(-449010837);
            Number title = this.$model.getTitle();
            // A null title resource id drops the title entirely; a non-null one is resolved
            // through stringResource before being passed to sectionTitle.
            if (title != null) {
                SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(title.intValue(), $composer, 0), null, LayoutValues.dp(24), 0L, 0.0f,
                        LayoutValues.dp(0), 0.0f, false, $composer, 196992, 218);
                Unit $dstr$tvTitle = Unit.INSTANCE;
            }
            $composer.endReplaceableGroup();
            Collection recommendedQuataTec = this.$model.getRecommendedQuataTec();
            // Null and empty lists take the same path, so a model with an empty list shows the
            // no-data message rather than an empty gap.
            if (recommendedQuataTec == null || recommendedQuataTec.isEmpty()) {
                $composer.startReplaceableGroup(-449010417);
                // Full-width column padded by 70dp and 0dp whose children are centred horizontally
                // by the measure policy below.
                Modifier columnModifier = LayoutValues.padding(SizeKt.fillMaxWidth(goalsModifier$iv, 1.0F), LayoutValues.dp(70.0f), 0.0f);
                $composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(),
                        $composer, 48);
                $composer.startReplaceableGroup(-1323940314);
                // Layout node setup: the composite key hash and composition locals are read first,
                // then the node is created on first insertion or reused on later compositions.
                int compositeKeyHash$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap$iv3 = $composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion aVar = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factoryk = aVar.getConstructor();
                Function3 materializerOf = LayoutKt.materializerOf(columnModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // createNode runs only while inserting; on recomposition useNode moves to the
                // existing node, so the measure policy and locals are reapplied to it instead.
                if ($composer.getInserting()) {
                    $composer.createNode(factoryk);
                } else {
                    $composer.useNode();
                }
                Composer $composer$iv3 = $composer;
                LayoutValues.setNode($composer$iv3, columnMeasurePolicy1, aVar.getSetMeasurePolicy());
                LayoutValues.setNode($composer$iv3, localMap$iv3, aVar.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = aVar.getSetCompositeKeyHash();
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered value, which avoids touching the node on every recomposition.
                if ($composer$iv3.getInserting() || !Intrinsics.areEqual($composer$iv3.rememberedValue(), Integer.valueOf(compositeKeyHash$iv2))) {
                    $composer$iv3.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv2));
                    $composer$iv3.apply(Integer.valueOf(compositeKeyHash$iv2), setCompositeKeyHash);
                }
                // Applies the column modifier to the node; it must come after node creation and
                // the setNode calls.
                LayoutValues.materialize(materializerOf, $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                SpacerKt.Spacer(LayoutValues.height(goalsModifier$iv, LayoutValues.dp(16.0f)), $composer, 6);
                // The message and its two 16dp spacers are the column's only children, placed top
                // to bottom.
                String noGoalFound = StringResources_androidKt.stringResource(R.string.goal_selection_no_data_found_message, $composer, 0);
                TextStyle bodyMedium = TypographyKt.getBodyMedium();
                MaterialValues.text(noGoalFound, Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), TextAlign.g(TextAlign.b.a()), bodyMedium, $composer, 0);
                SpacerKt.Spacer(LayoutValues.height(goalsModifier$iv, LayoutValues.dp(16.0f)), $composer, 6);
                // Closing order mirrors the opening order: content group, node, key-hash group,
                // column group and finally the empty-branch group. A missing or reordered end call
                // would leave the groups unbalanced.
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-449009375);
                SpacerKt.Spacer(LayoutValues.height(goalsModifier$iv, LayoutValues.dp(12.0f)), $composer, 6);
                // The list is read again from the model rather than reused from the check above;
                // the null test below guards this second read.
                Iterable recommendedQuataTec$iv2 = this.$model.getRecommendedQuataTec();
                $composer.startReplaceableGroup(-449009211);
                if (recommendedQuataTec$iv2 != null) {
                    Function1 $onGoalClick = this.$onGoalClick;
                    int $$dirty = this.$$dirty;
                    Function1 $onGoalDetailClick = this.$onGoalDetailClick;
                    Function1 $onCourseClick = this.$onCourseClick;
                    int index$iv2 = 0;
                    // Walks the cards with a manual index, used only to pick each card's top
                    // padding.
                    for (Object item$iv : recommendedQuataTec$iv2) {
                        int nextIndex$iv = index$iv2 + 1;
                        // The index can be negative only after the int counter has wrapped past
                        // Integer.MAX_VALUE, in which case throwIndexOverflow throws.
                        if (index$iv2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Each element is cast to SuperCardUiModel, so any other element type
                        // throws ClassCastException. The card flags OR $stable with (dirty >> 9)
                        // masked by 896, 7168 and 57344, which together keep bits 7 to 15; for
                        // instance, bit 16 of the captured value becomes 128.
                        SuperCardUiModel superCardUiModel = (SuperCardUiModel) item$iv;
                        // Only the first card sits flush with the spacer above it
                        SuperCardComposeUIKt.ZalteTiaCard(
                                superCardUiModel,
                                LayoutValues.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), LayoutValues.dp(16.0f), LayoutValues.dp(index$iv2 == 0 ? 0.0f : 16.0f), LayoutValues.dp(16.0f), LayoutValues.dp(0.0f)),
                                $onGoalClick,
                                $onGoalDetailClick,
                                $onCourseClick,
                                $composer,
                                SuperCardUiModel.$stable | ($$dirty >> 9 & 896) | ($$dirty >> 9 & 7168) | (
                                        57344 & $$dirty >> 9),
                                0
                        );
                        // Advancing only after the card keeps index$iv2 equal to the position of
                        // the card being drawn during its call.
                        index$iv2 = nextIndex$iv;
                    }
                    Unit unit = Unit.INSTANCE;
                }
                $composer.endReplaceableGroup();
                // Group wraps the optional box so its presence can change between compositions
                // without upsetting later groups.
                $composer.startReplaceableGroup(-449008079);
                // When $showDivider is true, adds after the last card a full-width Box with
                // centred content, padded with 16dp, 8dp, 16dp and 0dp.
                if (this.$showDivider) {
                    Alignment contentAlignment$iv = Alignment.Companion.getCenter();
                    Modifier $this$width$iv$iv$iv2 = SizeKt.fillMaxWidth(goalsModifier$iv, 1.0F);
                    float start = LayoutValues.dp(16.0f);
                    float top = LayoutValues.dp(8.0f);
                    Modifier goalsModifier$iv2 = LayoutValues.padding($this$width$iv$iv$iv2, start, top, LayoutValues.dp(16.0f), 0.0f);
                    $composer.startReplaceableGroup(733328855);
                    // The box measure policy is remembered for centre alignment with
                    // propagateMinConstraints false. The same create-or-reuse node sequence as in
                    // the empty-state column then follows.
                    MeasurePolicy rememberBoxMeasurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(contentAlignment$iv, false, $composer, 6);
                    $composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash$iv4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap localMap$iv6 = $composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion aVar4 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory$iv$iv$iv8 = aVar4.getConstructor();
                    Function3 materializerOf2 = LayoutKt.materializerOf(goalsModifier$iv2);
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory$iv$iv$iv8);
                    } else {
                        $composer.useNode();
                    }
                    Composer $composer$iv6 = $composer;
                    LayoutValues.setNode($composer$iv6, rememberBoxMeasurePolicy$iv, aVar4.getSetMeasurePolicy());
                    LayoutValues.setNode($composer$iv6, localMap$iv6, aVar4.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = aVar4.getSetCompositeKeyHash();
                    if ($composer$iv6.getInserting() || !Intrinsics.areEqual($composer$iv6.rememberedValue(), Integer.valueOf(compositeKeyHash$iv4))) {
                        $composer$iv6.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv4));
                        $composer$iv6.apply(Integer.valueOf(compositeKeyHash$iv4), setCompositeKeyHash2);
                    }
                    LayoutValues.materialize(materializerOf2, $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    ProgressIndicatorKt.b(BoxScopeInstance.INSTANCE.g((Modifier) Modifier.Companion, Alignment.Companion.getCenter()), 0L, 0.0f, 0L, 0, $composer, 0, 30);
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
                // The view-more button is emitted only when $hideViewMore is false, independent of
                // $showDivider.
                if (!this.$hideViewMore) {
                    // The view_more string is resolved and then passed through
                    // StringFormatUtils.format before becoming the label.
                    String viewMoreText = StringFormatUtils.format(StringResources_androidKt.stringResource(R.string.view_more, $composer, 0));
                    Modifier $this$width$iv$iv$iv22 = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
                    float start2 = LayoutValues.dp(16.0f);
                    Function0 $onViewMore = this.$onViewMore;
                    float end = LayoutValues.dp(16.0f);
                    Modifier buttonModifier = LayoutValues.padding($this$width$iv$iv$iv22, start2, LayoutValues.dp(16.0f), end, LayoutValues.dp(0.0f));
                    // Remember group: the wrapper around $onViewMore is rebuilt only when the
                    // composer reports that callback changed or nothing has been stored yet.
                    // Recompositions with the same callback therefore hand the button the same
                    // object.
                    $composer.startReplaceableGroup(1157296644);
                    boolean changed = $composer.changed($onViewMore);
                    Object it$iv3 = $composer.rememberedValue();
                    if (changed || it$iv3 == Composer.Companion.getEmpty()) {
                        Object wrapper = new UnitCallbackWrapper($onViewMore);
                        $composer.updateRememberedValue(wrapper);
                        it$iv3 = wrapper;
                    }
                    $composer.endReplaceableGroup();
                    // The button receives the remembered object, cast to Function0, as its click
                    // action, together with the padded modifier and label. The remaining arguments
                    // are passed as null or zero.
                    ButtonsKt.TbAppOutlinedButtonLarge(
                            buttonModifier,
                            null,
                            viewMoreText,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            (Function0) it$iv3,
                            $composer,
                            0,
                            506
                    );
                }
                // Closes the non-empty branch group opened before the 12dp spacer.
                $composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
