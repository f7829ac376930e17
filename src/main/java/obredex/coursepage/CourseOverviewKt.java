/*
 * Renders a course summary card with Jetpack Compose, plus a tooltip that lists the instructors
 * not named inline. CourseOverview builds a Box that holds a gradient-backed ConstraintLayout
 * (title, logo, educator block, live-course row or dotted divider, feature row, optional
 * curriculum button) and, drawn over it, an AnimatedVisibility tooltip. Three remembered states
 * tie the two parts together. EducatorDetails writes the "+N" chip's root position and the hidden
 * names through OffsetUpdater and TeacherNamesUpdater, and the chip's click sets the visibility
 * flag through ViewMoreToggle. The tooltip reads all three states, and HideOnClose clears the
 * flag. CourseOverviewPitch draws one heading-over-value feature cell, and the get/set helpers box
 * and unbox the shared states.
 */
package obredex.coursepage;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import composeui.CardValues;
import composeui.CourseOverviewValues;
import composeui.PageValues;
import composeui.PitchValues;
import composeui.SuperCardValues;
import composeui.TextValues;
import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import com.dornerio.tbapp.models.course.Instructor;

import app.selectcourse.CourseDetailsModel;

import java.util.ArrayList;
import java.util.Collection;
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
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.custom.DottedLineShape;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import tooltip.ToolTipKt;

import ui.components.ButtonsKt;
import uimode.DarkModeKt;
import ui.components.TextViewsKt;

/**
 * Holds only static members: three composables plus the state get/set helpers that the lambda
 * classes reach through the access methods.
 */
public final class CourseOverviewKt {

    /**
     * Composes the whole card from courseOverview and hands postDownloadCurriculum down to the
     * download button, which calls it with "course", the course id and the goal id. The composer
     * and changed arguments follow the Compose calling convention. Nothing at this level checks
     * changed for skipping, so every recomposition of this call runs the full body.
     */
    public static final void CourseOverview(CourseDetailsModel courseOverview,
            Function3<? super String, ? super String, ? super String, Unit> postDownloadCurriculum,
            Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end. Every start/end group
        // call in between must pair up in reverse order, or the composer's slot table falls out of
        // step with the emitted tree.
        Composer restartComposer = composer.startRestartGroup(665785596);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(665785596, changed, -1,
                    "com.dornerio.tbapp.tb_super.coursePageV2.presentation.CourseOverview (CourseOverview.kt:85)");
        }
        // The Android Context from LocalContext is captured by DownloadCurriculumClick for the PDF
        // download and the analytics event.
        Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        restartComposer.startReplaceableGroup(-492369756);
        Object rememberedVisibility = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // Remember pattern: the slot holds Empty only on first composition, so the false
        // visibility flag is created once and the same MutableState is returned on later passes.
        // The offset, names, Measurer, scope and remeasure slots below follow the same pattern.
        if (rememberedVisibility == composerCompanion.getEmpty()) {
            rememberedVisibility = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedVisibility);
        }
        restartComposer.endReplaceableGroup();
        MutableState toolTipVisible = (MutableState) rememberedVisibility;
        restartComposer.startReplaceableGroup(-492369756);
        Object rememberedOffset = restartComposer.rememberedValue();
        if (rememberedOffset == composerCompanion.getEmpty()) {
            // The tooltip anchor starts at (0, 0) and keeps that value until the "+N" chip reports
            // its position through OffsetUpdater.
            rememberedOffset = SnapshotStateKt.mutableStateOf(CourseOverviewValues.boxIntOffset(IntOffsetKt.IntOffset(0, 0)),
                    SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedOffset);
        }
        restartComposer.endReplaceableGroup();
        MutableState toolTipOffset = (MutableState) rememberedOffset;
        restartComposer.startReplaceableGroup(-492369756);
        Object rememberedNames = restartComposer.rememberedValue();
        if (rememberedNames == composerCompanion.getEmpty()) {
            // Names hidden behind the "+N" chip. The list stays empty until EducatorDetails
            // publishes them through TeacherNamesUpdater, so the tooltip has nothing to list
            // before then.
            rememberedNames = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedNames);
        }
        restartComposer.endReplaceableGroup();
        MutableState teacherNames = (MutableState) rememberedNames;
        // Outer Box, aligned top-start. Its children stack, so the tooltip emitted after the
        // Column draws over the card rather than pushing it down.
        restartComposer.startReplaceableGroup(733328855);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(
                modifierCompanion);
        // The node must be built by a layout-node applier. Any other applier stops through
        // invalidApplier before a node is created.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Creates the layout node only while inserting and reuses the existing one on
        // recomposition. The matching endNode comes after the tooltip, so the tooltip is a child
        // of this Box.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = restartComposer;
        LayoutValues.setNode(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when the node is new or the
        // remembered hash differs, so a recomposition with no change skips the update.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        LayoutValues.materialize(boxContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The column spans the full width and has the theme's surface color behind it.
        Modifier columnModifier = LayoutValues.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)));
        restartComposer.startReplaceableGroup(-483455358);
        // The column stacks its children from the top and aligns them to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                alignmentCompanion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(
                columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = restartComposer;
        LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        LayoutValues.materialize(columnContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Card modifier: full width, height wrapping the content, a vertical gradient chosen by
        // theme, then 16 dp padding inside that background. Light mode uses swatch116 followed by
        // swatch115 twice. Dark mode fades swatch102 to transparent.
        Modifier layoutModifier = LayoutValues.padding(LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false),
                !DarkModeKt.isDarkMode(restartComposer, 0)
                ? CardValues.verticalGradient(
                CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch116),
                ColorValues.box(ColorPalette.swatch115), ColorValues.box(ColorPalette.swatch115)}))
                : CardValues.verticalGradient(
                CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch102),
                ColorValues.box(PageValues.transparent())}))), LayoutValues.dp(16));
        restartComposer.startReplaceableGroup(-270267587);
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedMeasurer = restartComposer.rememberedValue();
        if (rememberedMeasurer == composerCompanion.getEmpty()) {
            // The Measurer takes the density only on first composition. Because this slot is keyed
            // on nothing, a later density change keeps the same Measurer.
            rememberedMeasurer = new Measurer((Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()));
            restartComposer.updateRememberedValue(rememberedMeasurer);
        }
        restartComposer.endReplaceableGroup();
        Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedScope = restartComposer.rememberedValue();
        if (rememberedScope == composerCompanion.getEmpty()) {
            // One ConstraintLayoutScope lives across recompositions. ConstraintContent resets it
            // on every pass before creating the references again.
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.updateRememberedValue(rememberedScope);
        }
        restartComposer.endReplaceableGroup();
        ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedRemeasure = restartComposer.rememberedValue();
        if (rememberedRemeasure == composerCompanion.getEmpty()) {
            // Remeasure flag owned by this composition. SuperCardValues.constraintRemeasure builds
            // the measure policy and the helpers-changed callback from it.
            MutableState remeasureState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(remeasureState);
            rememberedRemeasure = remeasureState;
        }
        restartComposer.endReplaceableGroup();
        MutableState remeasureRequester = (MutableState) rememberedRemeasure;
        Pair<MeasurePolicy, Function0<Unit>> measureResult = SuperCardValues.constraintRemeasure(remeasureRequester);
        MeasurePolicy constraintMeasurePolicy = measureResult.component1();
        Function0 onHelpersChanged = measureResult.component2();
        // Content of the constraint layout. Each run records the scope's helpers hash, resets the
        // scope and creates six references. It then emits the title, logo, educator block, live
        // row or divider, feature row and optional button, and finally compares the hash again.
        final class ConstraintContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Skips only when the bits of contentChanged under mask 11 equal exactly 2 and the
                // composer allows skipping. For example, a value of 2 gives (2 & 11) ^ 2 = 0 and
                // can skip, while 3 gives 1 and always runs.
                if (((contentChanged & 11) ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The hash is read before reset so the check at the end of this lambda can
                    // tell whether this pass changed the helpers.
                    int helpersHashCode = scope.getHelpersHashCode();
                    scope.reset();
                    ConstraintLayoutScope layoutScope = scope;
                    // Six references, in order: title, logo, educator block, live row or divider,
                    // feature row and curriculum button. Every constraint lambda below links to
                    // these.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference titleRef = refs.component1();
                    ConstrainedLayoutReference logoRef = refs.component2();
                    ConstrainedLayoutReference educatorRef = refs.component3();
                    ConstrainedLayoutReference liveRef = refs.component4();
                    ConstrainedLayoutReference featuresRef = refs.component5();
                    ConstrainedLayoutReference curriculumRef = refs.component6();
                    String facultyName = courseOverview.getCoachingName();
                    contentComposer.startReplaceableGroup(511388516);
                    // The non-short-circuit | runs both changed() checks on every pass, so each
                    // keeps its own slot. With ||, a true first check would skip the second and
                    // shift the slots after it.
                    boolean instructorsChanged = contentComposer.changed(courseOverview.getInstructors())
                            | contentComposer.changed(facultyName);
                    Object rememberedInstructors = contentComposer.rememberedValue();
                    // The filtered instructor list is kept until the instructors or the faculty
                    // name change, then computed again. A null instructor list stays null, which
                    // hides the row in EducatorDetails.
                    if (instructorsChanged || rememberedInstructors == Composer.Companion.getEmpty()) {
                        Iterable instructors = courseOverview.getInstructors();
                        if (instructors != null) {
                            // Instructors other than the featured faculty member
                            Collection otherInstructors = new ArrayList<>();
                            for (Object instructor : instructors) {
                                // Case-insensitive match: an instructor named "abc" is dropped
                                // when the coaching name is "ABC". A null coaching name equals no
                                // non-null name, so in that case every instructor with a name is
                                // kept.
                                if (!StringsKt.equals(((Instructor) instructor).getName(), facultyName, true)) {
                                    otherInstructors.add(instructor);
                                }
                            }
                            rememberedInstructors = otherInstructors;
                        } else {
                            rememberedInstructors = null;
                        }
                        contentComposer.updateRememberedValue(rememberedInstructors);
                    }
                    contentComposer.endReplaceableGroup();
                    // Holds either the filtered list or null. The remembered object is reused as
                    // is until one of its two keys changes.
                    List instructorList = (List) rememberedInstructors;
                    String courseName = courseOverview.getCourseName();
                    TextStyle titleStyle = TypographyKt.getHeadlineLarge();
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    long titleColor = ColorValues.onSurface(materialTheme.getColors(contentComposer, themeStable));
                    Modifier.Companion companion = Modifier.Companion;
                    // The course title spans the full width. HeaderConstraints pins it to the
                    // parent's start, end and top, so it heads the layout and the logo hangs from
                    // it.
                    MaterialValues.text(courseName, layoutScope.constrainAs(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), titleRef, HeaderConstraints.INSTANCE), titleColor, titleStyle, contentComposer, 0);
                    Painter logoPainter = PainterResources_androidKt.painterResource(
                            com.dornerio.tbapp.tb_super.R.drawable.scholar_hat, contentComposer, 0);
                    contentComposer.startReplaceableGroup(511388516);
                    // LogoConstraints is rebuilt only when the title or live reference changes.
                    // Otherwise the remembered lambda is passed again, so constrainAs sees the
                    // same object.
                    boolean logoChanged = contentComposer.changed(titleRef) | contentComposer.changed(liveRef);
                    Object logoConstraints = contentComposer.rememberedValue();
                    if (logoChanged || logoConstraints == Composer.Companion.getEmpty()) {
                        logoConstraints = new LogoConstraints(titleRef, liveRef);
                        contentComposer.updateRememberedValue(logoConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    // The logo sits under the title and above the live row or divider, with
                    // "faculty logo" as its content description.
                    ImageKt.Image(logoPainter, "faculty logo",
                            layoutScope.constrainAs(companion, logoRef, (Function1) logoConstraints), null, null, 0.0F,
                            null, contentComposer, 56, 120);
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean educatorChanged = contentComposer.changed(logoRef);
                    Object educatorConstraints = contentComposer.rememberedValue();
                    if (educatorChanged || educatorConstraints == Composer.Companion.getEmpty()) {
                        // TitleConstraints places the educator block 12 dp after the logo's end,
                        // aligned with the logo's top and bottom and filling the width to the
                        // parent's end.
                        educatorConstraints = new TitleConstraints(logoRef);
                        contentComposer.updateRememberedValue(educatorConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier educatorModifier = layoutScope.constrainAs(companion, educatorRef,
                            (Function1) educatorConstraints);
                    contentComposer.startReplaceableGroup(1157296644);
                    // Each of the three callbacks below is remembered against the state object it
                    // writes. EducatorDetails therefore gets the same lambda instances across
                    // passes unless a state object changes.
                    boolean visibleChanged = contentComposer.changed(toolTipVisible);
                    Object visibilityToggle = contentComposer.rememberedValue();
                    if (visibleChanged || visibilityToggle == Composer.Companion.getEmpty()) {
                        visibilityToggle = new ViewMoreToggle(toolTipVisible);
                        contentComposer.updateRememberedValue(visibilityToggle);
                    }
                    contentComposer.endReplaceableGroup();
                    Function1 onViewMore = (Function1) visibilityToggle;
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean offsetChanged = contentComposer.changed(toolTipOffset);
                    Object offsetUpdater = contentComposer.rememberedValue();
                    if (offsetChanged || offsetUpdater == Composer.Companion.getEmpty()) {
                        offsetUpdater = new OffsetUpdater(toolTipOffset);
                        contentComposer.updateRememberedValue(offsetUpdater);
                    }
                    contentComposer.endReplaceableGroup();
                    Function1 onOffset = (Function1) offsetUpdater;
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean namesChanged = contentComposer.changed(teacherNames);
                    Object namesUpdater = contentComposer.rememberedValue();
                    if (namesChanged || namesUpdater == Composer.Companion.getEmpty()) {
                        namesUpdater = new TeacherNamesUpdater(teacherNames);
                        contentComposer.updateRememberedValue(namesUpdater);
                    }
                    contentComposer.endReplaceableGroup();
                    // EducatorDetails receives the filtered instructor list and the three writers.
                    // Through them, the "+N" chip fills the tooltip's offset and names and
                    // switches it on.
                    CourseOverviewKt.EducatorDetails(educatorModifier, facultyName, instructorList, onViewMore, onOffset,
                            (Function1) namesUpdater, contentComposer, 512);
                    CharSequence description = courseOverview.getIxbeVexPitchPoint();
                    // A non-empty pitch point shows the bordered live-course row, while null or
                    // empty shows a dotted divider instead. Both branches use liveRef, so the logo
                    // above and the feature row below attach to whichever one is present.
                    if (description != null && description.length() != 0) {
                        contentComposer.startReplaceableGroup(1473267582);
                        Modifier liveModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(16)), 1.0F);
                        // The 4 dp value is the corner radius of both the clip and the border. It
                        // is also the second padding value of the badge and of the description, so
                        // changing it changes all four.
                        float cornerRadius = 4;
                        Modifier borderedModifier = LayoutValues.border(ClipKt.clip(liveModifier,
                                LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.dp(1), ColorPalette.liveBadgeBorder(materialTheme.getColors(contentComposer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
                        contentComposer.startReplaceableGroup(511388516);
                        boolean liveChanged = contentComposer.changed(logoRef) | contentComposer.changed(featuresRef);
                        Object liveConstraints = contentComposer.rememberedValue();
                        if (liveChanged || liveConstraints == Composer.Companion.getEmpty()) {
                            // FacultyRowConstraints hangs the live row below the logo and above
                            // the feature row. It is rebuilt only when either reference changes.
                            liveConstraints = new FacultyRowConstraints(logoRef, featuresRef);
                            contentComposer.updateRememberedValue(liveConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        Modifier liveRowModifier = layoutScope.constrainAs(borderedModifier, liveRef,
                                (Function1) liveConstraints);
                        Arrangement.Horizontal liveArrangement = Arrangement.INSTANCE.getStart();
                        Alignment.Vertical liveAlignment = Alignment.Companion.getCenterVertically();
                        // The live row packs the badge and the text from the start edge and
                        // centers them vertically.
                        contentComposer.startReplaceableGroup(693286680);
                        MeasurePolicy liveMeasurePolicy = RowKt.rowMeasurePolicy(liveArrangement, liveAlignment,
                                contentComposer, 54);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int liveKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap liveLocalMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion liveNodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> liveConstructor = liveNodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> liveContent = LayoutKt.materializerOf(
                                liveRowModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(liveConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer liveUpdater = contentComposer;
                        LayoutValues.setNode(liveUpdater, liveMeasurePolicy, liveNodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(liveUpdater, liveLocalMap, liveNodeCompanion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> liveSetKeyHash = liveNodeCompanion.getSetCompositeKeyHash();
                        if (liveUpdater.getInserting() || !Intrinsics.areEqual(liveUpdater.rememberedValue(), liveKeyHash)) {
                            liveUpdater.updateRememberedValue(liveKeyHash);
                            liveUpdater.apply(liveKeyHash, liveSetKeyHash);
                        }
                        LayoutValues.materialize(liveContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance liveRowScope = RowScopeInstance.INSTANCE;
                        TextStyle badgeStyle = TypographyKt.getLabelSmall();
                        long badgeTextColor = ColorValues.white();
                        // Fixed "LIVE COURSE" badge in white on a horizontal gradient from
                        // swatch150 to swatch152. The badge keeps its own width, and the
                        // description takes the rest of the row.
                        MaterialValues.text("LIVE COURSE", LayoutValues.padding(LayoutValues.background(companion,
                                ColorValues.horizontalGradient(
                                CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch150),
                                ColorValues.box(ColorPalette.swatch152)}))), LayoutValues.dp(20), LayoutValues.dp(cornerRadius)), badgeTextColor, badgeStyle, contentComposer, 0);
                        String descriptionText = courseOverview.getIxbeVexPitchPoint();
                        TextStyle descriptionStyle = PitchValues.withColor(TypographyKt.getBodyLarge(),
                                ColorValues.onSurface(materialTheme.getColors(contentComposer, themeStable)));
                        // The pitch text is rendered as HTML by HtmlTextTB. A weight of 1 with
                        // fill set to true gives it all the row width left after the badge.
                        TextViewsKt.HtmlTextTB(descriptionText,
                                liveRowScope.weight(
                                LayoutValues.padding(LayoutValues.background(companion, ColorPalette.swatch040(materialTheme.getColors(contentComposer, themeStable))), LayoutValues.dp(10), LayoutValues.dp(cornerRadius)), 1.0F, true), descriptionStyle, false, 0, 0, 0,
                                null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, contentComposer, 0,
                                196608, 491512);
                        // Closes, innermost first, the row content group, the row node, the node's
                        // group, the row group and this branch's group.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(1473269681);
                        // Divider branch: the visible dotted line is the swatch034 background
                        // drawn in a DottedLineShape of 12 dp. The divider itself is transparent
                        // and 1.5 dp thick.
                        Modifier dividerModifier = LayoutValues.background(LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, LayoutValues.dp(16)),
                                ColorPalette.swatch034(materialTheme.getColors(contentComposer, themeStable)),
                                new DottedLineShape(LayoutValues.dp(12), null));
                        contentComposer.startReplaceableGroup(511388516);
                        boolean dividerChanged = contentComposer.changed(logoRef) | contentComposer.changed(featuresRef);
                        Object dividerConstraints = contentComposer.rememberedValue();
                        if (dividerChanged || dividerConstraints == Composer.Companion.getEmpty()) {
                            // Same anchors as the live row, below the logo and above the feature
                            // row, so the rest of the layout does not depend on which branch ran.
                            dividerConstraints = new FacultyNoLogoConstraints(logoRef, featuresRef);
                            contentComposer.updateRememberedValue(dividerConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        KitValues.divider(layoutScope.constrainAs(dividerModifier, liveRef, (Function1) dividerConstraints),
                                PageValues.transparent(), LayoutValues.dp((float) 1.5), contentComposer, 432);
                        contentComposer.endReplaceableGroup();
                    }
                    // With exactly three features, the cells spread across the row with
                    // SpaceBetween and the separators get 4 dp padding. Any other count packs the
                    // cells from the start with 24 dp padding.
                    boolean hasThreeFeatures = courseOverview.getClassFeatures().size() == 3;
                    Arrangement.Horizontal featuresArrangement = hasThreeFeatures ? Arrangement.INSTANCE.getSpaceBetween()
                            : Arrangement.INSTANCE.getStart();
                    // The min intrinsic height lets each separator's fillMaxHeight match the
                    // tallest cell instead of taking the whole available height.
                    Modifier featuresBase = IntrinsicKt.height(SizeKt.fillMaxWidth(companion, 1.0F), IntrinsicSize.Min);
                    CharSequence rowPdf = courseOverview.getCurriculumPdf();
                    // Uses the same emptiness test as the button block below. The two must agree,
                    // or the row would link to curriculumRef while no button is composed.
                    boolean rowHasPdf = rowPdf != null && rowPdf.length() != 0;
                    contentComposer.startReplaceableGroup(1618982084);
                    boolean featuresChanged = contentComposer.changed(liveRef) | contentComposer.changed(curriculumRef)
                            | contentComposer.changed(rowHasPdf);
                    Object featuresConstraints = contentComposer.rememberedValue();
                    if (featuresChanged || featuresConstraints == Composer.Companion.getEmpty()) {
                        // Without a curriculum PDF no download button is placed, so the row ends the column itself.
                        featuresConstraints = new DetailsRowConstraints(liveRef, rowHasPdf ? curriculumRef : null);
                        contentComposer.updateRememberedValue(featuresConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier featuresModifier = layoutScope.constrainAs(featuresBase, featuresRef,
                            (Function1) featuresConstraints);
                    Alignment.Vertical featuresAlignment = Alignment.Companion.getTop();
                    contentComposer.startReplaceableGroup(693286680);
                    // Feature cells align to the top of the row, so cells with shorter text do not
                    // sink.
                    MeasurePolicy featuresMeasurePolicy = RowKt.rowMeasurePolicy(featuresArrangement, featuresAlignment,
                            contentComposer, 48);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int featuresKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap featuresLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion featuresNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> featuresConstructor = featuresNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> featuresContent = LayoutKt.materializerOf(
                            featuresModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(featuresConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer featuresUpdater = contentComposer;
                    LayoutValues.setNode(featuresUpdater, featuresMeasurePolicy, featuresNodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(featuresUpdater, featuresLocalMap, featuresNodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> featuresSetKeyHash = featuresNodeCompanion.getSetCompositeKeyHash();
                    if (featuresUpdater.getInserting()
                            || !Intrinsics.areEqual(featuresUpdater.rememberedValue(), featuresKeyHash)) {
                        featuresUpdater.updateRememberedValue(featuresKeyHash);
                        featuresUpdater.apply(featuresKeyHash, featuresSetKeyHash);
                    }
                    LayoutValues.materialize(featuresContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance featuresRowScope = RowScopeInstance.INSTANCE;
                    // With exactly one class feature, the row shows the language inline as "label:
                    // value". Any other count shows heading-over-value cells. In both cases the
                    // value comes from getDalsaTia, not from the feature map.
                    if (courseOverview.getClassFeatures().size() == 1) {
                        contentComposer.startReplaceableGroup(-724445229);
                        String languageLabel = StringResources_androidKt.stringResource(
                                com.dornerio.tbapp.tb_super.R.string.course_language, contentComposer, 0) + ":";
                        TextStyle labelStyle = TypographyKt.getBodyLarge();
                        // Muted label color: a fixed color in dark mode and swatch138 otherwise.
                        // CourseOverviewPitch and the instructor names make the same choice.
                        MaterialValues.text(languageLabel, Modifier.Companion, DarkModeKt.isDarkMode(contentComposer, 0) ? ColorKt.Color(4287862947L)
                                : ColorPalette.swatch138, labelStyle, contentComposer, 0);
                        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(4)), contentComposer, 6);
                        String language = courseOverview.getDalsaTia();
                        TextStyle languageStyle = TypographyKt.getLabelSmall();
                        MaterialValues.text(language, Modifier.Companion, ColorPalette.swatch084(materialTheme.getColors(contentComposer, themeStable)), languageStyle, contentComposer, 0);
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(-724444615);
                        contentComposer.startReplaceableGroup(-724444588);
                        // Each cell appears only when its text is non-empty. The first cell has no
                        // separator, while the material-language and video cells each get one in
                        // front.
                        if (courseOverview.getDalsaTia().length() > 0) {
                            CourseOverviewKt.CourseOverviewPitch(StringResources_androidKt.stringResource(
                                    com.dornerio.tbapp.tb_super.R.string.course_language, contentComposer, 0),
                                    courseOverview.getDalsaTia(), contentComposer, 0);
                        }
                        contentComposer.endReplaceableGroup();
                        contentComposer.startReplaceableGroup(-724444250);
                        if (courseOverview.getMaterialLanguage().length() > 0) {
                            // Separator: a 1 dp wide swatch034 line at full row height, with 4 or
                            // 24 dp padding chosen by hasThreeFeatures.
                            SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(SizeKt.fillMaxHeight(LayoutValues.padding(companion, LayoutValues.dp(hasThreeFeatures ? (float) 4 : 24), 0.0F), 1.0F), LayoutValues.dp(1)), ColorPalette.swatch034(materialTheme.getColors(contentComposer, themeStable))),
                                    contentComposer, 0);
                            CourseOverviewKt.CourseOverviewPitch(StringResources_androidKt.stringResource(
                                    com.dornerio.tbapp.tb_super.R.string.study_material, contentComposer, 0),
                                    courseOverview.getMaterialLanguage(), contentComposer, 0);
                        }
                        contentComposer.endReplaceableGroup();
                        // The video cell needs a "Videos" key with a non-null value. A key that
                        // maps to null shows neither the separator nor the cell.
                        if (courseOverview.getClassFeatures().containsKey("Videos")) {
                            String videoCount = (String) courseOverview.getClassFeatures().get("Videos");
                            if (videoCount != null) {
                                SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(SizeKt.fillMaxHeight(LayoutValues.padding(companion, LayoutValues.dp(hasThreeFeatures ? (float) 4 : 24), 0.0F), 1.0F), LayoutValues.dp(1)), ColorPalette.swatch034(materialTheme.getColors(contentComposer, themeStable))), contentComposer, 0);
                                CourseOverviewKt.CourseOverviewPitch(StringResources_androidKt.stringResource(
                                        com.dornerio.tbapp.tb_super.R.string.number_of_videos, contentComposer, 0),
                                        videoCount, contentComposer, 0);
                                Unit shown = Unit.INSTANCE;
                            }
                        }
                        contentComposer.endReplaceableGroup();
                    }
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.startReplaceableGroup(1059943749);
                    CharSequence curriculumPdf = courseOverview.getCurriculumPdf();
                    // The download button appears only when there is a non-empty curriculum PDF.
                    // It is placed below the feature row and pinned to the parent's bottom by
                    // CurriculumButtonConstraints.
                    if (curriculumPdf != null && curriculumPdf.length() != 0) {
                        String buttonText = StringResources_androidKt.stringResource(
                                com.dornerio.tbapp.tb_super.R.string.download_course_curriculum, contentComposer, 0);
                        Modifier buttonBase = SizeKt.fillMaxWidth(companion, 1.0F);
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean buttonChanged = contentComposer.changed(featuresRef);
                        Object buttonConstraints = contentComposer.rememberedValue();
                        if (buttonChanged || buttonConstraints == Composer.Companion.getEmpty()) {
                            buttonConstraints = new CurriculumButtonConstraints(featuresRef);
                            contentComposer.updateRememberedValue(buttonConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        Modifier buttonModifier = layoutScope.constrainAs(buttonBase, curriculumRef,
                                (Function1) buttonConstraints);
                        Modifier paddingBase = SizeKt.fillMaxWidth(companion, 1.0F);
                        // Button content padding: 16 dp horizontally and 10 dp vertically.
                        float horizontalPadding = 16;
                        float startPadding = LayoutValues.dp(horizontalPadding);
                        float endPadding = LayoutValues.dp(horizontalPadding);
                        float verticalPadding = 10;
                        // Each press runs DownloadCurriculumClick, which calls the callback,
                        // starts the download and tracks the event, in that order.
                        ButtonsKt.actionButton(buttonModifier,
                                buttonText, null, null, 0L, 0L,
                                LayoutValues.padding(paddingBase, startPadding, LayoutValues.dp(verticalPadding), endPadding, LayoutValues.dp(verticalPadding)),
                                new DownloadCurriculumClick(postDownloadCurriculum, courseOverview, context),
                                contentComposer, 0, 60);
                    }
                    contentComposer.endReplaceableGroup();
                    // A hash that differs from the one read before reset means this pass changed
                    // the constraint helpers, so onHelpersChanged requests a new measure.
                    if (scope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public ConstraintContent() {
                super(2);
            }
        }
        // Publishes the Measurer as design info on the layout's semantics, so tooling can read the
        // constraint layout's solved design.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver semantics) {
                ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }
        // Emits the constraint layout with the card modifier plus the design-info semantics, and
        // with ConstraintContent wrapped as a composable lambda as its content.
        SuperCardValues.constraintLayoutContent(SemanticsModifierKt.semantics(layoutModifier, false, new DesignInfoSemantics()),
                (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new ConstraintContent()),
                restartComposer, 48);
        // Closes the constraint layout group, then the column content, the column node and its two
        // groups, in reverse order of opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(1658481263);
        // Density converts the tooltip's dp offsets into pixels.
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        // Tooltip body: positioned from the "+N" chip's root position, it lists the hidden names
        // and closes through HideOnClose.
        final class ToolTipContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                invoke((AnimatedVisibilityScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer toolTipComposer,
                    int toolTipChanged) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2049353176, toolTipChanged, -1,
                            "com.dornerio.tbapp.tb_super.coursePageV2.presentation.CourseOverview.<anonymous>.<anonymous>.<anonymous> (CourseOverview.kt:370)");
                }
                // The tooltip position is the chip's root position shifted 5 dp right and 125 dp
                // down, in pixels. At density 2 with the chip at (300, 400) px, 5 and 125 dp
                // become 10 and 250 px, giving (310, 650).
                long toolTipPosition = IntOffsetKt.IntOffset(
                        CourseOverviewValues.intOffsetX(CourseOverviewKt.accessGetSizeState(toolTipOffset)) + CourseOverviewValues.roundToPx(density, LayoutValues.dp(5)),
                        CourseOverviewValues.intOffsetY(CourseOverviewKt.accessGetSizeState(toolTipOffset)) + CourseOverviewValues.roundToPx(density, LayoutValues.dp(125)));
                List names = CourseOverviewKt.accessGetTeacherNames(teacherNames);
                MutableState<Boolean> visibleState = toolTipVisible;
                toolTipComposer.startReplaceableGroup(1157296644);
                boolean visibleChanged = toolTipComposer.changed(visibleState);
                Object onClose = toolTipComposer.rememberedValue();
                // HideOnClose is remembered against the visibility state, so the close callback
                // stays the same instance across passes.
                if (visibleChanged || onClose == Composer.Companion.getEmpty()) {
                    onClose = new HideOnClose(visibleState);
                    toolTipComposer.updateRememberedValue(onClose);
                }
                toolTipComposer.endReplaceableGroup();
                ToolTipKt.SubjectsToolTip(toolTipPosition, names, (Function0) onClose, toolTipComposer, 64);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            public ToolTipContent() {
                super(3);
            }
        }
        // Shows the tooltip while toolTipVisible is true. It enters by sliding from 200 px above
        // (EnterExitOffset) over 200 ms with linear-out-slow-in easing while fading in from alpha
        // 0. It leaves with a 250 ms fade-out.
        AnimatedVisibilityKt.AnimatedVisibility(getBooleanState(toolTipVisible), null,
                EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(200, 0, EasingKt.getLinearOutSlowInEasing()), EnterExitOffset.INSTANCE)
                .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F)),
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), 0.0F),
                null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -2049353176, true, new ToolTipContent()),
                restartComposer, 199680, 18);
        Unit result = Unit.INSTANCE;
        // Closes the tooltip group, then the Box's content group, node and two opening groups,
        // before the restart group ends.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means the runtime may recompose this call on its own.
        // CourseOverviewRestart then calls CourseOverview again with the same captured arguments.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class CourseOverviewRestart extends Lambda implements Function2 {
                public CourseOverviewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    CourseOverviewKt.CourseOverview(courseOverview, postDownloadCurriculum, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new CourseOverviewRestart());
        }
    }

    /**
     * Writes the visibility flag. ViewMoreToggle and HideOnClose reach it through
     * accessSetBooleanState.
     */
    public static final void setBooleanState(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Offsets travel as packed longs and are boxed back into IntOffset by CourseOverviewValues
     * before being stored.
     */
    public static final void setSizeState(MutableState<IntOffset> state, long value) {
        state.setValue(CourseOverviewValues.boxIntOffset(value));
    }

    /**
     * Feature cell: a column that wraps its width and is centered horizontally. The heading is in
     * body-large muted color, followed by a 4 dp gap and the value in label-small swatch084.
     */
    public static final void CourseOverviewPitch(String heading, String body, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1172880935);
        // Dirty flags: when the 0xe bits of changed are unset, the heading adds 4 if it changed
        // since the last pass or 2 if not. The body does the same under 0x70 with 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(heading) ? 4 : 2) | changed;
        }
        int dirtyFlags = (changed & 0x70) == 0 ? dirty | (restartComposer.changed(body) ? 32 : 16) : dirty;
        // Skips when the masked flags equal 18, meaning heading unchanged (2) plus body unchanged
        // (16) and no other masked bit set, and the composer allows skipping. Any change adds 4 or
        // 32 instead and misses 18.
        if ((dirtyFlags & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1172880935, dirtyFlags, -1,
                        "com.dornerio.tbapp.tb_super.coursePageV2.presentation.CourseOverviewPitch (CourseOverview.kt:386)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(
                    columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            LayoutValues.materialize(content, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle headingStyle = TypographyKt.getBodyLarge();
            MaterialValues.text(heading, Modifier.Companion, DarkModeKt.isDarkMode(restartComposer, 0) ? ColorKt.Color(4287862947L) : ColorPalette.swatch138, headingStyle, restartComposer, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(4)), restartComposer, 6);
            TextStyle bodyStyle = TypographyKt.getLabelSmall();
            MaterialValues.text(body, Modifier.Companion, ColorPalette.swatch084(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), bodyStyle, restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class PitchRestart extends Lambda implements Function2 {
                public PitchRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    CourseOverviewKt.CourseOverviewPitch(heading, body, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new PitchRestart());
        }
    }

    /**
     * Faculty and instructor block: a vertically centered column with an optional faculty-name row
     * and an optional instructor row. With more than two instructors, it also publishes the extra
     * names through setMoreTeachersNameList and reports the "+N" chip's root position through
     * positionOffset. Each chip click calls onViewMoreFacultiesClicked with true.
     */
    public static final void EducatorDetails(Modifier modifier, String facultyName, List<? extends Instructor> instructors,
            Function1<? super Boolean, Unit> onViewMoreFacultiesClicked,
            Function1<? super IntOffset, Unit> positionOffset,
            Function1<? super List<String>, Unit> setMoreTeachersNameList,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1076984007);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1076984007, changed, -1,
                    "com.dornerio.tbapp.tb_super.coursePageV2.presentation.EducatorDetails (CourseOverview.kt:410)");
        }
        // A blank name counts as absent: null, "" and "  " all hide the name row and switch the
        // instructor names to the caption style.
        boolean hasFacultyName = facultyName != null && !StringsKt.isBlank(facultyName);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Horizontal columnAlignment = alignmentCompanion.getStart();
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical columnArrangement = arrangement.getCenter();
        int columnFlags = changed & 0xe | 0x1b0;
        restartComposer.startReplaceableGroup(-483455358);
        int shiftedFlags = columnFlags >> 3;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, restartComposer,
                shiftedFlags & 0x70 | shiftedFlags & 0xe);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
        int materializerFlags = (columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        LayoutValues.materialize(content, restartComposer, materializerFlags >> 3 & 0x70);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        restartComposer.startReplaceableGroup(44225485);
        if (hasFacultyName) {
            Arrangement.Horizontal rowArrangement = arrangement.getStart();
            Alignment.Vertical rowAlignment = alignmentCompanion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(2));
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(
                    rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // This cannot throw here, because hasFacultyName already excluded null.
            Intrinsics.checkNotNull(facultyName);
            TextStyle nameStyle = TypographyKt.getTitleLarge();
            TextAlign nameAlign = CardValues.textAlignStart();
            // Faculty name in title-large with the theme's faculty color, followed by a 6 dp gap
            // and a verified tick icon.
            MaterialValues.text(facultyName, Modifier.Companion, ColorPalette.facultyNameColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), nameAlign, nameStyle, restartComposer, 0);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(6)), restartComposer, 6);
            ImageKt.Image(PainterResources_androidKt.painterResource(
                    com.dornerio.tbapp.tb_super.R.drawable.ic_verified_tick, restartComposer, 0),
                    "verified tick", null, null, null, 0.0F, null, restartComposer, 56, 124);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(887676050);
        // Null or empty instructors hide the whole instructor row, including the "+N" chip, so
        // nothing is published to the tooltip.
        if (instructors != null && !instructors.isEmpty()) {
            Arrangement.Horizontal rowArrangement = arrangement.getStart();
            Alignment.Vertical rowAlignment = alignmentCompanion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            float rowPadding = 2;
            Modifier rowModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(rowPadding));
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(
                    rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Only the first two instructor names are listed; the rest go behind the "+N" chip
            String shownNames = CollectionsKt.joinToString(CollectionsKt.take(instructors, 2), ", ", "", "",
                    -1, "...", InstructorNameSelector.INSTANCE);
            // Names use body-large under a faculty name and caption-large when the row stands
            // alone. The join limit is -1, so the "..." truncation text never applies: ["A", "B",
            // "C"] gives "A, B".
            TextStyle namesStyle = hasFacultyName ? TypographyKt.getBodyLarge() : TypographyKt.getCaptionLarge();
            TextAlign namesAlign = CardValues.textAlignStart();
            MaterialValues.text(shownNames, Modifier.Companion, DarkModeKt.isDarkMode(restartComposer, 0) ? ColorKt.Color(4287862947L) : ColorPalette.swatch138, namesAlign, namesStyle, restartComposer, 0);
            float spacing = 4;
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(spacing)), restartComposer, 6);
            restartComposer.startReplaceableGroup(44226888);
            // Beyond two instructors, the names from the third on go to the tooltip and are
            // counted on the chip. With five instructors, names 3 to 5 go to
            // setMoreTeachersNameList and the chip reads "+3". The names are published on every
            // composition of this branch, not on click.
            if (instructors.size() > 2) {
                ArrayList allNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instructors, 10));
                Iterator<? extends Instructor> iterator = instructors.iterator();
                while (iterator.hasNext()) {
                    allNames.add(iterator.next().getName());
                }
                ((Function1) setMoreTeachersNameList).invoke(allNames.subList(2, instructors.size()));
                String moreCount = "+" + (instructors.size() - 2);
                TextStyle moreStyle = TypographyKt.getOverline();
                TextAlign moreAlign = TextValues.textAlignCenter();
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                long moreColor = ColorPalette.viewMoreColor(materialTheme.getColors(restartComposer, themeStable));
                // Composed click modifier: each call site remembers its own
                // MutableInteractionSource and attaches a clickable with a null third argument.
                // Its action is a ClickCallback around onViewMoreFacultiesClicked.
                final class NoRippleClickModifier extends Lambda implements Function3 {
                    public final Modifier invoke(Modifier composed, Composer modifierComposer, int modifierChanged) {
                        modifierComposer.startReplaceableGroup(-1745605152);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1745605152, modifierChanged, -1,
                                    "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                        }
                        modifierComposer.startReplaceableGroup(-492369756);
                        Object interactionSource = modifierComposer.rememberedValue();
                        if (interactionSource == Composer.Companion.getEmpty()) {
                            interactionSource = InteractionSourceKt.MutableInteractionSource();
                            modifierComposer.updateRememberedValue(interactionSource);
                        }
                        modifierComposer.endReplaceableGroup();
                        Modifier clickableModifier = LayoutValues.clickable(composed,
                                (MutableInteractionSource) interactionSource, null,
                                new ClickCallback(onViewMoreFacultiesClicked));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        modifierComposer.endReplaceableGroup();
                        return clickableModifier;
                    }

                    public NoRippleClickModifier() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
                        return invoke((Modifier) modifierArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    }
                }
                // Chip look: a 1 dp viewMoreColor border with 4 dp rounded corners, then 6 and 2
                // dp padding inside the border, then the composed click.
                Modifier moreModifier = ComposedModifierKt.composed(LayoutValues.padding(LayoutValues.border(Modifier.Companion, LayoutValues.dp(1), ColorPalette.viewMoreColor(materialTheme.getColors(restartComposer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(spacing))), LayoutValues.dp(6), LayoutValues.dp(rowPadding)),
                        InspectableValueKt.getNoInspectorInfo(), new NoRippleClickModifier());
                restartComposer.startReplaceableGroup(1157296644);
                // The position listener is remembered against positionOffset and rebuilt only when
                // a different callback arrives.
                boolean offsetChanged = restartComposer.changed(positionOffset);
                Object onPositioned = restartComposer.rememberedValue();
                if (offsetChanged || onPositioned == Composer.Companion.getEmpty()) {
                    final class PositionListener extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object coordinatesArg) {
                            invoke((LayoutCoordinates) coordinatesArg);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(LayoutCoordinates coordinates) {
                            // positionInRoot gives a float Offset, and the (int) casts truncate
                            // toward zero, so (120.7, 340.2) is reported as IntOffset(120, 340).
                            long position = LayoutCoordinatesKt.positionInRoot(coordinates);
                            positionOffset.invoke(CourseOverviewValues.boxIntOffset(IntOffsetKt.IntOffset((int) CourseOverviewValues.offsetX(position),
                                    (int) CourseOverviewValues.offsetY(position))));
                        }

                        public PositionListener() {
                            super(1);
                        }
                    }
                    onPositioned = new PositionListener();
                    restartComposer.updateRememberedValue(onPositioned);
                }
                restartComposer.endReplaceableGroup();
                // The chip text carries onGloballyPositioned, so its root position is reported
                // again after each layout pass that places it.
                MaterialValues.text(moreCount, OnGloballyPositionedModifierKt.onGloballyPositioned(moreModifier, (Function1) onPositioned), moreColor, moreAlign, moreStyle, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers EducatorDetailsRestart so the runtime can re-run this call on its own with the
        // same captured arguments.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class EducatorDetailsRestart extends Lambda implements Function2 {
                public EducatorDetailsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    CourseOverviewKt.EducatorDetails(modifier, facultyName, instructors, onViewMoreFacultiesClicked,
                            positionOffset, setMoreTeachersNameList, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new EducatorDetailsRestart());
        }
    }

    public static final boolean getBooleanState(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Returns the stored IntOffset in its packed long form, which the tooltip splits into x and y.
     */
    public static final long getSizeState(MutableState<IntOffset> state) {
        return CourseOverviewValues.unboxIntOffset(state.getValue());
    }

    public static final List<String> getTeacherNames(MutableState<List<String>> state) {
        return state.getValue();
    }

    public static final void setTeacherNames(MutableState<List<String>> state, List<String> list) {
        state.setValue(list);
    }

    // Entry points used by the lambda classes of this screen
    public static final void accessSetBooleanState(MutableState state, boolean value) {
        setBooleanState(state, value);
    }

    public static final long accessGetSizeState(MutableState state) {
        return getSizeState(state);
    }

    public static final void accessSetSizeState(MutableState state, long value) {
        setSizeState(state, value);
    }

    public static final List accessGetTeacherNames(MutableState state) {
        return getTeacherNames(state);
    }

    public static final void accessSetTeacherNames(MutableState state, List list) {
        setTeacherNames(state, list);
    }
}
