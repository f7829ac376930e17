/*
 * Renders a Jetpack Compose assignment detail screen from the view model's UI state and download
 * timer state, both collected as lifecycle-aware state. While loading it shows only a centred
 * loading view. Otherwise an outer scrollable column holds an upper content column and, when the
 * assignment awaits evaluation, a bottom submission column. The upper column shows, in order, at
 * most one status banner, the type tag, title, deadline, duration, marks, instructions, tutorial
 * link, the main action button or buttons, and an evaluation card. Clicks go to the caller's
 * callbacks, and every group, node and trace call opened here must be closed in reverse order
 * before the restart group ends.
 */
package app.assignment.components;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.TextForms;
import composeui.TextValues;

import androidx.compose.material.MaterialTheme;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.platform.InspectableValueKt;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.select.assignment.summary.AssignmentSummary;
import com.dornerio.tbapp.models.select.assignment.summary.Evaluation;
import com.dornerio.tbapp.models.select.assignment.summary.Summary;
import com.dornerio.tbapp.models.select.assignment.summary.SummaryData;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentDetailsNecessary;
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState;

import app.assignment.viewmodel.AssignmentModuleViewModel;
import app.common.TimerState;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.DarkThemeKt;
import ui.components.TextViewsKt;

/**
 * Only holds the screen as a static method; it has no fields or state of its own.
 */
public final class AssignmentScreenKt {

    /**
     * Builds the screen from the view model state plus the caller's flags. isAvailable,
     * isDeadlineMissed and isFinallyExpired, together with assignmentStatus compared against the
     * exact string "incomplete", decide which banner, labels and buttons appear. The Function
     * parameters are only invoked from click handlers, never while composing. The trailing
     * composer and change-flag arguments belong to the Compose runtime and are handed back
     * unchanged through the restart lambda at the end.
     */
    public static final void AssignmentScreen(
            final AssignmentModuleViewModel viewModel,
            final Function0<Unit> goToSubmissionTab,
            final Function2<? super Boolean, ? super String, Unit> viewAssignment,
            final Function0<Unit> getSummaryData,
            final String availableDate,
            final String deadlineDate,
            final boolean isAvailable,
            final boolean isDeadlineMissed,
            final FragmentActivity requireActivity,
            final boolean isFinallyExpired,
            final String finallyExpiredDate,
            final String assignmentStatus,
            final Function1<? super String, Unit> downloadEvaluatedFile,
            final Function1<? super String, Unit> downloadModelAnswerFile,
            final Function1<? super String, Unit> onYoutubeLinkClicked,
            Composer composer, final int changed, final int changed1
    ) {

        // Each listed parameter is declared non-null, so a null argument throws here before any UI
        // is emitted. The change-flag ints are primitives and need no check.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(goToSubmissionTab, "goToSubmissionTab");
        Intrinsics.checkNotNullParameter(viewAssignment, "viewAssignment");
        Intrinsics.checkNotNullParameter(getSummaryData, "getSummaryData");
        Intrinsics.checkNotNullParameter(availableDate, "availableDate");
        Intrinsics.checkNotNullParameter(deadlineDate, "deadlineDate");
        Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
        Intrinsics.checkNotNullParameter(finallyExpiredDate, "finallyExpiredDate");
        Intrinsics.checkNotNullParameter(assignmentStatus, "assignmentStatus");
        Intrinsics.checkNotNullParameter(downloadEvaluatedFile, "downloadEvaluatedFile");
        Intrinsics.checkNotNullParameter(downloadModelAnswerFile, "downloadModelAnswerFile");
        Intrinsics.checkNotNullParameter(onYoutubeLinkClicked, "onYoutubeLinkClicked");

        // Opens the restart group that endRestartGroup closes at the bottom. Every replaceable
        // group and node started in between must be ended before that call, or the slot table gets
        // out of step.
        Composer restartComposer = composer.startRestartGroup(475219244);
        // Tracing runs only while a trace is being recorded, and each start is matched by
        // traceEventEnd just before the restart group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(475219244, changed, changed1, "com.dornerio.tbapp.select.assignmentModule.ui.components.AssignmentScreen (TabAssignment.kt:64)");
        }

        // Icon resource ids are read once and used further down: calendar for the deadline row,
        // marks for the marks row, clock for the duration, hyperlink for the tutorial link, tick
        // for the submitted banner, and caution for both warning banners. The last two arrows are
        // picked by the system dark theme for the arrow buttons.
        int drawable = R.drawable.calander_icon;
        int drawable2 = R.drawable.marks_icon;
        int drawable3 = R.drawable.icon_clock;
        int drawable4 = R.drawable.hyperlink_icon;
        int drawable5 = R.drawable.green_tick;
        int drawable6 = R.drawable.caution_info;
        int drawable7 = R.drawable.arrow_next;
        int drawable8 = R.drawable.dark_arrow_next;
        // The Android context comes from the composition local. It resolves string resources and
        // is the text source for the availability toast.
        final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Reading getValue() subscribes this restart scope, so any new UI state recomposes the
        // whole screen. Collection is tied to the lifecycle, and the optional owner and state
        // arguments are left at their library defaults.
        final AssignmentUiState uiState = (AssignmentUiState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();
        // timerState may be null. The banner logic only uses it after a null check, and only for a
        // timed assignment that has been started.
        TimerState timerState = (TimerState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getDownloadState(), (LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue();

        // The loading and content branches sit in replaceable groups with different keys, so
        // switching between them discards the other branch's slots instead of trying to reuse
        // them.
        if (uiState.isLoadingState()) {
            restartComposer.startReplaceableGroup(-5449917);
            // Fills the screen with a theme-dependent background and makes it vertically
            // scrollable from a remembered scroll state that starts at offset 0.
            Modifier loadingModifier = ScrollKt.verticalScroll(LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.darkBackground() : ColorValues.white()), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), true, null, false);
            Arrangement.HorizontalOrVertical loadingArrangement = Arrangement.INSTANCE.getCenter();
            restartComposer.startReplaceableGroup(-483455358);
            // The column centres its children vertically, which centres the single loading view.
            MeasurePolicy loadingMeasurePolicy = ColumnKt.columnMeasurePolicy(loadingArrangement, Alignment.Companion.getStart(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int loadingKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap loadingLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion loadingNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> loadingConstructor = loadingNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> loadingMaterializer = LayoutKt.materializerOf(loadingModifier);
            // The node can only be created through a UI applier; any other applier makes the
            // runtime report an invalid applier instead of building a broken tree.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition the layout node is created; on later passes the existing
            // node is reused and only its properties are updated.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(loadingConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer loadingUpdater = restartComposer;
            LayoutValues.setNode(loadingUpdater, loadingMeasurePolicy, loadingNode.getSetMeasurePolicy());
            LayoutValues.setNode(loadingUpdater, loadingLocalMap, loadingNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> loadingSetKeyHash = loadingNode.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one. This skips a redundant node update on ordinary
            // recompositions.
            if (loadingUpdater.getInserting() || !Intrinsics.areEqual(loadingUpdater.rememberedValue(), Integer.valueOf(loadingKeyHash))) {
                loadingUpdater.updateRememberedValue(Integer.valueOf(loadingKeyHash));
                loadingUpdater.apply(Integer.valueOf(loadingKeyHash), loadingSetKeyHash);
            }
            // Applies the modifier chain to the node through the materializer before the column's
            // children are emitted.
            LayoutValues.materialize(loadingMaterializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance loadingColumnScope = ColumnScopeInstance.INSTANCE;
            AssignmentModuleUiElements.LoadingView(null, restartComposer, 0, 1);
            restartComposer.endReplaceableGroup();
            // Closes the node, then the three groups opened for the column layout and the loading
            // branch, in reverse order of opening.
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        } else {
            // The content branch. Its nesting is an outer column, an inner content column, and an
            // optional bottom submission column, each with its own node and group stack.
            restartComposer.startReplaceableGroup(-5449447);
            Modifier modifier = Modifier.Companion;
            Modifier modifierVerticalScroll$default = ScrollKt.verticalScroll(LayoutValues.background(SizeKt.fillMaxSize(modifier, 1.0F), DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.darkBackground() : ColorValues.white()), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), true, null, false);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer column arranges its two children, the content column and the optional
            // submission column, with space between them.
            Arrangement.HorizontalOrVertical vertical = arrangement.getSpaceBetween();
            restartComposer.startReplaceableGroup(-483455358);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicyRememberMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMapCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> function0Constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf = LayoutKt.materializerOf(modifierVerticalScroll$default);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(function0Constructor);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor = restartComposer;
            LayoutValues.setNode(composerConstructor, measurePolicyRememberMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(composerConstructor, compositionLocalMapCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(function3MaterializerOf, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

            // The inner column spans the full width, wraps its height and stacks its children from
            // the top. Everything from the banner to the evaluation card is emitted inside it.
            Modifier modifierBackground$default = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false), DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.darkBackground() : ColorValues.white());
            Arrangement.Vertical verticalTop = arrangement.getTop();
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyRememberMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalTop, alignment.getStart(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMapCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> function0Constructor2 = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf2 = LayoutKt.materializerOf(modifierBackground$default);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(function0Constructor2);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor2 = restartComposer;
            LayoutValues.setNode(composerConstructor2, measurePolicyRememberMeasurePolicy2, companion.getSetMeasurePolicy());
            LayoutValues.setNode(composerConstructor2, compositionLocalMapCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerConstructor2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerConstructor2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            LayoutValues.materialize(function3MaterializerOf2, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Wraps the whole banner choice in one group that ends right after the labelled block,
            // whichever path leaves it.
            restartComposer.startReplaceableGroup(-758212517);
            AssignmentSummary assignmentSummary = uiState.getAssignmentSummary();
            SummaryData data;
            Summary summary;
            Evaluation evaluation;
            boolean notEvaluated;
            // notEvaluated is true only when summary, data, summary and evaluation are all
            // non-null and isEvaluated is exactly Boolean.FALSE. A missing link or a null
            // isEvaluated yields false, and then no banner is shown at all.
            if (assignmentSummary != null && (data = assignmentSummary.getData()) != null && (summary = data.getSummary()) != null
                    && (evaluation = summary.getEvaluation()) != null) {
                notEvaluated = Intrinsics.areEqual(evaluation.isEvaluated(), Boolean.FALSE);
            } else {
                notEvaluated = false;
            }
            // At most one status banner is shown; leaving the block skips the remaining checks
            banner:
            {
                // Every banner requires an unevaluated assignment. Once evaluated, the evaluation
                // card further down takes over instead.
                if (notEvaluated) {
                    // The green submitted banner has top priority. It needs the assignment to be
                    // available and isSubmitted to be exactly TRUE. For example, available with
                    // isSubmitted null falls through to the timer and deadline checks.
                    if (isAvailable) {
                        AssignmentSummary assignmentSummary2 = uiState.getAssignmentSummary();
                        SummaryData data2;
                        Summary summary2;
                        boolean submitted;
                        if (assignmentSummary2 != null && (data2 = assignmentSummary2.getData()) != null
                                && (summary2 = data2.getSummary()) != null) {
                            submitted = Intrinsics.areEqual(summary2.isSubmitted(), Boolean.TRUE);
                        } else {
                            submitted = false;
                        }
                        if (submitted) {
                            restartComposer.startReplaceableGroup(-758212309);
                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                            int themeStable = MaterialTheme.$stable;
                            long successBackground = ColorPalette.successBackground(materialTheme.getColors(restartComposer, themeStable));
                            // The banner title is a string resource, and an empty string is passed
                            // as its second line.
                            String string = context.getString(R.string.assignment_submitted_result);
                            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ignment_submitted_result)");
                            AssignmentModuleUiElements.StatusBanner(null, successBackground, string, "", ColorPalette.successText(materialTheme.getColors(restartComposer, themeStable)), drawable5, ColorPalette.successIcon(materialTheme.getColors(restartComposer, themeStable)), restartComposer, 3072, 1);
                            restartComposer.endReplaceableGroup();
                            break banner;
                        }
                    }
                    // The timer view replaces the warning banners when a timer state exists, the
                    // details mark the assignment as timed, and started is exactly TRUE. This
                    // check is also reached when the assignment is unavailable or not yet
                    // submitted.
                    if (timerState != null) {
                        AssignmentDetailsNecessary details = uiState.getDetails();
                        if (details != null && details.isTimedAssignment()) {
                            // getAssignmentSummary() is not checked for null here because
                            // notEvaluated could only be true if it was non-null on this same
                            // uiState.
                            SummaryData data3 = uiState.getAssignmentSummary().getData();
                            Summary summary3;
                            boolean started;
                            if (data3 != null && (summary3 = data3.getSummary()) != null) {
                                started = Intrinsics.areEqual(summary3.getStarted(), Boolean.TRUE);
                            } else {
                                started = false;
                            }
                            if (started) {
                                restartComposer.startReplaceableGroup(-758211589);
                                AssignmentModuleUiElements.TimerView(timerState, restartComposer, 8);
                                restartComposer.endReplaceableGroup();
                                break banner;
                            }
                        }
                    }
                    // Warns about a missed deadline while submission is still open. This needs the
                    // deadline missed, status "incomplete" and the final expiry not yet reached.
                    // The subtitle appends finallyExpiredDate. Example: not available, no timer,
                    // deadline missed, "incomplete", not finally expired gives this banner.
                    if (isDeadlineMissed && Intrinsics.areEqual(assignmentStatus, "incomplete") && !isFinallyExpired) {
                        restartComposer.startReplaceableGroup(-758211411);
                        // In dark theme the warning background is the base warning colour at 0.24
                        // alpha and the icon takes the warning text colour; light theme uses the
                        // dedicated light background and icon colours.
                        AssignmentModuleUiElements.StatusBanner(null, DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorValues.copyAlpha(ColorPalette.warningBase(), 0.24f) : ColorPalette.warningLightBackground(), context.getString(R.string.deadline_missed) + " !", context.getString(R.string.still_submit_for_evaluation_till) + " " + finallyExpiredDate, ColorPalette.warningText(), drawable6, DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.warningText() : ColorPalette.warningIcon(), restartComposer, 0, 1);
                        restartComposer.endReplaceableGroup();
                    } else if (isFinallyExpired && Intrinsics.areEqual(assignmentStatus, "incomplete")) {
                        restartComposer.startReplaceableGroup(-758210429);
                        long warningBackground = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorValues.copyAlpha(ColorPalette.warningBase(), 0.24f) : ColorPalette.warningLightBackground();
                        String string2 = context.getString(R.string.all_deadline_missed);
                        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.all_deadline_missed)");
                        AssignmentModuleUiElements.StatusBanner(null, warningBackground, string2, "", ColorPalette.warningText(), drawable6, DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.warningText() : ColorPalette.warningIcon(), restartComposer, 3072, 1);
                        restartComposer.endReplaceableGroup();
                    } else {
                        // With no banner to show, an empty group is still emitted so this branch
                        // keeps its own slot.
                        restartComposer.startReplaceableGroup(-758209661);
                        restartComposer.endReplaceableGroup();
                    }
                }
            }
            restartComposer.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(10)), restartComposer, 6);
            // The tag colours flip with the theme: grey background with light text in dark mode,
            // light background with grey text otherwise.
            long tagBackground = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.secondaryGrey() : ColorPalette.lightGreyBackground();
            long tagTextColor = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.lightGreyText() : ColorPalette.secondaryGrey();
            AssignmentDetailsNecessary details2 = uiState.getDetails();
            // The tag reads "MAJOR ASSIGNMENT" only when isMajor is exactly TRUE. Missing details
            // or a null isMajor give "MINOR ASSIGNMENT".
            AssignmentModuleUiElements.AssignmentTypeTag(modifier, (details2 != null ? Intrinsics.areEqual(details2.isMajor(), Boolean.TRUE) : false) ? "MAJOR ASSIGNMENT" : "MINOR ASSIGNMENT", tagBackground, tagTextColor, restartComposer, 6, 0);
            SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(4)), restartComposer, 6);
            long titleColor = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.darkModeTitleText() : ColorValues.black();
            AssignmentDetailsNecessary details3 = uiState.getDetails();
            String entityName;
            // A missing details object or a null entity name falls back to the literal title text.
            if (details3 == null || (entityName = details3.getEntityName()) == null) {
                entityName = "Assignment Name";
            }
            AssignmentModuleUiElements.AssignmentTitle(null, entityName, titleColor, restartComposer, 0, 1);

            restartComposer.startReplaceableGroup(-758208542);
            AssignmentDetailsNecessary details5 = uiState.getDetails();
            // The deadline row is hidden only for a timed assignment that is finally expired.
            // Every other combination, including missing details, shows it.
            if (!(details5 != null && details5.isTimedAssignment()) || !isFinallyExpired) {
                SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(10)), restartComposer, 6);
                long deadlineColor = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.lightGreyText() : ColorPalette.secondaryGrey();
                StringBuilder sb5 = new StringBuilder();
                AssignmentDetailsNecessary details6 = uiState.getDetails();
                String deadlineLabel;
                // A timed assignment gets a fixed "Test Available till" label instead of the
                // localised deadline label.
                if (details6 != null && details6.isTimedAssignment()) {
                    deadlineLabel = "Test Available till";
                } else {
                    deadlineLabel = context.getString(R.string.deadline);
                    Intrinsics.checkNotNullExpressionValue(deadlineLabel, "context.getString(\n     \u2026                        )");
                }
                sb5.append(deadlineLabel);
                sb5.append(": ");
                AssignmentDetailsNecessary details7 = uiState.getDetails();
                String deadline = details7 == null ? null : details7.getDeadline();
                // A null deadline is appended as null, and StringBuilder renders that as the text
                // "null". A present deadline is parsed and then formatted with the given pattern
                // by the shared helpers.
                sb5.append(deadline == null ? null : LibsCommon.formatDate(LibsCommon.parseDate(deadline), "MMM dd, yyyy | hh:mm a"));
                AssignmentModuleUiElements.IconLabel(null, sb5.toString(), deadlineColor, drawable, restartComposer, 0, 1);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-758207408);
            AssignmentDetailsNecessary details10 = uiState.getDetails();
            // The duration row appears only for timed assignments. The second getDetails() call
            // relies on the non-null check just made on the same uiState.
            if (details10 != null && details10.isTimedAssignment()) {
                int assignmentDuration = uiState.getDetails().getAssignmentDuration();
                SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(5)), restartComposer, 6);
                long durationColor = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.lightGreyText() : ColorPalette.secondaryGrey();
                // The integer duration is turned into display text by the shared duration
                // formatter and prefixed with "Duration: ".
                AssignmentModuleUiElements.IconLabel(null, "Duration: " + DateUtil.Companion.formatDuration(assignmentDuration), durationColor, drawable3, restartComposer, 0, 1);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(5)), restartComposer, 6);
            long marksColor = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.lightGreyText() : ColorPalette.secondaryGrey();
            StringBuilder builder = new StringBuilder();
            builder.append(context.getString(R.string.marks));
            builder.append(": ");
            AssignmentDetailsNecessary details11 = uiState.getDetails();
            // A null details object appends null, so the row shows the marks label followed by
            // "null".
            builder.append(details11 != null ? details11.getTotalMarks() : null);
            AssignmentModuleUiElements.IconLabel(null, builder.toString(), marksColor, drawable2, restartComposer, 0, 1);
            AssignmentDetailsNecessary details12 = uiState.getDetails();
            String instruction = details12 != null ? details12.getInstruction() : null;
            restartComposer.startReplaceableGroup(-758206306);
            // The instructions heading and body appear only when an instruction string exists. An
            // empty string still passes this check.
            if (instruction != null) {
                SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(5)), restartComposer, 6);
                long instructionColor = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.lightGreyText() : ColorPalette.secondaryGrey();
                TextStyle titleStyle = TypographyKt.getTitleLarge();
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                // The heading uses the title-large style in semi-bold, full width with 20dp of
                // padding; the remaining positional arguments keep their defaults.
                TextForms.Text(
                        "Instructions :",
                        SizeKt.fillMaxWidth(LayoutValues.padding(modifier, LayoutValues.dp(20), 0.0F), 1.0F),
                        instructionColor,
                        0L,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        restartComposer,
                        196662,
                        0,
                        64984
                );
                Modifier instructionModifier = LayoutValues.padding(modifier, LayoutValues.dp(24), LayoutValues.dp(6));
                int textOption = 2;
                // The instruction is rendered as HTML by the shared text view, re-read from the
                // details already known to be non-null.
                TextViewsKt.HtmlTextTB(uiState.getDetails().getInstruction(), instructionModifier, null, false, textOption, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, restartComposer, 24624, 0, 524268);
                Unit unit2 = Unit.INSTANCE;
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-758205356);
            // The tutorial link appears only while the assignment is not finally expired, status
            // is exactly "incomplete", and the details carry a tutorial URL.
            if (!isFinallyExpired && Intrinsics.areEqual(assignmentStatus, "incomplete")) {

                AssignmentDetailsNecessary details13 = uiState.getDetails();

                // The URL is held in a final local so the click lambda below can capture it and
                // pass that same value when tapped.
                final String tutorialUrl = details13 == null ? null : details13.getTutorialUrl();
                if (tutorialUrl != null) {
                    SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(5)), restartComposer, 6);
                    long linkColor = ColorPalette.primary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                    String stringResource = StringResources_androidKt.stringResource(R.string.how_to_attempt_a_timed_test, restartComposer, 0);
                    // Clickable without ripple that opens the tutorial link
                    Modifier composedModifier = ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new Function3<Modifier, Composer, Integer, Modifier>() {
                        @Override
                        public Modifier invoke(Modifier composed, Composer composer2, Integer changedFlags) {
                            // Bridges the boxed Integer flags from the generic invoke to the
                            // primitive overload.
                            return composeModifier(composed, composer2, changedFlags.intValue());
                        }

                        public final Modifier composeModifier(Modifier composed, Composer composer2, int i) {
                            Intrinsics.checkNotNullParameter(composed, "$this$composed");
                            composer2.startReplaceableGroup(-1745605152);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1745605152, i, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                            }
                            composer2.startReplaceableGroup(-492369756);
                            // The first pass finds the Empty sentinel, creates an interaction
                            // source and stores it. Later passes get back the same instance, so
                            // its interaction state survives recomposition.
                            Object objRememberedValue = composer2.rememberedValue();
                            if (objRememberedValue == Composer.Companion.getEmpty()) {
                                objRememberedValue = InteractionSourceKt.MutableInteractionSource();
                                composer2.updateRememberedValue(objRememberedValue);
                            }
                            composer2.endReplaceableGroup();
                            // The null passed after the interaction source leaves the clickable
                            // without a visual indication. The click handler only forwards the
                            // captured URL.
                            Modifier modifierClickable$default = LayoutValues.clickable(composed, (MutableInteractionSource) objRememberedValue, null, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    openTutorial();
                                    return Unit.INSTANCE;
                                }

                                public final void openTutorial() {
                                    onYoutubeLinkClicked.invoke(tutorialUrl);
                                }
                            });
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            composer2.endReplaceableGroup();
                            return modifierClickable$default;
                        }
                    });
                    // The label uses the primary theme colour and the hyperlink icon, with the
                    // clickable modifier attached.
                    AssignmentModuleUiElements.IconLabel(composedModifier, stringResource, linkColor, drawable4, restartComposer, 0, 0);
                    Unit unit3 = Unit.INSTANCE;
                }
            }
            restartComposer.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(20)), restartComposer, 6);
            AssignmentSummary assignmentSummary3 = uiState.getAssignmentSummary();
            SummaryData data4;
            Summary summary4;
            Evaluation evaluation2;
            boolean evaluated;
            // evaluated mirrors notEvaluated: it is true only when the full chain exists and
            // isEvaluated is exactly TRUE.
            if (assignmentSummary3 != null && (data4 = assignmentSummary3.getData()) != null && (summary4 = data4.getSummary()) != null
                    && (evaluation2 = summary4.getEvaluation()) != null) {
                evaluated = Intrinsics.areEqual(evaluation2.isEvaluated(), Boolean.TRUE);
            } else {
                evaluated = false;
            }
            boolean hasModelAnswer;
            // hasModelAnswer requires an evaluated assignment plus a non-null, non-empty model
            // answer file. For example, evaluated with a file of "" gives false, and the single
            // main button is shown instead.
            if (evaluated) {
                AssignmentDetailsNecessary details14 = uiState.getDetails();
                CharSequence modelAnswerFile = details14 != null ? details14.getModelAnswerFile() : null;
                hasModelAnswer = modelAnswerFile != null && modelAnswerFile.length() != 0;
            } else {
                hasModelAnswer = false;
            }
            // An evaluated assignment with a model answer gets two controls: an arrow button that
            // downloads the model answer, and a separate centred "view assignment" text box below
            // it.
            if (hasModelAnswer) {
                restartComposer.startReplaceableGroup(-758204412);
                long accentColor = ColorPalette.accentBlue();
                String stringResource2 = StringResources_androidKt.stringResource(R.string.view_model_answer_label, restartComposer, 0);
                // The arrow icon variant follows the system theme, dark arrow in dark mode, and so
                // does the button background.
                int drawable9 = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? drawable8 : drawable7;
                long buttonBackground = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.darkBackground() : ColorValues.white();
                // The shared no-op instance fills one callback slot, while the download runs from
                // the lambda that follows it.
                AssignmentModuleUiElements.ArrowButton(null, stringResource2, drawable9, accentColor, "right", false, NoOpModelAnswerAction.instance, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        downloadModelAnswer();
                        return Unit.INSTANCE;
                    }

                    // Details and the file name are read when the button is tapped, not at
                    // composition. If either is null at that point, nothing happens.
                    public final void downloadModelAnswer() {
                        AssignmentDetailsNecessary details15 = uiState.getDetails();
                        if (details15 != null) {
                            String modelAnswerFile = details15.getModelAnswerFile();
                            if (modelAnswerFile != null) {
                                downloadModelAnswerFile.invoke(modelAnswerFile);
                            }
                        }
                    }
                }, buttonBackground, false, restartComposer, 1794048, 513);
                // The view-assignment box spans the full width, is 40dp tall, and has 5dp of
                // padding on one side.
                Modifier modifierHeight = LayoutValues.height(LayoutValues.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, LayoutValues.dp(5), 0.0F, 0.0F), LayoutValues.dp(40));
                // Same remember pattern as above: one interaction source is created on the first
                // pass and kept for this clickable box.
                restartComposer.startReplaceableGroup(-492369756);
                Object interactionSource = restartComposer.rememberedValue();
                if (interactionSource == Composer.Companion.getEmpty()) {
                    interactionSource = InteractionSourceKt.MutableInteractionSource();
                    restartComposer.updateRememberedValue(interactionSource);
                }
                restartComposer.endReplaceableGroup();
                Modifier modifierClickable = LayoutValues.clickable(modifierHeight, (MutableInteractionSource) interactionSource, null, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        openAssignment();
                        return Unit.INSTANCE;
                    }

                    // Passes FALSE as the first argument, so this path never asks to start a timed
                    // attempt. It does nothing when details or the resource are null at tap time.
                    public final void openAssignment() {
                        AssignmentDetailsNecessary details16 = uiState.getDetails();
                        if (details16 != null) {
                            String resource = details16.getResource();
                            if (resource != null) {
                                viewAssignment.invoke(Boolean.FALSE, resource);
                            }
                        }
                    }
                });
                Alignment boxAlignment = alignment.getCenter();
                restartComposer.startReplaceableGroup(733328855);
                // A box measure policy centres the single text child. The node setup that follows
                // matches the column setup, and the closing calls further down end it in reverse
                // order.
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, restartComposer, 6);
                restartComposer.startReplaceableGroup(-1323940314);
                int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap compositionLocalMapCompositionLocalMap3 = restartComposer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> function0Constructor3 = companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf3 = LayoutKt.materializerOf(modifierClickable);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(function0Constructor3);
                } else {
                    restartComposer.useNode();
                }
                Composer composerConstructor3 = restartComposer;
                LayoutValues.setNode(composerConstructor3, boxMeasurePolicy, companion.getSetMeasurePolicy());
                LayoutValues.setNode(composerConstructor3, compositionLocalMapCompositionLocalMap3, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
                if (composerConstructor3.getInserting() || !Intrinsics.areEqual(composerConstructor3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                    composerConstructor3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                    composerConstructor3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
                }
                LayoutValues.materialize(function3MaterializerOf3, restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                String viewAssignmentText = StringResources_androidKt.stringResource(R.string.view_assignment, restartComposer, 0);
                long fontSize = TextUnitKt.getSp(14);
                TextStyle labelStyle = TypographyKt.getLabelMedium();
                // The text is centred inside the box, 14sp, accent blue, in the label-medium
                // style.
                TextForms.Text(viewAssignmentText, boxScope.align(modifier, alignment.getCenter()), ColorPalette.accentBlue(), fontSize, null, null, null, 0L, null, TextValues.textAlignCenter(), 0L, 0,
                        false, 0, 0, null, labelStyle, restartComposer, 3072, 0, 65008);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            } else {
                // Without a model answer, one arrow button carries the main action: viewing,
                // starting a timed attempt, or showing when it becomes available.
                restartComposer.startReplaceableGroup(-758202254);
                long buttonColor;
                // When unavailable the button is disabled grey in both themes. Otherwise it takes
                // primaryVariant in dark theme and primary in light theme, each read inside its
                // own group.
                if (DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)) {
                    restartComposer.startReplaceableGroup(-758202157);
                    buttonColor = !isAvailable ? ColorPalette.disabledGrey() : ColorPalette.primaryVariant(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                    restartComposer.endReplaceableGroup();
                } else {
                    restartComposer.startReplaceableGroup(-758201896);
                    buttonColor = !isAvailable ? ColorPalette.disabledGrey() : ColorPalette.primary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                    restartComposer.endReplaceableGroup();
                }
                String buttonText;
                // Label rules: unavailable gives "available from" plus the date. Available, timed,
                // not started and not finally expired gives the start label. Any other case gives
                // "view assignment". Example: available, timed, started is null, not expired gives
                // the start label, because null does not equal TRUE.
                if (!isAvailable) {
                    buttonText = context.getString(R.string.available_from) + " " + availableDate;
                } else {
                    AssignmentDetailsNecessary details17 = uiState.getDetails();
                    if (details17 != null && details17.isTimedAssignment()) {
                        AssignmentSummary assignmentSummary4 = uiState.getAssignmentSummary();
                        SummaryData data5;
                        Summary summary5;
                        boolean started;
                        if (assignmentSummary4 != null && (data5 = assignmentSummary4.getData()) != null
                                && (summary5 = data5.getSummary()) != null) {
                            started = Intrinsics.areEqual(summary5.getStarted(), Boolean.TRUE);
                        } else {
                            started = false;
                        }
                        if (!started && !isFinallyExpired) {
                            buttonText = context.getString(R.string.start_timed_assignment);
                        } else {
                            buttonText = context.getString(R.string.view_assignment);
                        }
                    } else {
                        buttonText = context.getString(R.string.view_assignment);
                    }
                    Intrinsics.checkNotNullExpressionValue(buttonText, "{\n                      \u2026                        }");
                }
                int drawable9 = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? drawable8 : drawable7;
                // hasModelAnswer is always false in this branch, so the icon goes on the right
                // exactly when available, and showIcon is always true.
                String iconPosition = isAvailable && !hasModelAnswer ? "right" : "";
                long buttonBackground = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.darkBackground() : ColorValues.white();
                boolean showIcon = !hasModelAnswer;
                AssignmentModuleUiElements.ArrowButton(null, buttonText, drawable9, buttonColor, iconPosition, false, NoOpAction.instance, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        openAssignment();
                        return Unit.INSTANCE;
                    }

                    // The click handler recomputes the start-timed decision when tapped, using the
                    // same rule as the label, so the flag matches what the label showed for the
                    // same state.
                    public final void openAssignment() {
                        boolean available = isAvailable;
                        boolean startTimed = false;
                        if (available) {
                            AssignmentDetailsNecessary details18 = uiState.getDetails();
                            if (details18 != null && details18.isTimedAssignment()) {
                                AssignmentSummary assignmentSummary5 = uiState.getAssignmentSummary();
                                SummaryData data6;
                                Summary summary6;
                                boolean started;
                                if (assignmentSummary5 != null && (data6 = assignmentSummary5.getData()) != null
                                        && (summary6 = data6.getSummary()) != null) {
                                    started = Intrinsics.areEqual(summary6.getStarted(), Boolean.TRUE);
                                } else {
                                    started = false;
                                }
                                if (!started && !isFinallyExpired) {
                                    startTimed = true;
                                }
                            }
                            AssignmentDetailsNecessary details19 = uiState.getDetails();
                            if (details19 != null) {
                                String resource = details19.getResource();
                                if (resource != null) {
                                    // Passes the computed flag together with the resource. A null
                                    // details object or a null resource means the call is skipped.
                                    viewAssignment.invoke(startTimed, resource);
                                }
                            }
                        } else {
                            // When the assignment is unavailable, a tap shows a short toast with
                            // the same "available from" text as the label; 0 is the short toast
                            // duration.
                            Toast.makeText(requireActivity,
                                    context.getString(R.string.available_from) + " " + availableDate,
                                    0).show();
                        }
                    }
                }, buttonBackground, showIcon, restartComposer, 1769472, 1);
                restartComposer.endReplaceableGroup();
            }
            restartComposer.startReplaceableGroup(1222632085);
            AssignmentSummary assignmentSummary5 = uiState.getAssignmentSummary();
            SummaryData data6;
            Summary summary7;
            Evaluation evaluation3;
            boolean isEvaluated;
            // isEvaluated is recomputed with the same rule as evaluated above, and the evaluation
            // section shows only when it is true.
            if (assignmentSummary5 != null && (data6 = assignmentSummary5.getData()) != null && (summary7 = data6.getSummary()) != null
                    && (evaluation3 = summary7.getEvaluation()) != null) {
                isEvaluated = Intrinsics.areEqual(evaluation3.isEvaluated(), Boolean.TRUE);
            } else {
                isEvaluated = false;
            }
            if (isEvaluated) {
                // The auto-submit flag is set on the view model on every composition pass that
                // sees an evaluated assignment, not once per screen.
                viewModel.setAutoSubmit(true);
                SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(16)), restartComposer, 6);
                // A 1dp full-width divider in the theme's divider colour, inset by 30dp, with 16dp
                // of space on each side.
                BoxKt.Box(LayoutValues.background(LayoutValues.padding(SizeKt.fillMaxWidth(LayoutValues.height(modifier, LayoutValues.dp(1)), 1.0F), LayoutValues.dp(30), LayoutValues.dp(0)), ColorPalette.divider(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable))), restartComposer, 0);
                SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(16)), restartComposer, 6);
                String string9 = context.getString(R.string.evaluation);
                StringBuilder builder2 = new StringBuilder();
                // getAssignmentSummary() is non-null here because isEvaluated required it. The
                // later reads of the same summary rely on this too.
                SummaryData data7 = uiState.getAssignmentSummary().getData();
                Summary summary8;
                Evaluation evaluation4;
                Integer marks;
                if (data7 != null && (summary8 = data7.getSummary()) != null
                        && (evaluation4 = summary8.getEvaluation()) != null) {
                    marks = evaluation4.getMarks();
                } else {
                    marks = null;
                }
                // The score text is marks, a slash, then total marks. For example, 18 and 20 give
                // "18/20"; a null mark gives "null/20".
                builder2.append(marks);
                builder2.append('/');
                AssignmentDetailsNecessary details18 = uiState.getDetails();
                builder2.append(details18 != null ? details18.getTotalMarks() : null);
                String string10 = builder2.toString();
                SummaryData data8 = uiState.getAssignmentSummary().getData();
                Summary summary9;
                Evaluation evaluation5;
                String feedback;
                // Any missing link in the chain, or a null feedback, leaves the feedback as an
                // empty string.
                if (data8 == null || (summary9 = data8.getSummary()) == null
                        || (evaluation5 = summary9.getEvaluation()) == null
                        || (feedback = evaluation5.getFeedback()) == null) {
                    feedback = "";
                }
                long cardBackground = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.darkCardBackground() : ColorPalette.lightGreyBackground();
                long cardTextColor = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.darkModeTitleText() : ColorValues.black();
                SummaryData data9 = uiState.getAssignmentSummary().getData();
                Summary summary10;
                String status;
                if (data9 != null && (summary10 = data9.getSummary()) != null) {
                    status = summary10.getStatus();
                } else {
                    status = null;
                }
                // The late flag is true only when the summary status equals "late" exactly; a null
                // status gives false.
                boolean zAreEqual = Intrinsics.areEqual(status, "late");
                SummaryData data10 = uiState.getAssignmentSummary().getData();
                Summary summary11;
                Evaluation evaluation6;
                String evaluatedFile;
                if (data10 != null && (summary11 = data10.getSummary()) != null
                        && (evaluation6 = summary11.getEvaluation()) != null) {
                    evaluatedFile = evaluation6.getEvaluatedFile();
                } else {
                    evaluatedFile = null;
                }
                SummaryData data11 = uiState.getAssignmentSummary().getData();
                Summary summary12;
                Evaluation evaluation7;
                Long evaluatedFileSize;
                if (data11 != null && (summary12 = data11.getSummary()) != null
                        && (evaluation7 = summary12.getEvaluation()) != null) {
                    evaluatedFileSize = evaluation7.getEvaluatedFileSize();
                } else {
                    evaluatedFileSize = null;
                }
                Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.evaluation)");
                // The click lambda is remembered and rebuilt only when goToSubmissionTab changes
                // or on the first pass. The card therefore keeps the same instance across
                // recompositions.
                restartComposer.startReplaceableGroup(1157296644);
                boolean zChanged = restartComposer.changed(goToSubmissionTab);
                Object objRememberedValue2 = restartComposer.rememberedValue();
                if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            openSubmissionTab();
                            return Unit.INSTANCE;
                        }

                        public final void openSubmissionTab() {
                            goToSubmissionTab.invoke();
                        }
                    };
                    restartComposer.updateRememberedValue(objRememberedValue2);
                }
                restartComposer.endReplaceableGroup();
                // The card receives the score, feedback, the localised title, theme colours, the
                // late flag, the evaluated file and its size, which may be null. The caller's
                // download callback is passed through unwrapped.
                AssignmentModuleUiElements.EvaluationCard(null, string10, feedback, string9, cardBackground, cardTextColor, zAreEqual, (Function0) objRememberedValue2, evaluatedFile, evaluatedFileSize, downloadEvaluatedFile, restartComposer, 0, (changed1 >> 6) & 14, 1);
                SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(10)), restartComposer, 6);
            }
            // Closes the evaluation group, then the banner-level group, the inner column node and
            // its two layout groups, in reverse order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-5433331);
            AssignmentSummary assignmentSummary6 = uiState.getAssignmentSummary();
            SummaryData data12;
            Summary summary13;
            Evaluation evaluation8;
            boolean awaitingEvaluation;
            if (assignmentSummary6 != null && (data12 = assignmentSummary6.getData()) != null && (summary13 = data12.getSummary()) != null
                    && (evaluation8 = summary13.getEvaluation()) != null) {
                // The submission area needs an evaluation object whose isEvaluated is exactly
                // FALSE. A summary without an evaluation shows no submit or edit button at all.
                awaitingEvaluation = Intrinsics.areEqual(evaluation8.isEvaluated(), Boolean.FALSE);
            } else {
                awaitingEvaluation = false;
            }
            // The area also requires the assignment to be available and not finally expired.
            if (awaitingEvaluation && isAvailable && !isFinallyExpired) {
                // The submission column spans the full width, wraps its height, is padded by 10dp,
                // and stacks its content from the bottom.
                Modifier submissionModifier = LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(10));
                Arrangement.Vertical verticalBottom = arrangement.getBottom();
                restartComposer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyRememberMeasurePolicy4 = ColumnKt.columnMeasurePolicy(verticalBottom, alignment.getStart(), restartComposer, 6);
                restartComposer.startReplaceableGroup(-1323940314);
                int iCurrentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap compositionLocalMapCompositionLocalMap4 = restartComposer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> function0Constructor4 = companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf4 = LayoutKt.materializerOf(submissionModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(function0Constructor4);
                } else {
                    restartComposer.useNode();
                }
                Composer composerConstructor4 = restartComposer;
                LayoutValues.setNode(composerConstructor4, measurePolicyRememberMeasurePolicy4, companion.getSetMeasurePolicy());
                LayoutValues.setNode(composerConstructor4, compositionLocalMapCompositionLocalMap4, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
                if (composerConstructor4.getInserting() || !Intrinsics.areEqual(composerConstructor4.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash4))) {
                    composerConstructor4.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash4));
                    composerConstructor4.apply(Integer.valueOf(iCurrentCompositeKeyHash4), setCompositeKeyHash4);
                }
                LayoutValues.materialize(function3MaterializerOf4, restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                AssignmentSummary assignmentSummary7 = uiState.getAssignmentSummary();
                SummaryData data13;
                Summary summary14;
                boolean submitted;
                if (assignmentSummary7 != null && (data13 = assignmentSummary7.getData()) != null && (summary14 = data13.getSummary()) != null) {
                    submitted = Intrinsics.areEqual(summary14.isSubmitted(), Boolean.TRUE);
                } else {
                    submitted = false;
                }
                // A submitted assignment shows the edit button only when multiple submissions are
                // allowed; otherwise the column stays empty. An unsubmitted one shows the submit
                // button.
                if (submitted) {
                    restartComposer.startReplaceableGroup(-758196785);
                    AssignmentDetailsNecessary details19 = uiState.getDetails();
                    if (details19 != null && details19.getMultipleSubmissionsAllowed()) {
                        long editTextColor = ColorPalette.primary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                        String string11 = context.getString(R.string.edit_your_submission);
                        long editBackground = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorPalette.darkBackground() : ColorValues.white();
                        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.edit_your_submission)");
                        // The shared no-op instance fills one callback slot of the edit button,
                        // and the real edit action is the following lambda.
                        AssignmentModuleUiElements.EditSubmissionButton(null, string11, editTextColor, NoOpEditAction.instance, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                editSubmission();
                                return Unit.INSTANCE;
                            }

                            // Switches to the submission tab first, then passes the summary's
                            // resource to the view model with both other arguments null. The
                            // resource itself may be null.
                            public final void editSubmission() {
                                goToSubmissionTab.invoke();
                                AssignmentSummary assignmentSummary8 = uiState.getAssignmentSummary();
                                SummaryData data14;
                                Summary summary15;
                                String resource;
                                if (assignmentSummary8 != null && (data14 = assignmentSummary8.getData()) != null
                                        && (summary15 = data14.getSummary()) != null) {
                                    resource = summary15.getResource();
                                } else {
                                    resource = null;
                                }
                                viewModel.updateSubmitState(null, null, resource);
                            }
                        }, editBackground, "assignment", restartComposer, 1575936, 1);
                    }
                    restartComposer.endReplaceableGroup();
                } else {
                    restartComposer.startReplaceableGroup(-758195763);
                    String string12 = context.getString(R.string.submit_assignment);
                    Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.submit_assignment)");
                    // The submit text colour is inverted against the primary background: black in
                    // dark theme, white in light theme.
                    long submitTextColor = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorValues.black() : ColorValues.white();
                    long submitBackground = ColorPalette.primary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                    // Same keyed remember as for the evaluation card, so the submit button gets a
                    // stable lambda until goToSubmissionTab changes.
                    restartComposer.startReplaceableGroup(1157296644);
                    boolean zChanged2 = restartComposer.changed(goToSubmissionTab);
                    Object objRememberedValue5 = restartComposer.rememberedValue();
                    if (zChanged2 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                openSubmissionTab();
                                return Unit.INSTANCE;
                            }

                            public final void openSubmissionTab() {
                                goToSubmissionTab.invoke();
                            }
                        };
                        restartComposer.updateRememberedValue(objRememberedValue5);
                    }
                    restartComposer.endReplaceableGroup();
                    AssignmentModuleUiElements.SubmitButton(null, string12, submitTextColor, submitBackground, (Function0) objRememberedValue5, "assignment", false, restartComposer, 196608, 65);
                    restartComposer.endReplaceableGroup();
                }
                // Closes the submission column content group, its node and its two layout groups,
                // and after that the submission-area group.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
            // Unwinds the outer column: its content group, its node, both layout groups, and
            // finally the content-branch group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it. In that case a lambda is registered that the runtime calls to recompose
        // this function on its own.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i) {
                    // Re-runs the screen with the exact captured arguments; updateChangedFlags
                    // adjusts the saved change flags for the restart call.
                    AssignmentScreenKt.AssignmentScreen(viewModel, goToSubmissionTab, viewAssignment, getSummaryData, availableDate, deadlineDate, isAvailable, isDeadlineMissed, requireActivity, isFinallyExpired, finallyExpiredDate, assignmentStatus, downloadEvaluatedFile, downloadModelAnswerFile, onYoutubeLinkClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                }
            });
        }
    }
}
