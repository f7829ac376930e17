package studyplan.subjectwise.ui;

import android.annotation.SuppressLint;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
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

import b0.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.SectionWithItemDetails;
import com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.SubjectWithExpandableList;
import com.dornerio.tbapp.models.selvoLia.schedule.ModuleCount;
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem;
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle;
import com.dornerio.tbapp.android.selvoLia.schedule.Section;
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter;
import com.dornerio.tbapp.resource_module.R;

import d2.LayoutKt;
import d2.MeasurePolicy;

import e0.MutableInteractionSource;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;

import g1.ComposableLambdaKt;

import g3.Dp;

import java.util.List;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShape;
import n0.RoundedCornerShapeKt;

import n1.ClipKt;
import n1.RotateKt;

import n2.TextStyle;

import r0.MaterialTheme;
import r0.ProgressIndicatorKt;
import r0.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import v.AnimatedVisibilityKt;
import v.AnimatedVisibilityScope;
import v.EnterTransition;
import v.ExitTransition;

import w.FiniteAnimationSpec;
import w.MutableTransitionState;
import w.TwoWayConverter;
import w.VectorConvertersKt;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.State;
import z0.Updater;

/**
 * Composables for the subject-wise study plan list: a subject header row that expands into its
 * chapter rows, and the per-chapter progress row.
 */
public final class SubjectFilterListUiComponentKt {

    /**
     * Renders one subject header and, below it, its chapters, which animate in and out with
     * selected.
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
        // All three arguments are non-null parameters, so a null here fails at once instead of
        // later in layout.
        Intrinsics.checkNotNullParameter(expandableLists, "expandableLists");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onClickSection, "onClickSection");
        Composer $composer = composer.i(287661979);
        if (ComposerKt.M()) {
            ComposerKt.X(287661979, $changed, -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableContainerView (SubjectFilterListUiComponent.kt:62)");
        }

        // Every group opened with A must be closed by a matching S in the same order, or the
        // composer's slot table gets out of step on the next recomposition.
        $composer.A(-492369756);
        // The transition state is remembered, so it is built only on the first composition of this
        // slot; later changes to selected do not rebuild it.
        Object rememberedState = $composer.C();
        if (rememberedState == Composer.a.a()) {
            // The state starts at selected and its target is set to the opposite value.
            rememberedState = new MutableTransitionState(selected);
            ((MutableTransitionState) rememberedState).e(!selected);
            $composer.t(rememberedState);
        }
        $composer.S();
        MutableTransitionState expandedState = (MutableTransitionState) rememberedState;
        // The transition is driven by the remembered state above; the arrow rotation below is read
        // from it.
        Transition transition = TransitionKt.e(expandedState, null, $composer, MutableTransitionState.d, 2);
        Function3 arrowRotationSpec = ArrowRotationSpec.instance;
        $composer.A(-1338768149);
        TwoWayConverter converter = VectorConvertersKt.f(FloatCompanionObject.a);
        $composer.A(-142660079);
        ((Boolean) transition.g()).booleanValue();
        $composer.A(-393153322);
        if (ComposerKt.M()) {
            ComposerKt.X(-393153322, 0, -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableContainerView.<anonymous> (SubjectFilterListUiComponent.kt:79)");
        }
        // Both ends of the arrow animation are taken from selected rather than from the
        // transition's states: -90 degrees when selected, 90 otherwise.
        Float initialValue = !selected ? Float.valueOf(90.0f) : Float.valueOf(-90.0f);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        $composer.S();
        ((Boolean) transition.m()).booleanValue();
        $composer.A(-393153322);
        if (ComposerKt.M()) {
            ComposerKt.X(-393153322, 0, -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableContainerView.<anonymous> (SubjectFilterListUiComponent.kt:79)");
        }
        // With selected true this is -90, the same value as initialValue, so initial and target
        // match for a given selected.
        Float targetValue = selected ? Float.valueOf(-90.0f) : Float.valueOf(90.0f);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        $composer.S();
        // The rotation uses the shared 300 ms spec, so the arrow turns over the same time as the
        // 300 ms chapter expand and collapse.
        State<Float> arrowRotation = TransitionKt.c(
                transition,
                initialValue,
                targetValue,
                (FiniteAnimationSpec) arrowRotationSpec.invoke(transition.k(), $composer, 0),
                converter,
                "arrow rotate",
                $composer,
                196608
        );
        $composer.S();
        $composer.S();

        Modifier.Companion companion = Modifier.b_4;
        // Fills the full width and wraps the content height, so the column grows as chapters
        // appear.
        Modifier columnModifier = SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.a.d();
        $composer.A(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, Alignment.a.k(), $composer, 6);
        $composer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap localMap = $composer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> constructor = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.c(columnModifier);
        // Layout nodes can only be emitted into a UI applier; any other applier is rejected before
        // the node is created.
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if ($composer.g()) {
            $composer.N(constructor);
        } else {
            $composer.s();
        }
        Composer updater = Updater.a($composer);
        Updater.c(updater, columnPolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only on insert or when it changed, which avoids a node
        // update on every recomposition.
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        SubjectFilter subjectFilter = expandableLists.getSubjectFilter();
        $composer.A(2019359244);
        // With no subject filter the header row is skipped and only the chapters (if any) are
        // drawn.
        if (subjectFilter != null) {
            // The $changed bits for selected and onClickItem are shifted into the positions this
            // callee expects, so its skipping logic compares the right arguments.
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
        $composer.S();
        $composer.A(-1550434004);
        List<SectionWithItemDetails> chapterList = expandableLists.getChapterList();
        // A null chapter list draws nothing below the header; an empty list draws no rows either.
        if (chapterList != null) {
            ExpandableView(chapterList, selected, onClickSection, $composer, 8 | (112 & $changed) | ((896 & $changed >> 3)));
        }
        $composer.S();
        $composer.S();
        // Closes the column node; the S calls around it close the groups opened while the column
        // was set up.
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The scope is null when nothing in this call read state, in which case no restart lambda
        // is needed.
        ScopeUpdateScope scopeUpdateScope = $composer.m();
        if (scopeUpdateScope != null) {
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
                    // The restart repeats the call with the same arguments; the low bit of
                    // $changed is set so the restarted call recomposes instead of skipping.
                    ExpandableContainerView(
                            expandableLists,
                            selected,
                            onClickItem,
                            onClickSection,
                            innerComposer,
                            RecomposeScopeImplKt.a($changed | 1)
                    );
                }
            }
            scopeUpdateScope.a(new ContainerRecompose());
        }
    }

    /**
     * Reads the current value of a float State; callers read it during composition so they
     * recompose when the animated value changes.
     */
    public static final float getFloatValue(State<Float> $this$getValue) {
        return $this$getValue.getValue_2().floatValue();
    }

    /**
     * Draws one chapter row per entry, each inside its own AnimatedVisibility tied to selected.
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
        Composer $composer = composer.i(952729009);
        if (ComposerKt.M()) {
            ComposerKt.X(952729009, $changed, -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableView (SubjectFilterListUiComponent.kt:197)");
        }

        // Both transitions are remembered so the same objects are reused on every recomposition of
        // this slot.
        $composer.A(-492369756);
        Object rememberedEnter = $composer.C();
        if (rememberedEnter == Composer.a.a()) {
            // Enter: expand vertically from the top over 300 ms, combined with a 300 ms fade in.
            rememberedEnter = EnterExitTransitionKt.t(
                    AnimationSpecKt.m(300, 0, null, 6, null),
                    Alignment.a.l(),
                    false,
                    null,
                    12,
                    null
            ).c(EnterExitTransitionKt.v(AnimationSpecKt.m(300, 0, null, 6, null), 0.0f, 2, null));
            $composer.t(rememberedEnter);
        }
        $composer.S();
        EnterTransition enterTransition = (EnterTransition) rememberedEnter;
        $composer.A(-492369756);
        Object rememberedExit = $composer.C();
        if (rememberedExit == Composer.a.a()) {
            // Exit: shrink vertically toward the top over 300 ms, combined with a 300 ms fade out.
            rememberedExit = EnterExitTransitionKt.G(
                    AnimationSpecKt.m(300, 0, null, 6, null),
                    Alignment.a.l(),
                    false,
                    null,
                    12,
                    null
            ).c(EnterExitTransitionKt.x(AnimationSpecKt.m(300, 0, null, 6, null), 0.0f, 2, null));
            $composer.t(rememberedExit);
        }
        $composer.S();
        ExitTransition exitTransition = (ExitTransition) rememberedExit;
        int size = sectionWithItemDetails.size();
        int position = 0;
        // Walks indices 0..size-1; an empty list exits on the first pass and only registers the
        // restart scope.
        while (true) {
            if (position < size) {
                // Copied into a final local so each row's lambda keeps its own index instead of
                // the loop counter.
                final int index = position;
                int current = position;
                final class ItemContent extends Lambda implements Function3 {
                    public ItemContent() {
                        super(3);
                    }

                    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer itemComposer, int $changedN) {
                        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                        if (ComposerKt.M()) {
                            ComposerKt.X(-145258953, $changedN, -1,
                                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableView.<anonymous> (SubjectFilterListUiComponent.kt:230)");
                        }
                        // Rows whose section is null render no chapter content; they may still
                        // draw the divider below.
                        Section section = sectionWithItemDetails.get(index).getSection();
                        itemComposer.A(2010913966);
                        if (section != null) {
                            List<SectionWithItemDetails> items = sectionWithItemDetails;
                            int itemIndex = index;
                            Function1<? super SelvoLiaSectionBundle, Unit> onClick = onClickSection;
                            int changed = $changed;
                            SelvoLiaScheduleItem selvoLiaScheduleItem = items.get(itemIndex).getSelvoLiaScheduleItem();
                            // A chapter row needs both the section and its schedule item; if
                            // either is missing the row is left blank.
                            if (selvoLiaScheduleItem != null) {
                                // Passes items.size() - 1 as size, so ChaptersUiComponent sees
                                // index == size only for the last entry, e.g. 5 entries give size
                                // 4 and only index 4 matches.
                                ChaptersUiComponent(
                                        Modifier.b_4,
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
                        itemComposer.S();
                        // The first row gets no divider; every other row gets a 1 dp full-width
                        // line, padded 16 dp on both sides, in the theme's divider color.
                        if (index != 0) {
                            SpacerKt.a(BackgroundKt.d(PaddingKt.k(SizeKt.i(SizeKt.h(Modifier.b_4, 0.0f, 1, null), Dp.l(1)), Dp.l(16), 0.0f, 2, null), BackgroundsKt.isDarkTheme(itemComposer, 0) ? ColorPalette.darkDivider() : ColorPalette.lightDivider(), null, 2, null), itemComposer, 0);
                        }
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Each row animates on its own with selected, so all chapters expand or collapse
                // together but as separate nodes.
                AnimatedVisibilityKt.e(
                        selected,
                        SizeKt.z(SizeKt.h(Modifier.b_4, 0.0f, 1, null), null, false, 3, null),
                        enterTransition,
                        exitTransition,
                        null,
                        (Function3) ComposableLambdaKt.b($composer, -145258953, true, new ItemContent()),
                        $composer,
                        ((($changed >> 3) & 14) | 0x30db0),
                        16
                );
                // Advances from the saved copy of the counter, so the row's lambda is not affected
                // by the increment.
                position = current + 1;
            } else {
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
                ScopeUpdateScope scopeUpdateScope = $composer.m();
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
                                    RecomposeScopeImplKt.a($changed | 1)
                            );
                        }
                    }
                    scopeUpdateScope.a(new ExpandableViewRecompose());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Row with a green tick and the "practice completed" text, shown in place of the progress when
     * a chapter is finished.
     */
    public static final void ModuleCompleted(
            final Modifier modifier,
            Composer composer,
            final int $changed
    ) {
        int $dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer = composer.i(171647987);
        // When the caller has not already reported modifier's change state, it is compared against
        // the last composition: 4 means changed, 2 means the same.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.T(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when modifier is known unchanged and the composer allows
        // skipping; otherwise it is composed.
        if ((($dirty & 11) != 2) || !$composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(171647987, $changed, -1, "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ModuleCompleted (SubjectFilterListUiComponent.kt:402)");
            }

            Modifier.Companion companion = Modifier.b_4;
            // Wraps its width, so the row takes only the space of the tick and the text.
            Modifier rowModifier = SizeKt.B(companion, null, false, 3, null);
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            Arrangement.Horizontal horizontalArrangement = Arrangement.a.g();
            $composer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, $composer, 54);
            $composer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.c(rowModifier);
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            Composer updater = Updater.a($composer);
            Updater.c(updater, rowPolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // The tick is 14 dp with 4 dp of end padding to separate it from the text; it has no
            // content description.
            ImageKt.a(
                    PainterResources_androidKt.d(R.drawable.green_tick, $composer, 0),
                    null,
                    PaddingKt.m(SizeKt.q(companion, Dp.l(14)), 0.0f, 0.0f, Dp.l(4), 0.0f, 11, null),
                    null,
                    null,
                    0.0f,
                    null,
                    $composer,
                    440,
                    120
            );
            // The text is read from the current context's resources, so it follows the device
            // locale.
            String string = $composer.z(AndroidCompositionLocals_androidKt.g()).getString(R.string.practice_completed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.practice_completed)");
            TextKt.b(
                    string,
                    SizeKt.z(SizeKt.D(modifier, null, false, 3, null), null, false, 3, null),
                    ColorPalette.swatch189(),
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
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // Skipping keeps the nodes from the previous composition as they are.
            $composer.K();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.m();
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
                    // Restarts with the same modifier; the low bit of $changed forces
                    // recomposition on restart.
                    ModuleCompleted(modifier, innerComposer, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            scopeUpdateScope.a(new ModuleCompletedRecompose());
        }
    }

    /**
     * One chapter card: index number, chapter name, progress or completion, and a trailing arrow.
     * Tapping it reports the chapter's section bundle.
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
        Composer $composer = composer.i(1401219927);
        if (ComposerKt.M()) {
            ComposerKt.X(1401219927, $changed, -1, "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ChaptersUiComponent (SubjectFilterListUiComponent.kt:257)");
        }
        Modifier cardModifier = SizeKt.z(SizeKt.h(modifier, 0.0f, 1, null), null, false, 3, null);
        // In the light theme the background is a color from the palette at 60% alpha; the dark
        // theme uses the dedicated chapter background.
        long backgroundColor = BackgroundsKt.isDarkTheme($composer, 0) ? ColorPalette.darkChapterBackground() : androidx.compose.ui.graphics.e_2.s(androidx.compose.ui.graphics.e_2.b.i(), 0.60f, 0.0f, 0.0f, 0.0f, 14, null);
        // Only the last chapter gets rounded bottom corners.
        RoundedCornerShape shape = index == size ? RoundedCornerShapeKt.g(
                Dp.l(0),
                Dp.l(0),
                Dp.l((float) 8),
                Dp.l((float) 8)
        ) : RoundedCornerShapeKt.f(Dp.l(0));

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
                // Sends the schedule item's section bundle, not the section itself.
                onClickSection.invoke(selvoLiaScheduleItem.getSelvoLiaSectionBundle());
            }
        }
        // The background and shape are applied before the clickable, so the ripple is drawn within
        // the card; the 16 dp padding is inside the click area.
        Modifier rowModifier = PaddingKt.i(ClickableKt.e(
                BackgroundKt.c(cardModifier, backgroundColor, shape),
                false,
                null,
                null,
                new SectionClick(),
                7,
                null
        ), Dp.l((float) 16));
        Arrangement.HorizontalOrVertical topArrangement = Arrangement.a.e();
        Alignment.Vertical end = Alignment.a.i();
        $composer.A(693286680);
        MeasurePolicy rowPolicy = RowKt.a(topArrangement, end, $composer, 54);
        $composer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap localMap = $composer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> constructor = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.c(rowModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(constructor);
        } else {
            $composer.s();
        }
        Composer updater = Updater.a($composer);
        Updater.c(updater, rowPolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        // The title row wraps its width and height, so the trailing arrow sits right after it in
        // the outer row.
        Modifier titleRowModifier = SizeKt.z(SizeKt.D(modifier, null, false, 3, null), null, false, 3, null);
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.a.e();
        Alignment.Vertical verticalAlignment = Alignment.a.l();
        $composer.A(693286680);
        MeasurePolicy rowPolicy2 = RowKt.a(horizontalArrangement, verticalAlignment, $composer, 54);
        $composer.A(-1323940314);
        int compositeKeyHash2 = ComposablesKt.a($composer, 0);
        CompositionLocalMap localMap2 = $composer.r();
        Function0<ComposeUiNode> constructor2 = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.c(titleRowModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(constructor2);
        } else {
            $composer.s();
        }
        Composer updater2 = Updater.a($composer);
        Updater.c(updater2, rowPolicy2, nodeCompanion.e());
        Updater.c(updater2, localMap2, nodeCompanion.g());
        Function2 setCompositeKeyHash2 = nodeCompanion.b();
        if (updater2.g() || !Intrinsics.areEqual(updater2.C(), Integer.valueOf(compositeKeyHash2))) {
            updater2.t(Integer.valueOf(compositeKeyHash2));
            updater2.B(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        SpacerKt.a(SizeKt.v(Modifier.b_4, Dp.l((float) 8)), $composer, 6);
        // Shows a 1-based number: index 0 is shown as "1. ".
        TextKt.b(
                (index + 1) + ". ",
                SizeKt.z(SizeKt.D(modifier, null, false, 3, null), null, false, 3, null),
                MaterialTheme.a.a($composer, MaterialTheme.b).i(),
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
        Modifier detailsModifier = SizeKt.z(SizeKt.D(modifier, null, false, 3, null), null, false, 3, null);
        Arrangement.HorizontalOrVertical columnArrangement = Arrangement.a.d();
        Alignment.Horizontal columnAlignment = Alignment.a.k();
        $composer.A(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, $composer, 54);
        $composer.A(-1323940314);
        int compositeKeyHash3 = ComposablesKt.a($composer, 0);
        CompositionLocalMap localMap3 = $composer.r();
        Function0<ComposeUiNode> constructor3 = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.c(detailsModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(constructor3);
        } else {
            $composer.s();
        }
        Composer updater3 = Updater.a($composer);
        Updater.c(updater3, columnPolicy, nodeCompanion.e());
        Updater.c(updater3, localMap3, nodeCompanion.g());
        Function2 setCompositeKeyHash3 = nodeCompanion.b();
        if (updater3.g() || !Intrinsics.areEqual(updater3.C(), Integer.valueOf(compositeKeyHash3))) {
            updater3.t(Integer.valueOf(compositeKeyHash3));
            updater3.B(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
        }
        materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        SpacerKt.a(SizeKt.v(Modifier.b_4, Dp.l((float) 8)), $composer, 6);
        String name = section.getName();
        $composer.A(231506921);
        // Without a name, only the number, progress and arrow are shown.
        if (name != null) {
            // The chapter name takes 90% of the available width and wraps onto at most 2 lines.
            TextKt.b(
                    name,
                    SizeKt.z(SizeKt.g(modifier, 0.9f), null, false, 3, null),
                    MaterialTheme.a.a($composer, MaterialTheme.b).i(),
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
        $composer.S();
        SpacerKt.a(SizeKt.i(modifier, Dp.l((float) 4)), $composer, 0);
        // Counts equal means done, including 0 of 0; in that case the progress row is not drawn at
        // all.
        if (selvoLiaScheduleItem.getAttemptedItems() == selvoLiaScheduleItem.getTotalItems()) {
            $composer.A(231507481);
            // Passes only the modifier's change bits from this call's $changed.
            ModuleCompleted(modifier, $composer, 14 & $changed);
            $composer.S();
        } else {
            $composer.A(231507563);
            Modifier progressRowModifier = SizeKt.B(Modifier.b_4, null, false, 3, null);
            Alignment.Vertical progressAlignment = Alignment.a.i();
            Arrangement.HorizontalOrVertical progressArrangement = Arrangement.a.d();
            $composer.A(693286680);
            MeasurePolicy rowPolicy3 = RowKt.a(progressArrangement, progressAlignment, $composer, 54);
            $composer.A(-1323940314);
            int compositeKeyHash4 = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap4 = $composer.r();
            Function0<ComposeUiNode> constructor4 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.c(progressRowModifier);
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(constructor4);
            } else {
                $composer.s();
            }
            Composer updater4 = Updater.a($composer);
            Updater.c(updater4, rowPolicy3, nodeCompanion.e());
            Updater.c(updater4, localMap4, nodeCompanion.g());
            Function2 setCompositeKeyHash4 = nodeCompanion.b();
            if (updater4.g() || !Intrinsics.areEqual(updater4.C(), Integer.valueOf(compositeKeyHash4))) {
                updater4.t(Integer.valueOf(compositeKeyHash4));
                updater4.B(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
            }
            materializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.A(2058660585);
            // section.getMetadata() is dereferenced without a null check, so a section without
            // metadata fails here.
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
            $composer.A(-1153173301);
            // Label as attempted/total, e.g. 3 attempted of 10 gives "3/10 modules".
            TextKt.b(
                    selvoLiaScheduleItem.getAttemptedItems() + "/" + selvoLiaScheduleItem.getTotalItems() + " modules",
                    SizeKt.z(SizeKt.D(modifier, null, false, 3, null), null, false, 3, null),
                    ColorPalette.swatch189(),
                    0,
                    null,
                    FontWeight.b.e(),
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
            $composer.S();
            $composer.A(231508977);
            // The bar is drawn whenever the attempted count is zero or more; a negative count
            // hides it.
            if (selvoLiaScheduleItem.getAttemptedItems() >= 0) {
                SpacerKt.a(SizeKt.v(Modifier.b_4, Dp.l((float) 8)), $composer, 6);
                long progressColor = BackgroundsKt.isDarkTheme($composer, 0) ? ColorPalette.darkProgressTrack() : ColorPalette.lightProgressTrack();
                // Progress is attempted divided by total in double precision, e.g. 3 of 10 gives
                // 0.3; the bar is 90 dp by 3 dp with 8 dp rounded ends.
                ProgressIndicatorKt.g(
                        (float) (((double) selvoLiaScheduleItem.getAttemptedItems()) * 1.0d / (((double) selvoLiaScheduleItem.getTotalItems()) * 1.0d)),
                        ClipKt.a(SizeKt.s(PaddingKt.i(Modifier.b_4, Dp.l((float) 1)), Dp.l((float) 90), Dp.l((float) 3)), RoundedCornerShapeKt.f(Dp.l((float) 8))),
                        ColorPalette.progressColor(MaterialTheme.a.a($composer, MaterialTheme.b)),
                        progressColor,
                        0,
                        $composer,
                        0,
                        16
                );
            }
            $composer.S();
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            $composer.S();
        }
        // These calls close, in reverse order, the groups and nodes opened for the details column,
        // the title row and then the card row's content.
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        // The arrow drawable is chosen per theme; the empty content description leaves it unread
        // by screen readers.
        ImageKt.a(
                PainterResources_androidKt.d(!BackgroundsKt.isDarkTheme($composer, 0) ? R.drawable.ic_link_click_arrow : R.drawable.ic_link_click_arrow_dark, $composer, 0),
                "",
                SizeKt.i(SizeKt.v(Modifier.b_4, Dp.l((float) 14)), Dp.l((float) 14)),
                null,
                null,
                0.0f,
                null,
                $composer,
                440,
                120
        );
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.m();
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
                    // Restarts with the same arguments; the low bit of $changed forces
                    // recomposition on restart.
                    ChaptersUiComponent(
                            modifier,
                            section,
                            selvoLiaScheduleItem,
                            index,
                            size,
                            onClickSection,
                            innerComposer,
                            RecomposeScopeImplKt.a($changed | 1)
                    );
                }
            }
            scopeUpdateScope.a(new ChaptersRecompose());
        }
    }

    /**
     * Subject header card: name, topic count and a rotating arrow. Tapping it reports the
     * subject's id.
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
        Composer $composer = composer.i(-2026012384);
        // Bit 4 of default$size means the caller left selected at its default, which is false.
        final boolean selected2 = (default$size & 4) != 0 ? false : selected;
        if (ComposerKt.M()) {
            ComposerKt.X(-2026012384, $changed, -1, "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.SubjectFilterListUiComponent (SubjectFilterListUiComponent.kt:111)");
        }

        Modifier.Companion companion = Modifier.b_4;
        Modifier cardModifier = SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        // Uses the theme's surface-level color so the header follows light and dark themes.
        long backgroundColor = MaterialTheme.a.a($composer, MaterialTheme.b).n();
        // While expanded, the bottom corners stay square so the chapter list joins the header.
        RoundedCornerShape shape = selected2 ? RoundedCornerShapeKt.g(
                Dp.l((float) 8),
                Dp.l((float) 8),
                Dp.l((float) 0),
                Dp.l((float) 0)
        ) : RoundedCornerShapeKt.f(Dp.l((float) 8));
        // The shape is applied with the background, so corners are clipped to match.
        Modifier backgroundModifier = BackgroundKt.c(cardModifier, backgroundColor, shape);
        $composer.A(-492369756);
        // The interaction source is remembered so press state persists across recompositions of
        // this header.
        Object interactionSource = $composer.C();
        if (interactionSource == Composer.a.a()) {
            interactionSource = InteractionSourceKt.a();
            $composer.t(interactionSource);
        }
        $composer.S();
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
                // Passes the subject's id as is.
                onClickItem.invoke(subjectFilter.getId());
            }
        }
        // Clicks cover the whole header card, including the 16 dp padding inside it.
        Modifier rowModifier = PaddingKt.i(ClickableKt.c(
                backgroundModifier,
                (MutableInteractionSource) interactionSource,
                null,
                false,
                null,
                null,
                new SubjectClick(),
                28,
                null
        ), Dp.l((float) 16));
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.a.e();
        Alignment.Vertical alignmentBottom = Alignment.a.i();
        $composer.A(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, alignmentBottom, $composer, 54);
        $composer.A(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentLocalMap = $composer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> factory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterialized = LayoutKt.c(rowModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory);
        } else {
            $composer.s();
        }
        Composer updater = Updater.a($composer);
        Updater.c(updater, rowMeasurePolicy, nodeCompanion.e());
        Updater.c(updater, currentLocalMap, nodeCompanion.g());
        Function2 setCompositeKeyCurrent = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.t(Integer.valueOf(currentCompositeKeyHash));
            updater.B(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyCurrent);
        }
        modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        Modifier columnModifier = SizeKt.z(SizeKt.D(companion, null, false, 3, null), null, false, 3, null);
        Arrangement.HorizontalOrVertical verticalArrangement2 = Arrangement.a.d();
        Alignment.Horizontal horizontalAlignment = Alignment.a.k();
        $composer.A(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement2, horizontalAlignment, $composer, 54);
        $composer.A(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentLocalMap2 = $composer.r();
        Function0<ComposeUiNode> factory2 = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterialized2 = LayoutKt.c(columnModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory2);
        } else {
            $composer.s();
        }
        Composer updater2 = Updater.a($composer);
        Updater.c(updater2, columnMeasurePolicy, nodeCompanion.e());
        Updater.c(updater2, currentLocalMap2, nodeCompanion.g());
        Function2 setCompositeKeyCurrent2 = nodeCompanion.b();
        if (updater2.g() || !Intrinsics.areEqual(updater2.C(), Integer.valueOf(currentCompositeKeyHash2))) {
            updater2.t(Integer.valueOf(currentCompositeKeyHash2));
            updater2.B(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyCurrent2);
        }
        modifierMaterialized2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        String name = subjectFilter.getName();
        $composer.A(-1517354322);
        // A subject without a name still shows its topic count and arrow.
        if (name != null) {
            // The name takes 80% of the width and wraps onto at most 2 lines, leaving room for the
            // arrow.
            TextKt.b(
                    name,
                    SizeKt.z(SizeKt.g(companion, 0.8f), null, false, 3, null),
                    MaterialTheme.a.a($composer, MaterialTheme.b).i(),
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
        $composer.S();
        SpacerKt.a(SizeKt.i(companion, Dp.l((float) 4)), $composer, 6);
        // The count is converted with intValue, so a fractional value is truncated.
        Number chaptersCount = subjectFilter.getChaptersCount();
        $composer.A(1067374152);
        // A null count hides the "Topics" label.
        if (chaptersCount != null) {
            TextKt.b(
                    chaptersCount.intValue() + " Topics",
                    SizeKt.z(SizeKt.D(modifier, null, false, 3, null), null, false, 3, null),
                    ColorPalette.swatch189(),
                    0,
                    null,
                    FontWeight.b.e(),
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
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        // The arrow's rotation comes from the caller, so the animation runs in the parent and this
        // row only draws the current angle.
        ImageKt.a(
                PainterResources_androidKt.d(R.drawable.right_arrow, $composer, 0),
                "",
                RotateKt.a(SizeKt.i(SizeKt.v(companion, Dp.l((float) 14)), Dp.l((float) 14)), rotation),
                null,
                null,
                0.0f,
                null,
                $composer,
                56,
                120
        );
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        // A 1 dp full-width divider under the header, only while expanded.
        if (selected2) {
            SpacerKt.a(BackgroundKt.d(SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), Dp.l((float) 1)), BackgroundsKt.isDarkTheme($composer, 0) ? ColorPalette.darkDivider() : ColorPalette.lightDivider(), null, 2, null), $composer, 0);
        }
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.m();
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

                public final void invoke(Composer innerComposer, int $changedN) {
                    // Restarts with the resolved selected2 and the same default bits, so a
                    // defaulted selected stays false.
                    SubjectFilterListUiComponent(
                            modifier,
                            subjectFilter,
                            selected2,
                            rotation,
                            onClickItem,
                            innerComposer,
                            RecomposeScopeImplKt.a($changed | 1),
                            default$size
                    );
                }
            }
            scopeUpdateScope.a(new SubjectFilterRecompose());
        }
    }
}
