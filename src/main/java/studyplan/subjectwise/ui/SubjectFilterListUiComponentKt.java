/*
 * Draws an expandable subject card: a header row with name, topic count and a rotating arrow, and
 * chapter rows under it whose visibility follows selected with a 300 ms enter and exit animation.
 * ExpandableContainerView remembers a transition state, derives the arrow angle and stacks
 * SubjectFilterListUiComponent over ExpandableView in a column. ExpandableView wraps every list
 * entry in AnimatedVisibility and draws entries that have a section and schedule item through
 * ChaptersUiComponent, which shows ModuleCompleted or an attempted/total count with a progress
 * bar. Taps go out through onClickItem with the subject id and onClickSection with a section
 * bundle. Start and end calls must stay paired in order.
 */
package studyplan.subjectwise.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.SectionWithItemDetails;
import com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.SubjectWithExpandableList;
import com.dornerio.tbapp.android.selvoLia.schedule.ModuleCount;
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem;
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle;
import com.dornerio.tbapp.android.selvoLia.schedule.Section;
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter;
import com.dornerio.tbapp.resource_module.R;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.PostPurchaseValues;
import composeui.StudyPlanValues;
import composeui.TextForms;

import java.util.List;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;

public final class SubjectFilterListUiComponentKt {

    /**
     * Entry composable for one subject. It remembers a MutableTransitionState seeded from
     * selected, builds a Float rotation animation on that transition, and lays out a full-width
     * column with the header and the chapter list. selected is handed straight to both children,
     * so what is shown follows the caller's flag; the transition feeds only the arrow angle.
     * subjectFilter and chapterList may each be null, and a null one draws nothing in its slot
     * while its replaceable group is still opened and closed.
     */
    @SuppressLint("UnusedTransitionTargetStateParameter")
    public static final void ExpandableContainerView(
            final SubjectWithExpandableList expandableLists,
            final boolean selected,
            final Function1<? super String, Unit> onClickItem,
            final Function1<? super SelvoLiaSectionBundle, Unit> onClickSection,
            Composer composer,
            final int $changed
    ) {
        Intrinsics.checkNotNullParameter(expandableLists, "expandableLists");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onClickSection, "onClickSection");
        // The restart group opened here is closed by endRestartGroup at the bottom, which hands
        // back the scope used to call this function again on recomposition.
        Composer $composer = composer.startRestartGroup(287661979);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(287661979, $changed, -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableContainerView (SubjectFilterListUiComponent.kt:62)");
        }

        // Every group opened with startReplaceableGroup must be closed by a matching endReplaceableGroup in the same order, or the
        // composer's slot table gets out of step on the next recomposition.
        $composer.startReplaceableGroup(-492369756);
        // Remember pattern: the state object is built only while the slot still holds the Empty
        // marker, which is the first composition, and reused after that. It starts at selected and
        // targets !selected; since this block does not run again while the slot is filled, a later
        // change of selected does not retarget it here.
        Object rememberedState = $composer.rememberedValue();
        if (rememberedState == Composer.Companion.getEmpty()) {
            rememberedState = new MutableTransitionState(selected);
            ((MutableTransitionState) rememberedState).setTargetState(!selected);
            $composer.updateRememberedValue(rememberedState);
        }
        $composer.endReplaceableGroup();
        MutableTransitionState expandedState = (MutableTransitionState) rememberedState;
        // updateTransition turns the remembered state into a Transition; the composable is asked
        // to recompose while the transition moves toward its target.
        Transition transition = TransitionKt.updateTransition(expandedState, null, $composer, MutableTransitionState.$stable, 2);
        Function3 arrowRotationSpec = ArrowRotationSpec.instance;
        $composer.startReplaceableGroup(-1338768149);
        // The Float vector converter lets createTransitionAnimation treat the angle as a
        // one-dimensional value to interpolate.
        TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        $composer.startReplaceableGroup(-142660079);
        ((Boolean) transition.getCurrentState()).booleanValue();
        $composer.startReplaceableGroup(-393153322);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-393153322, 0, -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableContainerView.<anonymous> (SubjectFilterListUiComponent.kt:79)");
        }
        // Angle for the transition's current state, chosen from selected: true gives -90 degrees,
        // false gives 90.
        Float initialValue = !selected ? Float.valueOf(90.0f) : Float.valueOf(-90.0f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        ((Boolean) transition.getTargetState()).booleanValue();
        $composer.startReplaceableGroup(-393153322);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-393153322, 0, -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableContainerView.<anonymous> (SubjectFilterListUiComponent.kt:79)");
        }
        // Angle for the target state, chosen from selected by the same rule: true gives -90, false
        // gives 90.
        Float targetValue = selected ? Float.valueOf(-90.0f) : Float.valueOf(90.0f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        // Builds the animated angle as a State; the spec comes from ArrowRotationSpec, asked with
        // the transition's current segment each time this runs, and the header later reads the
        // State's value as its rotation.
        State<Float> arrowRotation = TransitionKt.createTransitionAnimation(
                transition,
                initialValue,
                targetValue,
                (FiniteAnimationSpec) arrowRotationSpec.invoke(transition.getSegment(), $composer, 0),
                converter,
                "arrow rotate",
                $composer,
                196608
        );
        // These two calls close, in reverse order, the groups opened before the converter was
        // fetched and just after it.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();

        Modifier.Companion companion = Modifier.Companion;
        // The column fills the full width and wraps its height, centred vertically; SpaceAround
        // spreads the header and chapter list inside it, with children aligned to the start.
        Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceAround();
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer, 6);
        $composer.startReplaceableGroup(-1323940314);
        // The composite key hash and current composition locals are read before the node is
        // emitted so both can be pushed onto the node right after it is created or reused.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(columnModifier);
        // Layout nodes can only be emitted through an Applier; otherwise
        // ComposablesKt.invalidApplier is called before any node work starts.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // While inserting, as on first composition, a fresh node is built from the ComposeUiNode
        // constructor; on recomposition the node already at this position is reused instead.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        Composer updater = $composer;
        // The measure policy and the composition locals go to LayoutValues.setNode together with
        // the matching ComposeUiNode setter.
        LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is written only when the node is new or the remembered hash differs, so a
        // recomposition with an unchanged hash leaves the node alone.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the column modifier to the node before any child composes into it.
        LayoutValues.materialize(materializerOf, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        SubjectFilter subjectFilter = expandableLists.getSubjectFilter();
        // The header sits in its own replaceable group, so when subjectFilter switches between
        // null and non-null the chapter list's slots after it stay where they were.
        $composer.startReplaceableGroup(2019359244);
        if (subjectFilter != null) {
            // Reading the animated angle here makes this scope observe the State, so it recomposes
            // as the angle moves and the header gets each new value.
            SubjectFilterListUiComponent(
                    companion,
                    subjectFilter,
                    selected,
                    getFloatValue(arrowRotation),
                    onClickItem,
                    $composer,
                    70 | (57344 & $changed << 6) | (896 & $changed << 3),
                    0
            );
        }
        $composer.endReplaceableGroup();
        // A null chapter list skips ExpandableView; an empty one still calls it and gets no rows.
        $composer.startReplaceableGroup(-1550434004);
        List<SectionWithItemDetails> chapterList = expandableLists.getChapterList();
        if (chapterList != null) {
            ExpandableView(chapterList, selected, onClickSection, $composer, 8 | (112 & $changed) | ((896 & $changed >> 3)));
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Closes the column node; the endReplaceableGroup calls around it close the groups opened while the column
        // was set up.
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns the scope or null; when a scope comes back it gets a lambda that
        // calls this function again with the arguments captured from this call.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restart lambda: it ignores its incoming flags and passes this call's $changed
            // through updateChangedFlags, reusing every captured argument.
            final class ContainerRecompose extends Lambda implements Function2 {
                public ContainerRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int i) {
                    ExpandableContainerView(
                            expandableLists,
                            selected,
                            onClickItem,
                            onClickSection,
                            innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                    );
                }
            }
            scopeUpdateScope.updateScope(new ContainerRecompose());
        }
    }

    /**
     * Unboxes the current value of a Float State; reading it inside composition subscribes the
     * caller to later changes. A State whose value is null throws here when unboxed.
     */
    public static final float getFloatValue(State<Float> $this$getValue) {
        return $this$getValue.getValue().floatValue();
    }

    /**
     * Emits one AnimatedVisibility per entry of sectionWithItemDetails, in list order, each
     * visible while selected is true and all sharing one remembered enter and one remembered exit
     * transition. An entry whose section or schedule item is null still gets its wrapper but shows
     * no chapter row. An empty list emits nothing and only ends the restart group.
     */
    public static final void ExpandableView(
            final List<SectionWithItemDetails> sectionWithItemDetails,
            final boolean selected,
            final Function1<? super SelvoLiaSectionBundle, Unit> onClickSection,
            Composer composer,
            final int $changed
    ) {
        Intrinsics.checkNotNullParameter(sectionWithItemDetails, "sectionWithItemDetails");
        Intrinsics.checkNotNullParameter(onClickSection, "onClickSection");
        Composer $composer = composer.startRestartGroup(952729009);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(952729009, $changed, -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableView (SubjectFilterListUiComponent.kt:197)");
        }

        // Enter animation built once and remembered: StudyPlanValues.expandVertically with top
        // alignment, plus a fade in from alpha 0, both on a 300 ms fast-out-slow-in tween with no
        // delay.
        $composer.startReplaceableGroup(-492369756);
        Object rememberedEnter = $composer.rememberedValue();
        if (rememberedEnter == Composer.Companion.getEmpty()) {
            rememberedEnter = StudyPlanValues.expandVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), Alignment.Companion.getTop(), true).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            $composer.updateRememberedValue(rememberedEnter);
        }
        $composer.endReplaceableGroup();
        EnterTransition enterTransition = (EnterTransition) rememberedEnter;
        // Both remember blocks use the same group key, so the composer tells them apart by
        // position; the enter block must stay before this exit block. The exit pairs
        // StudyPlanValues.shrinkVertically with a fade out to alpha 0 on the same tween.
        $composer.startReplaceableGroup(-492369756);
        Object rememberedExit = $composer.rememberedValue();
        if (rememberedExit == Composer.Companion.getEmpty()) {
            rememberedExit = StudyPlanValues.shrinkVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), Alignment.Companion.getTop(), true).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            $composer.updateRememberedValue(rememberedExit);
        }
        $composer.endReplaceableGroup();
        ExitTransition exitTransition = (ExitTransition) rememberedExit;
        int size = sectionWithItemDetails.size();
        int position = 0;
        // Runs once per entry and leaves only through the returns in the else branch; for a list
        // of three, positions 0, 1 and 2 each emit one AnimatedVisibility and position 3 ends the
        // restart group.
        while (true) {
            if (position < size) {
                // A final copy of the counter, so the item lambda built on this pass captures this
                // pass's index.
                final int index = position;
                int current = position;
                // Content of one AnimatedVisibility: the chapter row for index, then a divider
                // line for every entry after the first.
                final class ItemContent extends Lambda implements Function3 {
                    public ItemContent() {
                        super(3);
                    }

                    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer itemComposer, int $changedN) {
                        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-145258953, $changedN, -1,
                                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableView.<anonymous> (SubjectFilterListUiComponent.kt:230)");
                        }
                        // The row needs both the section and the schedule item to be non-null; the
                        // replaceable group around the check keeps later slots aligned whichever
                        // way it goes.
                        Section section = sectionWithItemDetails.get(index).getSection();
                        itemComposer.startReplaceableGroup(2010913966);
                        if (section != null) {
                            List<SectionWithItemDetails> items = sectionWithItemDetails;
                            int itemIndex = index;
                            Function1<? super SelvoLiaSectionBundle, Unit> onClick = onClickSection;
                            int changed = $changed;
                            // items, itemIndex, onClick and changed are local copies of captured
                            // values; the schedule item is looked up again by index in the same
                            // list.
                            SelvoLiaScheduleItem selvoLiaScheduleItem = items.get(itemIndex).getSelvoLiaScheduleItem();
                            if (selvoLiaScheduleItem != null) {
                                // size is passed as the last index, items.size() - 1, so
                                // ChaptersUiComponent can spot the final row by index == size;
                                // with four entries the row at index 3 matches.
                                ChaptersUiComponent(
                                        Modifier.Companion,
                                        section,
                                        selvoLiaScheduleItem,
                                        itemIndex,
                                        items.size() - 1,
                                        onClick,
                                        itemComposer,
                                        582 | (458752 & (changed << 9))
                                );
                                Unit invoke = Unit.INSTANCE;
                            }
                        }
                        itemComposer.endReplaceableGroup();
                        // Entries after the first draw a 1 dp full-width line after their chapter
                        // row, passed through LayoutValues.padding with 16 dp, in the divider
                        // colour for the current theme.
                        if (index != 0) {
                            SpacerKt.Spacer(LayoutValues.background(LayoutValues.padding(LayoutValues.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), LayoutValues.dp(1)), LayoutValues.dp(16), 0.0f), BackgroundsKt.isDarkMode(itemComposer, 0) ? ColorPalette.darkDivider() : ColorPalette.lightDivider()), itemComposer, 0);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Visibility follows selected directly. The item lambda is wrapped by
                // composableLambda under a fixed key, which lets the composer track and restart
                // that content on its own.
                AnimatedVisibilityKt.AnimatedVisibility(
                        selected,
                        SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false),
                        enterTransition,
                        exitTransition,
                        null,
                        (Function3) ComposableLambdaKt.composableLambda($composer, -145258953, true, new ItemContent()),
                        $composer,
                        ((($changed >> 3) & 14) | 0x30db0),
                        16
                );
                // Advances from the saved counter; the loop has no exit apart from the else
                // branch.
                position = current + 1;
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Same restart pattern as the container: when a scope comes back, it receives a
                // lambda that reruns ExpandableView with the captured list, flag and callback.
                ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    final class ExpandableViewRecompose extends Lambda implements Function2 {
                        public ExpandableViewRecompose() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer innerComposer, int $changedN) {
                            ExpandableView(
                                    sectionWithItemDetails,
                                    selected,
                                    onClickSection,
                                    innerComposer,
                                    RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                            );
                        }
                    }
                    scopeUpdateScope.updateScope(new ExpandableViewRecompose());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Completed marker: a row with a 14 dp tick image and the practice-completed string, the text
     * coloured by dark mode. Unlike the other composables here it can skip its body: when modifier
     * is known unchanged and the composer is skipping, it jumps to the group end and keeps what
     * was drawn before.
     */
    public static final void ModuleCompleted(
            final Modifier modifier,
            Composer composer,
            final int $changed
    ) {
        int $dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer = composer.startRestartGroup(171647987);
        // If the caller's low bits do not already say whether modifier changed, the composer is
        // asked and the answer is recorded as 4 for changed or 2 for unchanged.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body runs unless ($dirty & 11) equals 2 and the composer is skipping; for example
        // $changed 0 with an unchanged modifier gives $dirty 2, and 2 & 11 is 2, so the body is
        // skipped.
        if ((($dirty & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(171647987, $changed, -1, "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ModuleCompleted (SubjectFilterListUiComponent.kt:402)");
            }

            Modifier.Companion companion = Modifier.Companion;
            // The row wraps its content centred, lays items out from the start and centres them
            // vertically.
            Modifier rowModifier = SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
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
            LayoutValues.setNode(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializerOf, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Tick image of 14 dp with a small padding from LayoutValues.padding and no content
            // description.
            ImageKt.Image(
                    PainterResources_androidKt.painterResource(R.drawable.green_tick, $composer, 0),
                    null,
                    LayoutValues.padding(LayoutValues.size(companion, LayoutValues.dp(14)), 0.0f, 0.0f, LayoutValues.dp(4), 0.0f),
                    null,
                    null,
                    0.0f,
                    null,
                    $composer,
                    440,
                    120
            );
            // The text is read from the Android Context in LocalContext at composition time;
            // checkNotNullExpressionValue throws if getString returned null.
            String string = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.practice_completed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.practice_completed)");
            // The caller's modifier is applied to the text, not to the row around it.
            TextForms.Text(
                    string,
                    SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false),
                    BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.swatch189 : ColorPalette.swatch063,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypographyKt.getTitleSmall(),
                    $composer,
                    0,
                    0,
                    65528
            );
            // Closes the row content group, the row node, and then the two groups opened before
            // the node, in that order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the earlier output in place and moves the composer past this group
            // unchanged.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class ModuleCompletedRecompose extends Lambda implements Function2 {
                public ModuleCompletedRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int $changedN) {
                    ModuleCompleted(modifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new ModuleCompletedRecompose());
        }
    }

    /**
     * One chapter row: a clickable card holding a number, the section name and either the
     * completed marker or a progress count with bar, with a link arrow on the right. A tap
     * anywhere in the card calls onClickSection with the schedule item's section bundle. index is
     * zero-based and shown as index + 1; size is the last index in the list and only picks the
     * shape.
     */
    public static final void ChaptersUiComponent(
            final Modifier modifier,
            final Section section,
            final SelvoLiaScheduleItem selvoLiaScheduleItem,
            final int index,
            final int size,
            final Function1<? super SelvoLiaSectionBundle, Unit> onClickSection,
            Composer composer,
            final int $changed
    ) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(selvoLiaScheduleItem, "selvoLiaScheduleItem");
        Intrinsics.checkNotNullParameter(onClickSection, "onClickSection");
        Composer $composer = composer.startRestartGroup(1401219927);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1401219927, $changed, -1, "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ChaptersUiComponent (SubjectFilterListUiComponent.kt:257)");
        }
        Modifier cardModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f), Alignment.Companion.getCenterVertically(), false);
        // Dark mode uses darkChapterBackground; otherwise white passed through
        // ColorValues.copyAlpha with 0.60.
        long backgroundColor = BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.darkChapterBackground() : ColorValues.copyAlpha(ColorValues.white(), 0.60f);
        // Only the last chapter gets rounded bottom corners.
        RoundedCornerShape shape = index == size ? LayoutValues.roundedCornerShape(LayoutValues.dp(0), LayoutValues.dp(0), LayoutValues.dp((float) 8), LayoutValues.dp((float) 8)) : LayoutValues.roundedCornerShape(LayoutValues.dp(0));

        // Click handler: the section bundle is read from the schedule item when the tap happens,
        // not when the row composes.
        final class SectionClick extends Lambda implements Function0 {
            public SectionClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeSection();
                return Unit.INSTANCE;
            }

            public final void invokeSection() {
                onClickSection.invoke(selvoLiaScheduleItem.getSelvoLiaSectionBundle());
            }
        }
        // Modifier order sets the tap area: the shaped background is applied first, then
        // clickable, then 16 dp padding inside, so the whole card including its padding responds
        // to taps.
        Modifier rowModifier = LayoutValues.padding(LayoutValues.clickable(LayoutValues.background(cardModifier, backgroundColor, shape), (Function0) new SectionClick()), LayoutValues.dp((float) 16));
        Arrangement.HorizontalOrVertical topArrangement = Arrangement.INSTANCE.getSpaceBetween();
        Alignment.Vertical end = Alignment.Companion.getCenterVertically();
        $composer.startReplaceableGroup(693286680);
        // The outer row uses SpaceBetween, so the title block sits at the start and the arrow
        // image at the end, both centred vertically.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(topArrangement, end, $composer, 54);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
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
        LayoutValues.setNode(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        LayoutValues.materialize(materializerOf, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Title row: an 8 dp spacer, the number label and the details column, wrapping its content
        // and aligned to the top.
        Modifier titleRowModifier = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false);
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
        $composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(titleRowModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(constructor2);
        } else {
            $composer.useNode();
        }
        Composer updater2 = $composer;
        LayoutValues.setNode(updater2, rowPolicy2, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
            updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
        }
        LayoutValues.materialize(materializerOf2, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp((float) 8)), $composer, 6);
        // Number label from the zero-based index; index 0 shows "1. ".
        TextForms.Text(
                (index + 1) + ". ",
                SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false),
                ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)),
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                TypographyKt.getBodyMedium(),
                $composer,
                0,
                0,
                65528
        );
        Modifier detailsModifier = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false);
        Arrangement.HorizontalOrVertical columnArrangement = Arrangement.INSTANCE.getSpaceAround();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        $composer.startReplaceableGroup(-483455358);
        // Details column: name, a 4 dp spacer, then the completed marker or the progress row.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, $composer, 54);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.modifierMaterializerOf(detailsModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(constructor3);
        } else {
            $composer.useNode();
        }
        Composer updater3 = $composer;
        LayoutValues.setNode(updater3, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
            updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
            updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
        }
        LayoutValues.materialize(materializerOf3, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp((float) 8)), $composer, 6);
        String name = section.getName();
        $composer.startReplaceableGroup(231506921);
        // A null name skips the text; the spacers and status below still appear.
        if (name != null) {
            TextForms.Text(
                    name,
                    SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 0.9f), Alignment.Companion.getCenterVertically(), false),
                    ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)),
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    2,
                    0,
                    null,
                    TypographyKt.getBodyMedium(),
                    $composer,
                    0,
                    3072,
                    57336
            );
            Unit invoke = Unit.INSTANCE;
        }
        $composer.endReplaceableGroup();
        SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp((float) 4)), $composer, 0);
        // A chapter counts as done when attempted equals total, so 0 of 0 shows as completed; any
        // other pair, attempted above total included, takes the progress branch.
        if (selvoLiaScheduleItem.getAttemptedItems() == selvoLiaScheduleItem.getTotalItems()) {
            // The two branches open groups with different keys, so switching between them replaces
            // that content instead of reusing slots laid out for the other branch.
            $composer.startReplaceableGroup(231507481);
            ModuleCompleted(modifier, $composer, 14 & $changed);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(231507563);
            Modifier progressRowModifier = SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), false);
            Alignment.Vertical progressAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical progressArrangement = Arrangement.INSTANCE.getSpaceAround();
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(progressArrangement, progressAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor4 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.modifierMaterializerOf(progressRowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor4);
            } else {
                $composer.useNode();
            }
            Composer updater4 = $composer;
            LayoutValues.setNode(updater4, rowPolicy3, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater4, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                updater4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
            }
            LayoutValues.materialize(materializerOf4, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ModuleCount moduleCount = section.getMetadata().getModuleCount();
            moduleCount.getLiveClass();
            moduleCount.getQuiz();
            moduleCount.getTest();
            moduleCount.getVideo();
            moduleCount.getDoubtClass();
            moduleCount.getPractice();
            moduleCount.getNotes();
            moduleCount.getLessons();
            moduleCount.getAssignment();
            moduleCount.getCodingProblem();
            $composer.startReplaceableGroup(-1153173301);
            // Progress label from the raw counts; 3 attempted of 10 reads "3/10 modules".
            TextForms.Text(
                    selvoLiaScheduleItem.getAttemptedItems() + "/" + selvoLiaScheduleItem.getTotalItems() + " modules",
                    SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false),
                    BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.swatch189 : ColorPalette.swatch063,
                    0,
                    null,
                    FontWeight.Companion.getNormal(),
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypographyKt.getTitleSmall(),
                    $composer,
                    196608,
                    0,
                    65496
            );
            Unit unit = Unit.INSTANCE;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(231508977);
            // The bar appears only when attempted is zero or more.
            if (selvoLiaScheduleItem.getAttemptedItems() >= 0) {
                SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp((float) 8)), $composer, 6);
                long progressColor = BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.darkProgressTrack() : ColorPalette.lightProgressTrack();
                // The fraction is attempted / total worked out in double and narrowed to float, so
                // 3 of 10 gives 0.3; equal counts took the completed branch, so 0 of 0 never
                // reaches this division. The bar is 90 by 3 dp with 1 dp padding, clipped to 8 dp
                // rounded corners.
                PostPurchaseValues.linearProgressIndicator((float) (((double) selvoLiaScheduleItem.getAttemptedItems()) * 1.0d / (((double) selvoLiaScheduleItem.getTotalItems()) * 1.0d)), ClipKt.clip(LayoutValues.size(LayoutValues.padding(Modifier.Companion, LayoutValues.dp((float) 1)), LayoutValues.dp((float) 90), LayoutValues.dp((float) 3)), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 8))), ColorPalette.progressColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), progressColor, $composer, 0);
            }
            // Closing order: the bar's group, the progress row's content group, its node, its two
            // setup groups, then the else-branch group.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        // Closes the details column (content group, node, setup groups), then the title row the
        // same way; the arrow image after these belongs to the outer row.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Link arrow chosen by theme, 14 by 14 dp, with an empty content description.
        ImageKt.Image(
                PainterResources_androidKt.painterResource(!BackgroundsKt.isDarkMode($composer, 0) ? R.drawable.ic_link_click_arrow : R.drawable.ic_link_click_arrow_dark, $composer, 0),
                "",
                LayoutValues.height(LayoutValues.width(Modifier.Companion, LayoutValues.dp((float) 14)), LayoutValues.dp((float) 14)),
                null,
                null,
                0.0f,
                null,
                $composer,
                440,
                120
        );
        // Closes the outer row's content group and node, then its two setup groups, balancing
        // everything opened since the row began.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Restart scope reruns this row with the captured section, item, index, size and callback.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class ChaptersRecompose extends Lambda implements Function2 {
                public ChaptersRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int $changedN) {
                    ChaptersUiComponent(
                            modifier,
                            section,
                            selvoLiaScheduleItem,
                            index,
                            size,
                            onClickSection,
                            innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                    );
                }
            }
            scopeUpdateScope.updateScope(new ChaptersRecompose());
        }
    }

    /**
     * Header row of a subject card: the name and topic count on the left and an arrow image
     * rotated by rotation degrees on the right, with a divider beneath while selected. Tapping the
     * row calls onClickItem with the subject's id. default$size works as a default mask: when its
     * 4 bit is set, selected is replaced by false; ExpandableContainerView passes 0, so its flag
     * goes through unchanged.
     */
    public static final void SubjectFilterListUiComponent(
            final Modifier modifier,
            final SubjectFilter subjectFilter,
            final boolean selected,
            final float rotation,
            final Function1<? super String, Unit> onClickItem,
            Composer composer,
            final int $changed,
            final int default$size
    ) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(subjectFilter, "subjectFilter");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Composer $composer = composer.startRestartGroup(-2026012384);
        final boolean selected2 = (default$size & 4) != 0 ? false : selected;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2026012384, $changed, -1, "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.SubjectFilterListUiComponent (SubjectFilterListUiComponent.kt:111)");
        }

        Modifier.Companion companion = Modifier.Companion;
        Modifier cardModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
        // Card background comes from KitValues.surface of the current Material colours.
        long backgroundColor = KitValues.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
        // While expanded, the bottom corners stay square so the chapter list joins the header.
        RoundedCornerShape shape = selected2 ? LayoutValues.roundedCornerShape(LayoutValues.dp((float) 8), LayoutValues.dp((float) 8), LayoutValues.dp((float) 0), LayoutValues.dp((float) 0)) : LayoutValues.roundedCornerShape(LayoutValues.dp((float) 8));
        Modifier backgroundModifier = LayoutValues.background(cardModifier, backgroundColor, shape);
        // The interaction source is remembered so the clickable gets the same instance on every
        // recomposition.
        $composer.startReplaceableGroup(-492369756);
        Object interactionSource = $composer.rememberedValue();
        if (interactionSource == Composer.Companion.getEmpty()) {
            interactionSource = InteractionSourceKt.MutableInteractionSource();
            $composer.updateRememberedValue(interactionSource);
        }
        $composer.endReplaceableGroup();
        // Click handler: the id is read from subjectFilter when the tap happens.
        final class SubjectClick extends Lambda implements Function0 {
            public SubjectClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeId();
                return Unit.INSTANCE;
            }

            public final void invokeId() {
                onClickItem.invoke(subjectFilter.getId());
            }
        }
        // Same order as the chapter rows: shaped background, then clickable with the remembered
        // interaction source, then 16 dp padding inside the tap area.
        Modifier rowModifier = LayoutValues.padding(LayoutValues.clickable(backgroundModifier, (MutableInteractionSource) interactionSource, null, (Function0) new SubjectClick()), LayoutValues.dp((float) 16));
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
        Alignment.Vertical alignmentBottom = Alignment.Companion.getCenterVertically();
        $composer.startReplaceableGroup(693286680);
        // SpaceBetween puts the text column at the start and the arrow at the end, both centred
        // vertically.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentBottom, $composer, 54);
        $composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentLocalMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterialized = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = $composer;
        LayoutValues.setNode(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, currentLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyCurrent = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyCurrent);
        }
        LayoutValues.materialize(modifierMaterialized, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false);
        Arrangement.HorizontalOrVertical verticalArrangement2 = Arrangement.INSTANCE.getSpaceAround();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        $composer.startReplaceableGroup(-483455358);
        // Text column: wraps its content, children aligned to the start with SpaceAround between
        // them.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement2, horizontalAlignment, $composer, 54);
        $composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentLocalMap2 = $composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory2 = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterialized2 = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory2);
        } else {
            $composer.useNode();
        }
        Composer updater2 = $composer;
        LayoutValues.setNode(updater2, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater2, currentLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyCurrent2 = nodeCompanion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyCurrent2);
        }
        LayoutValues.materialize(modifierMaterialized2, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        String name = subjectFilter.getName();
        $composer.startReplaceableGroup(-1517354322);
        // A null name skips the text; the name takes 0.8 of the width, leaving room for the arrow.
        if (name != null) {
            TextForms.Text(
                    name,
                    SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 0.8f), Alignment.Companion.getCenterVertically(), false),
                    ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)),
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    2,
                    0,
                    null,
                    TypographyKt.getBodyMedium(),
                    $composer,
                    48,
                    3072,
                    57336
            );
            Unit invoke = Unit.INSTANCE;
        }
        $composer.endReplaceableGroup();
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp((float) 4)), $composer, 6);
        // The count is a Number shown as a whole value; 12 gives "12 Topics", and intValue drops
        // any fraction. A null count skips the line.
        Number chaptersCount = subjectFilter.getChaptersCount();
        $composer.startReplaceableGroup(1067374152);
        if (chaptersCount != null) {
            TextForms.Text(
                    chaptersCount.intValue() + " Topics",
                    SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false),
                    BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.swatch189 : ColorPalette.swatch063,
                    0,
                    null,
                    FontWeight.Companion.getNormal(),
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypographyKt.getTitleSmall(),
                    $composer,
                    196608,
                    0,
                    65496
            );
            Unit invoke2 = Unit.INSTANCE;
        }
        $composer.endReplaceableGroup();
        // Closes the text column's groups and node before the arrow is added to the row.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Arrow turned by the angle from ExpandableContainerView, which comes to 90 or -90 degrees
        // there, at 14 by 14 dp.
        ImageKt.Image(
                PainterResources_androidKt.painterResource(R.drawable.right_arrow, $composer, 0),
                "",
                RotateKt.rotate(LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp((float) 14)), LayoutValues.dp((float) 14)), rotation),
                null,
                null,
                0.0f,
                null,
                $composer,
                56,
                120
        );
        // Closes the row's content group, node and setup groups.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // The divider is drawn only while expanded, matching the square bottom corners picked for
        // that case.
        if (selected2) {
            SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0f), LayoutValues.dp((float) 1)), BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.darkDivider() : ColorPalette.lightDivider()), $composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class SubjectFilterRecompose extends Lambda implements Function2 {
                public SubjectFilterRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns with selected2 and default$size as captured; with the 4 bit set,
                 * selected2 is already false and comes out false again.
                 */
                public final void invoke(Composer innerComposer, int $changedN) {
                    SubjectFilterListUiComponent(
                            modifier,
                            subjectFilter,
                            selected2,
                            rotation,
                            onClickItem,
                            innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            default$size
                    );
                }
            }
            scopeUpdateScope.updateScope(new SubjectFilterRecompose());
        }
    }
}
