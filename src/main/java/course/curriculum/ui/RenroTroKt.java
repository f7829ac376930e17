/*
 * Builds one collapsible curriculum section and handles the module clicks inside it. RenroTro
 * remembers two states at its call site: the index of the expanded section, starting at -1, and a
 * section-locked flag, starting at false. Tapping the card toggles that index, and while it equals
 * sectionIndex the module list is composed with one ModuleClickHandler and one ModuleItemContent
 * per non-null module. Clicks end in navigateToModule, which either sends a params object paired
 * with the context through QuabeNorHolder or launches the video lesson screen. getSubTitle and the
 * two icon lookups supply each row's text and drawable.
 */
package course.curriculum.ui;

import android.content.Context;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle;
import com.dornerio.tbapp.models.velviRa.ModuleEntity;
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams;
import com.dornerio.tbapp.models.params.LessonExploreActivityParams;
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams;
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.SuperPromotedVideoLessonActivity;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import composeui.LayoutValues;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.material.icons.Icons;

import quabenor.QuabeNorHolder;

import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;

import app.ui.theme.ColorPalette;
import theme.AppTypography;
import composeui.ColorValues;
import composeui.CurriculumValues;
import composeui.KitValues;
import composeui.MaterialValues;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

/**
 * Holds the top-level section composable, its helper lookups, and the accessor pairs through which
 * nested lambdas and ModuleClickHandler read and write state.
 */
public final class RenroTroKt {
    /**
     * Composable for one section card. Every non-null parameter is checked on entry and throws
     * when null; entries inside moduleData may be null and are skipped. changed and changed1 are
     * Compose change bitmasks for the parameter list, forwarded to tracing and to the restart
     * lambda.
     */
    public static final void RenroTro(final List<ModuleEntity> moduleData, final Integer sectionNumber, final String name, final String subjectId, final String goalId, final String goalName, final int sectionIndex, final String courseId, final String subTitle, final boolean hasAccess, final String courseName, final boolean fromPremiumCourse, final String subjectCurTime, final String clickText, final GoalWithSubData goalWithSubData, final Function1<? super Boolean, Unit> onLockCLick, final Function1<? super String, Unit> launchLead, Composer composer, final int changed, final int changed1) {
        Intrinsics.checkNotNullParameter(moduleData, "moduleData");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(subjectCurTime, "subjectCurTime");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(onLockCLick, "onLockCLick");
        Intrinsics.checkNotNullParameter(launchLead, "launchLead");
        // Restart group: everything up to endRestartGroup can be re-run on its own when state read
        // in it changes.
        Composer restarted = composer.startRestartGroup(1528268398);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1528268398, changed, changed1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.RenroTro (RenroTro.kt:59)");
        }
        restarted.startReplaceableGroup(-492369756);
        // Remember pattern: the slot holds the composer's Empty marker only on the first pass, so
        // the state object is created once and the same instance comes back on later
        // recompositions.
        Object rememberedExpanded = restarted.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedExpanded == composerCompanion.getEmpty()) {
            MutableState expandedState = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
            restarted.updateRememberedValue(expandedState);
            rememberedExpanded = expandedState;
        }
        restarted.endReplaceableGroup();
        // index of the expanded section, -1 when all are collapsed
        final MutableState<Integer> expandedSection = (MutableState) rememberedExpanded;
        restarted.startReplaceableGroup(-492369756);
        Object rememberedLocked = restarted.rememberedValue();
        // Same remember pattern for the locked flag, stored in the next slot; the order of these
        // two blocks must stay fixed so each state returns from its own slot.
        if (rememberedLocked == composerCompanion.getEmpty()) {
            rememberedLocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restarted.updateRememberedValue(rememberedLocked);
        }
        restarted.endReplaceableGroup();
        // Shared by every ModuleClickHandler in this section, which sets it to true when a locked
        // module is tapped.
        final MutableState<Boolean> sectionLocked = (MutableState) rememberedLocked;
        // Android context read from LocalContext, used both for navigation and for getSubTitle.
        final Context context = (Context) restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        RoundedCornerShape shape = LayoutValues.roundedCornerShape((12));
        Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0f, LayoutValues.dp(10));
        // A new interaction source is created on each composition and passed to the clickable
        // modifier.
        MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
        Integer boxedIndex = sectionIndex;
        restarted.startReplaceableGroup(1618982084);
        // The toggle lambda is reused across recompositions unless the expanded state object,
        // sectionIndex or launchLead changed, which are exactly the values it captures. The
        // non-short-circuit | makes every changed call run, so the composer records each key on
        // every pass.
        boolean expandedChanged = restarted.changed(expandedSection);
        boolean invalid = restarted.changed(boxedIndex) | expandedChanged | restarted.changed(launchLead);
        Object onClick = restarted.rememberedValue();
        if (invalid || onClick == composerCompanion.getEmpty()) {
            // Card click handler: collapses the section when it is already the expanded one,
            // otherwise sets the state to this section's index.
            final class ToggleSection extends Lambda<Unit> implements Function0<Unit> {
                ToggleSection() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    MutableState<Integer> state = expandedSection;
                    int current = RenroTroKt.access$getIntValue(state);
                    int index = sectionIndex;
                    // For sectionIndex 2, a state of -1 becomes 2, and a state of 2 becomes -1.
                    RenroTroKt.access$setIntValue(state, current == index ? -1 : index);
                    // The event fires only after an expand: in the example above, the -1 to 2
                    // click sends course_curriculum_topics_clicked, and the collapse sends
                    // nothing.
                    if (RenroTroKt.access$getIntValue(expandedSection) != -1) {
                        launchLead.invoke("course_curriculum_topics_clicked");
                    }
                }
            }
            onClick = new ToggleSection();
            restarted.updateRememberedValue(onClick);
        }
        restarted.endReplaceableGroup();
        // Card body: a header row with title, subtitle and arrow, then the module list while this
        // section is expanded.
        final class SectionContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            SectionContent() {
                super(2);
            }

            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                // Same skip rule as the module row: changed bits under mask 11 equal to 2 while
                // the composer is skipping keep the last output.
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1926792367, changed2, -1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.RenroTro.<anonymous> (RenroTro.kt:97)");
                    }
                    composer2.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap outerLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> outerFactory = uiNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerMaterializer = LayoutKt.modifierMaterializerOf(companion);
                    // Layout nodes need an Applier-backed composer; otherwise ComposablesKt.invalidApplier()
                    // reports the invalid state.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Node created on insert and reused on recomposition; the policy, locals and
                    // key-hash updates after it follow the same order for every layout in this
                    // body.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(outerFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer outerUpdater = composer2;
                    LayoutValues.setNode(outerUpdater, outerColumnPolicy, uiNode.getSetMeasurePolicy());
                    LayoutValues.setNode(outerUpdater, outerLocalMap, uiNode.getSetResolvedCompositionLocals());
                    Function2 outerSetKeyHash = uiNode.getSetCompositeKeyHash();
                    if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                        outerUpdater.updateRememberedValue(outerKeyHash);
                        outerUpdater.apply(outerKeyHash, outerSetKeyHash);
                    }
                    LayoutValues.materialize(outerMaterializer, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The header row uses space-between, so the title column takes the start and
                    // the arrow icon the end.
                    Arrangement.HorizontalOrVertical headerArrangement = arrangement.getSpaceBetween();
                    Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(headerArrangement, alignment.getTop(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap headerLocalMap = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> headerFactory = uiNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = LayoutKt.modifierMaterializerOf(headerModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(headerFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer headerUpdater = composer2;
                    LayoutValues.setNode(headerUpdater, headerRowPolicy, uiNode.getSetMeasurePolicy());
                    LayoutValues.setNode(headerUpdater, headerLocalMap, uiNode.getSetResolvedCompositionLocals());
                    Function2 headerSetKeyHash = uiNode.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                        headerUpdater.updateRememberedValue(headerKeyHash);
                        headerUpdater.apply(headerKeyHash, headerSetKeyHash);
                    }
                    LayoutValues.materialize(headerMaterializer, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap titleLocalMap = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> titleFactory = uiNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleMaterializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(titleFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer titleUpdater = composer2;
                    LayoutValues.setNode(titleUpdater, titleColumnPolicy, uiNode.getSetMeasurePolicy());
                    LayoutValues.setNode(titleUpdater, titleLocalMap, uiNode.getSetResolvedCompositionLocals());
                    Function2 titleSetKeyHash = uiNode.getSetCompositeKeyHash();
                    if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
                        titleUpdater.updateRememberedValue(titleKeyHash);
                        titleUpdater.apply(titleKeyHash, titleSetKeyHash);
                    }
                    LayoutValues.materialize(titleMaterializer, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    TextStyle titleStyle = AppTypography.titleText();
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    long titleColor = ColorValues.onSurface(theme.getColors(composer2, themeStable));
                    float sixteen = 16;
                    float titleTop = LayoutValues.dp(sixteen);
                    // The section title fills 70 percent of the width, with 16 dp start and top
                    // spacing.
                    MaterialValues.text(name, SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(sixteen), titleTop, 0.0f, 0.0f), 0.7f), titleColor, titleStyle, composer2, 0);
                    TextStyle subtitleStyle = AppTypography.captionStyle();
                    long subtitleColor = ColorPalette.swatch034(theme.getColors(composer2, themeStable));
                    float subtitleTop = LayoutValues.dp(4);
                    // The subtitle comes from the caller, is drawn even when empty, and uses the
                    // swatch034 colour.
                    MaterialValues.text(subTitle, LayoutValues.padding(companion, LayoutValues.dp(sixteen), subtitleTop, 0.0f, LayoutValues.dp(sixteen)), subtitleColor, subtitleStyle, composer2, 0);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The arrow points up while this section is the expanded one and down
                    // otherwise; reading the state here makes the body recompose on each toggle.
                    ImageVector arrow = RenroTroKt.access$getIntValue(expandedSection) == sectionIndex ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE) : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                    float iconVertical = 23;
                    float iconTop = LayoutValues.dp(iconVertical);
                    float iconBottom = LayoutValues.dp(iconVertical);
                    // The arrow has 23 dp top and bottom padding and 18.5 dp end padding, with
                    // Expand/Collapse as its description.
                    CurriculumValues.icon(arrow, "Expand/Collapse", LayoutValues.padding(companion, 0.0f, iconTop, LayoutValues.dp((float) 18.5), iconBottom), composer2, 0);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(-1843308627);
                    // The module list is composed only when the index equals sectionIndex; its
                    // group lets it appear and disappear without shifting later slots.
                    if (RenroTroKt.access$getIntValue(expandedSection) == sectionIndex) {
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy modulesColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int modulesKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap modulesLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> modulesFactory = uiNode.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modulesMaterializer = LayoutKt.modifierMaterializerOf(companion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(modulesFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer modulesUpdater = composer2;
                        LayoutValues.setNode(modulesUpdater, modulesColumnPolicy, uiNode.getSetMeasurePolicy());
                        LayoutValues.setNode(modulesUpdater, modulesLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 modulesSetKeyHash = uiNode.getSetCompositeKeyHash();
                        if (modulesUpdater.getInserting() || !Intrinsics.areEqual(modulesUpdater.rememberedValue(), modulesKeyHash)) {
                            modulesUpdater.updateRememberedValue(modulesKeyHash);
                            modulesUpdater.apply(modulesKeyHash, modulesSetKeyHash);
                        }
                        LayoutValues.materialize(modulesMaterializer, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        long dividerColor = ColorPalette.dividerColor(theme.getColors(composer2, themeStable));
                        // A full-width divider 1 dp high, in the theme divider colour, separates
                        // the header from the list.
                        KitValues.divider(LayoutValues.height(LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(20), 0.0f), LayoutValues.dp(1)), dividerColor, 1.0f, composer2, 0);
                        composer2.startReplaceableGroup(-636391214);
                        // Iterates in list order and skips null entries, so a list with nulls
                        // yields fewer rows and no blank ones.
                        for (ModuleEntity moduleEntity : moduleData) {
                            if (moduleEntity != null) {
                                float elevation = LayoutValues.dp(0);
                                Modifier itemModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                                // Each handler receives name as its section name and the same
                                // sectionLocked state; a fresh handler is built per module on
                                // every composition of the list.
                                ModuleClickHandler clickHandler = new ModuleClickHandler(moduleEntity, hasAccess, subjectCurTime, onLockCLick, context, goalId, courseId, fromPremiumCourse, courseName, name, subjectId, sectionLocked);
                                // The row content is wrapped as a tracked composable lambda, so it
                                // can recompose apart from the list around it.
                                ComposableLambda itemContent = ComposableLambdaKt.composableLambda(composer2, 1651802149, true, new ModuleItemContent(moduleEntity, hasAccess, context));
                                // Zero elevation and full width; the handler and the row content
                                // are both passed to CurriculumValues.clickableSurface.
                                CurriculumValues.clickableSurface(clickHandler, itemModifier, elevation, (Function2) itemContent, composer2, 0);
                            }
                        }
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The whole card is clickable through the remembered toggle with a null indication
        // argument, shaped by LayoutValues.roundedCornerShape(12), and its body is wrapped under
        // the same key the body passes to traceEventStart.
        MaterialValues.surface(LayoutValues.clickable(modifier, interactionSource, null, (Function0) onClick), shape, (Function2) ComposableLambdaKt.composableLambda(restarted, -1926792367, true, new SectionContent()), restarted, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the group can be invalidated; otherwise the
        // scope is given a lambda that re-runs this composable.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class Recompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Recompose() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Re-invokes RenroTro with the captured arguments; changed | 1 sets the lowest
                    // bit before updateChangedFlags adjusts both masks for the restart.
                    RenroTroKt.RenroTro(moduleData, sectionNumber, name, subjectId, goalId, goalName, sectionIndex, courseId, subTitle, hasAccess, courseName, fromPremiumCourse, subjectCurTime, clickText, goalWithSubData, onLockCLick, launchLead, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Boxes and writes the int; each write notifies the readers of the state, such as the arrow
     * choice and the list check.
     */
    public static final void setIntValue(MutableState<Integer> state, int value) {
        state.setValue(Integer.valueOf(value));
    }

    public static final void setBoolValue(MutableState<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Returns the subtitle line for modules that are not video-like, built from string resources.
     * All parameters except type must be non-null; a null or unlisted type yields an empty string.
     * It opens one replaceable group, and every return path closes it, along with the trace,
     * before returning.
     */
    public static final String getSubTitle(Context context, String type, String totalT, String maxM, String qCount, String module, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(totalT, "totalT");
        Intrinsics.checkNotNullParameter(maxM, "maxM");
        Intrinsics.checkNotNullParameter(qCount, "qCount");
        Intrinsics.checkNotNullParameter(module, "module");
        composer.startReplaceableGroup(340021945);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(340021945, changed, -1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.getSubTitle (RenroTro.kt:299)");
        }
        if (type != null) {
            switch (type) {
                case "Lesson": {
                    composer.startReplaceableGroup(-1486872496);
                    composer.startReplaceableGroup(-1486872482);
                    // Singular only when the count text is exactly 1: 1 gives 1 followed by the
                    // space_activity text, and 3 gives 3 followed by space_activities.
                    if (Intrinsics.areEqual(module, "1")) {
                        String result = module + StringResources_androidKt.stringResource(R.string.space_activity, composer, 0);
                        // This path returns early, so it closes the inner and branch groups here;
                        // the fall-through path closes the inner group at the next
                        // endReplaceableGroup.
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        composer.endReplaceableGroup();
                        return result;
                    }
                    composer.endReplaceableGroup();
                    String result = module + StringResources_androidKt.stringResource(R.string.space_activities, composer, 0);
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return result;
                }
                case "Practice": {
                    composer.startReplaceableGroup(-1486871851);
                    // Practice reads as label, space, question count, space, then the questions
                    // text; for qCount 20 the 20 sits between the two resources.
                    String result = StringResources_androidKt.stringResource(R.string.practice_dot_design, composer, 0) + " " + qCount + " " + StringResources_androidKt.stringResource(R.string.questions, composer, 0);
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return result;
                }
                case "Quiz": {
                    composer.startReplaceableGroup(-1486872122);
                    // The quiz template's {qCount} and then {totalT} placeholders are replaced as
                    // literal, case-sensitive text, since ignoreCase is false.
                    String result = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(StringResources_androidKt.stringResource(R.string.quiz_subtitle, composer, 0), "{qCount}", qCount, false), "{totalT}", totalT, false);
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return result;
                }
                case "Test": {
                    composer.startReplaceableGroup(-1486871672);
                    // Test adds {maxM} to the quiz placeholders; an empty value from the caller
                    // replaces its placeholder with nothing.
                    String result = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(StringResources_androidKt.stringResource(R.string.test_subtitle, composer, 0), "{qCount}", qCount, false), "{totalT}", totalT, false), "{maxM}", maxM, false);
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return result;
                }
                case "Notes": {
                    composer.startReplaceableGroup(-1486872249);
                    // Notes use one fixed resource text and ignore the counts.
                    String result = StringResources_androidKt.stringResource(R.string.study_notes_reading_assignment, composer, 0);
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return result;
                }
                default:
                    break;
            }
        }
        // A null type or one not listed above, Video, Doubt Class and Live Class included, opens
        // and closes an empty group so the group structure matches the other branches, then
        // returns an empty string.
        composer.startReplaceableGroup(-1486871341);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return "";
    }

    /**
     * Maps a type to a dark-theme drawable id; null and any unlisted type fall back to the dark
     * video icon.
     */
    public static final int getModuleIconDark(String type, Boolean isDemoClass) {
        if (type != null) {
            switch (type) {
                case "Lesson":
                    return R.drawable.ic_lesson_past_dark_36dp;
                case "Practice":
                    return R.drawable.ic_practice_outline;
                case "Quiz":
                    return R.drawable.ic_test_series_explore_quick_nav_quizzes_dark;
                case "Test":
                    return R.drawable.ic_test_analytics_dark;
                case "Notes":
                    return R.drawable.ic_notes_analytics_dark;
                case "Video":
                    return R.drawable.ic_videos_dark_theme;
                default:
                    break;
            }
        }
        return R.drawable.ic_videos_dark_theme;
    }

    /**
     * Light-theme counterpart of getModuleIconDark, with the same type keys and the same video
     * fallback.
     */
    public static final int getModuleIcon(String type, Boolean isDemoClass) {
        if (type != null) {
            switch (type) {
                case "Lesson":
                    return R.drawable.ic_lesson_item;
                case "Practice":
                    return R.drawable.ic_practice_card_super_landing;
                case "Quiz":
                    return R.drawable.ic_quiz_outline;
                case "Test":
                    return R.drawable.ic_test_icon_for_module;
                case "Notes":
                    return R.drawable.ic_notes_outline;
                case "Video":
                    return R.drawable.ic_video_outline;
                default:
                    break;
            }
        }
        return R.drawable.ic_video_outline;
    }

    /**
     * Opens the screen for a module type. Most types send params through QuabeNorHolder paired
     * with the context. Video, Doubt Class and Live Class start the promoted video lesson screen
     * directly. Any other type does nothing.
     */
    public static final void navigateToModule(String type, Context context, String goalId, String courseId, String moduleId, String moduleName, boolean moduleAvailable, boolean fromPremiumCourse, String courseName, String sectionName, String subjectId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        // A Java string switch compares with equals, so type matching is exact and case-sensitive;
        // type has already been checked non-null above.
        switch (type) {
            case "Lesson": {
                LessonExploreActivityParams lessonExploreActivityParams = new LessonExploreActivityParams();
                lessonExploreActivityParams.setCourseId(courseId);
                // String.valueOf turns a null moduleId into the text null here and for Notes,
                // whereas Quiz substitutes an empty string and Test throws.
                lessonExploreActivityParams.setModuleId(String.valueOf(moduleId));
                lessonExploreActivityParams.setDalteVia(true);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, lessonExploreActivityParams));
                return;
            }
            case "Practice": {
                // The Practice bundle carries the course id, module id, course name and fixed
                // section values; availability and the premium flag are set on it afterwards.
                CytaNoNewBundle cytaNoNewBundle = new CytaNoNewBundle(courseId, moduleId, "section_id", "Free Demo", courseName, false, null, false, null, false, false, null, null, null, null, null, false, null, false, null, null, null, null);
                cytaNoNewBundle.setCourseId(courseId);
                cytaNoNewBundle.setModuleAvailable(moduleAvailable);
                cytaNoNewBundle.setFromPremiumCourse(fromPremiumCourse);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, cytaNoNewBundle));
                return;
            }
            case "Quiz": {
                DailyQuizAttemptActivityParams dailyQuizAttemptActivityParams = new DailyQuizAttemptActivityParams();
                dailyQuizAttemptActivityParams.setCourseId(courseId);
                // A null moduleId becomes an empty string.
                dailyQuizAttemptActivityParams.setModuleId(moduleId == null ? "" : moduleId);
                dailyQuizAttemptActivityParams.setScreenName("Quiz Analysis");
                dailyQuizAttemptActivityParams.setModuleAvailable(moduleAvailable);
                dailyQuizAttemptActivityParams.setSectionName(sectionName);
                // The section id field takes subjectId, and courseId fills both the course and the
                // temp course fields.
                dailyQuizAttemptActivityParams.setSectionId(subjectId);
                dailyQuizAttemptActivityParams.setCourseName(courseName);
                dailyQuizAttemptActivityParams.setTempCourseId(courseId);
                dailyQuizAttemptActivityParams.setFromPremiumCourse(fromPremiumCourse);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, dailyQuizAttemptActivityParams));
                return;
            }
            case "Test": {
                TestAnalysisActivityParams testAnalysisActivityParams = new TestAnalysisActivityParams();
                // A null moduleId throws here, before anything is sent.
                Intrinsics.checkNotNull(moduleId);
                testAnalysisActivityParams.setModuleId(moduleId);
                testAnalysisActivityParams.setCourseId(courseId);
                testAnalysisActivityParams.setModuleAvailable(moduleAvailable);
                testAnalysisActivityParams.setSectionName(sectionName);
                testAnalysisActivityParams.setSectionId(subjectId);
                testAnalysisActivityParams.setCourseName(courseName);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, testAnalysisActivityParams));
                return;
            }
            case "Notes": {
                IxbeVexNotesActivityParams ixbeVexNotesActivityParams = new IxbeVexNotesActivityParams();
                ixbeVexNotesActivityParams.setModuleId(String.valueOf(moduleId));
                ixbeVexNotesActivityParams.setModuleName(String.valueOf(moduleName));
                ixbeVexNotesActivityParams.setPaidCourse(true);
                ixbeVexNotesActivityParams.setEnrolledCourse(false);
                ixbeVexNotesActivityParams.setClassProgress(null);
                ixbeVexNotesActivityParams.setSectionId("section_id");
                // Notes are sent as a demo note of a paid course, with a fixed section id and
                // name, not enrolled and with no class progress.
                ixbeVexNotesActivityParams.setDemo(true);
                ixbeVexNotesActivityParams.setSectionName("Free Demo");
                ixbeVexNotesActivityParams.setCourseId(courseId);
                ixbeVexNotesActivityParams.setCourseName(courseName);
                ixbeVexNotesActivityParams.setModuleAvailable(moduleAvailable);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, ixbeVexNotesActivityParams));
                return;
            }
            // These three cases break out of the switch to reach the launch call after it; default
            // returns without doing anything.
            case "Video":
                break;
            case "Doubt Class":
                break;
            case "Live Class":
                break;
            default:
                return;
        }
        // video-like modules open the promoted video lesson screen
        SuperPromotedVideoLessonActivity.Companion.launch(context, goalId, courseId, moduleId, null, "class");
    }

    /**
     * Unboxes the current value; reading it inside a composable subscribes that scope to later
     * changes.
     */
    public static final int getIntValue(MutableState<Integer> state) {
        return state.getValue().intValue();
    }

    /**
     * Boolean counterpart of getIntValue, with the same subscription effect when read during
     * composition.
     */
    public static final boolean getBoolValue(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * The access$ methods forward to the plain accessors; the nested lambdas in this class and
     * ModuleClickHandler call these.
     */
    public static final int access$getIntValue(MutableState state) {
        return getIntValue(state);
    }

    public static final void access$setIntValue(MutableState state, int value) {
        setIntValue(state, value);
    }

    public static final boolean access$getBoolValue(MutableState state) {
        return getBoolValue(state);
    }

    public static final void access$setBoolValue(MutableState state, boolean value) {
        setBoolValue(state, value);
    }
}
