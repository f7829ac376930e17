/*
 * Draws the total study hours block in Jetpack Compose: a full-width column holding a top row,
 * followed by an empty-state card when the data has no graph data and the caller has not hidden
 * it. renderTotalStudyHours builds the column and delegates to renderTopSection and
 * renderNoTimeSpentLogs; renderTopSection asks getVideoAnalyticsIconRes for a theme-matched icon.
 * Each composable opens restart, replaceable and node groups on the Composer and must close them
 * in exact reverse order. Each then registers a lambda that re-invokes it with its captured
 * arguments when its scope is invalidated. The callbacks object passes unchanged down to a
 * GoToCourseClick.
 */
package app.analytics.totalstudyhours;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.MentorHubValues;
import composeui.PageValues;
import composeui.TextValues;

import ui.components.ButtonsKt;

import app.obredex.contracts.ActionCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import weekly.leaderboard.ui.WeeklyLeaderboardComposeUIKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class TotalStudyHoursComposeUi {

    /**
     * Entry composable. uiData must be non-null; callbacks may be null and only reaches the
     * empty-state button. Apart from the top section and the optional empty-state card, nothing
     * else is emitted into the column here, so when graph data is available the column holds just
     * the top section.
     */
    public static final void renderTotalStudyHours(final ClassAnalysisRankAndScoreData uiData,
                                                   final ActionCallbacks callbacks, boolean hideGraph, Composer composer, final int changed, final int defaultBits) {
        // Throws at once on a null uiData, before any group is opened, so a null argument never
        // leaves a group from this call unclosed.
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer restartComposer = composer.startRestartGroup(-228081788);
        // Bit value 4 of defaultBits marks hideGraph as omitted by the caller, in which case it
        // takes false and the empty state can appear.
        if ((defaultBits & 4) != 0) {
            hideGraph = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-228081788, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.totalStudyHoursGraph.TotalStudyHoursComponent (TotalStudyHoursComposeUI.kt:45)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The outer column fills the full width and paints the screen background colour read from
        // the current composition.
        Modifier columnModifier = LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F), WeeklyLeaderboardComposeUIKt.getScreenBackgroundColor(restartComposer, 0));
        restartComposer.startReplaceableGroup(-483455358);
        // Children stack from the top and line up at the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
        // Composable nodes can only be emitted into a composition whose applier is an Applier;
        // ComposablesKt.invalidApplier() fails fast otherwise instead of building a broken tree.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition a fresh layout node is created from the constructor; on
        // recomposition the existing node at this position is reused, so the node survives
        // updates.
        restartComposer.startNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        // Hands the measure policy and composition locals, each with its ComposeUiNode setter, to
        // LayoutValues.setNode on every pass.
        LayoutValues.setNode(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is remembered in the slot table and applied to the node only when the node
        // is new or the remembered hash differs, so an unchanged hash is not reapplied on every
        // recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Modifier-derived node state is materialized after the node is started and before any
        // child is emitted.
        LayoutValues.materialize(materializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        renderTopSection(uiData, restartComposer, 8);
        restartComposer.startReplaceableGroup(-1733331072);
        // Empty state is shown only when there is no graph data and it is not suppressed
        if (!uiData.getGraphDataAvailable()) {
            if (!hideGraph) {
                // Keeps the callbacks bits of changed (mask 112, the second-parameter slot in both
                // methods) and puts 6 in the modifier slot. Example: changed 32 gives 32 | 6 = 38;
                // in renderNoTimeSpentLogs the nonzero modifier slot avoids the changed(modifier)
                // check, and defaultBits 0 means the passed Modifier.Companion is used as is.
                renderNoTimeSpentLogs(companion, callbacks, restartComposer, (changed & 112) | 6, 0);
            }
        }
        // Groups close in reverse of how they opened: the conditional group, the column content
        // group, the node, then the two layout groups; endRestartGroup follows the tracing end.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup yields null when no restart scope was recorded for this call; only a
        // non-null scope gets a restart lambda.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // hideGraph is reassigned above, so it is not effectively final and the local class
            // needs this final copy to capture it.
            final boolean hideGraphValue = hideGraph;
            // Re-runs this composable when its scope is invalidated
            final class TotalStudyHoursRestart extends Lambda implements Function2 {
                public TotalStudyHoursRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int changedFlags) {
                    // The restart replays the call with the original uiData, callbacks, effective
                    // hideGraph and defaultBits, and with changed passed through
                    // updateChangedFlags after its lowest bit is set.
                    TotalStudyHoursComposeUi.renderTotalStudyHours(uiData, callbacks, hideGraphValue, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }
            }
            scope.updateScope(new TotalStudyHoursRestart());
        }
    }

    /**
     * Draws a row made of the theme-matched analytics icon and a column with the title above an
     * AnnotatedString summary of hours. Unlike the other two composables it has no skip branch, so
     * it emits its content on every call.
     */
    public static final void renderTopSection(final ClassAnalysisRankAndScoreData uiData, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer restartComposer = composer.startRestartGroup(840262868);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(840262868, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.totalStudyHoursGraph.TopSection (TotalStudyHoursComposeUI.kt:67)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The row fills the width over a transparent background, so the outer column's screen
        // background shows through.
        Modifier rowModifier = LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F), PageValues.transparent());
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
        restartComposer.startReplaceableGroup(693286680);
        // Row children start at the start edge and are centered vertically, so the icon and the
        // text column are aligned on the same vertical center.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = restartComposer;
        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        LayoutValues.materialize(rowMaterializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The icon resource depends on the theme: getVideoAnalyticsIconRes returns the dark
        // variant for dark colours.
        Painter painter = PainterResources_androidKt.painterResource(getVideoAnalyticsIconRes(restartComposer, 0), restartComposer, 0);
        int titleRes = com.dornerio.tbapp.resource_module.R.string.total_study_hours_title;
        // The title string doubles as the image content description, so accessibility services
        // read the same title as the text beside it.
        ImageKt.Image(painter, StringResources_androidKt.stringResource(titleRes, restartComposer, 0), companion, null, null, 0.0F, null, restartComposer, 392, 120);
        Modifier columnModifier = LayoutValues.padding(companion, 15, 0.0F);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = restartComposer;
        LayoutValues.setNode(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        LayoutValues.materialize(columnMaterializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Uses the same string resource as the image description, so the visible title and the
        // description always match.
        String title = StringResources_androidKt.stringResource(titleRes, restartComposer, 0);
        TextStyle titleStyle = TypographyKt.titleStyle();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        long titleColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable));
        MaterialValues.text(title, Modifier.Companion, titleColor, titleStyle, restartComposer, 0);
        restartComposer.startReplaceableGroup(191197881);
        // Builds hours, last-week text and label in one string. Example: total 12, last-week text
        // "+2 hrs" and label L give "12  +2 hrs L", where "12" carries no span from this builder,
        // "  +2 hrs" gets the medium onSurface span and " L" the normal secondary-coloured span as
        // well.
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.append(String.valueOf(uiData.getTotalHoursSpent()));
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight hoursWeight = fontWeights.getMedium();
        float hoursFontSize = 10;
        float hoursLetterSpacing = 0.25F;
        long hoursColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable));
        // pushStyle returns an index; popping that index in finally keeps the style stack balanced
        // even when building throws.
        int hoursStyleIndex = builder.pushStyle(MentorHubValues.spanStyle(hoursColor, hoursFontSize, hoursWeight, hoursLetterSpacing));
        try {
            // Two spaces separate the hours figure from the last-week text; both spaces fall
            // inside the medium span.
            builder.append("  " + uiData.getLastWeekHoursSpentText());
            // A second builder holds the change label so its normal-weight, secondary-colour span
            // is kept separate from the outer span.
            AnnotatedString.Builder builder2 = new AnnotatedString.Builder();
            FontWeight changeWeight = fontWeights.getNormal();
            float changeFontSize = 10;
            float changeLetterSpacing = 0.25F;
            long changeColor = ColorPalette.secondaryTextColor(materialTheme.getColors(restartComposer, themeStable));
            int changeStyleIndex = builder2.pushStyle(MentorHubValues.spanStyle(changeColor, changeFontSize, changeWeight, changeLetterSpacing));
            try {
                builder2.append(" " + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.question_attempted_percent_change_label, restartComposer, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder2.pop(changeStyleIndex);
            }
            // Appending the finished inner AnnotatedString copies its span into the outer builder
            // while the medium span is still open, so the label ends up inside both spans.
            builder.append(builder2.toAnnotatedString());
        } finally {
            builder.pop(hoursStyleIndex);
        }
        AnnotatedString hoursText = builder.toAnnotatedString();
        restartComposer.endReplaceableGroup();
        TextStyle valueStyle = TypographyKt.valueStyle();
        KitValues.text(hoursText, LayoutValues.padding(companion, 0.0F, 3, 0.0F, 0.0F), ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable)), valueStyle, restartComposer, 48);
        // Closes the column content group, the column node and its two layout groups, then the row
        // content group, the row node and the row's two layout groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in renderTotalStudyHours, only a non-null scope gets a restart lambda.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class TopSectionRestart extends Lambda implements Function2 {
                public TopSectionRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int changedFlags) {
                    // Replays with the captured uiData and changed, with the lowest bit set before
                    // updateChangedFlags.
                    TotalStudyHoursComposeUi.renderTopSection(uiData, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new TopSectionRestart());
        }
    }

    /**
     * Shows the empty-state card: a rounded surface whose content is a centered label and a
     * go-to-course button. dirty collects per-parameter change bits for modifier and callbacks and
     * decides whether the whole body can be skipped.
     */
    public static final void renderNoTimeSpentLogs(final Modifier modifier, final ActionCallbacks callbacks, Composer composer, final int changed, final int defaultBits) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1997444031);
        // When bit value 1 is set the modifier slot is marked 6 without comparison, and the
        // modifier is replaced with Modifier.Companion before use.
        int modifierDefault = defaultBits & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Bit value 2 of defaultBits fills the callbacks slot with 48 without comparing;
        // otherwise, if the caller left the slot empty, changed(callbacks) yields 32 for a change
        // and 16 for none.
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(callbacks) ? 32 : 16;
        }
        // The body is skipped only when the composer is skipping and the masked flags equal 18,
        // which is 2 + 16: both parameters compared as unchanged. Example: changed 0, defaultBits
        // 0, neither value changed gives dirty 18, so it can skip; the 38 from
        // renderTotalStudyHours masks to 2 and renders, while 22 (callbacks slot 16) masks to 18
        // and can skip.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            // The default replacement happens only inside the non-skipped branch; a skipped call
            // keeps whatever modifier was passed.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1997444031, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.totalStudyHoursGraph.NoTimeSpentLogsDataSection (TotalStudyHoursComposeUI.kt:124)");
            }
            // Card body: empty-state label and the button that opens the course
            final class EmptyStateContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Draws the card body; it calls skipToGroupEnd when the masked content flags equal
                 * 2 and the composer is skipping, which keeps the previously emitted label and
                 * button.
                 */
                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 11) != 2 || !contentComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2085916798, contentChanged, -1, "com.dornerio.tbapp.base_tb_super.analytics.totalStudyHoursGraph.NoTimeSpentLogsDataSection.<anonymous> (TotalStudyHoursComposeUI.kt:133)");
                        }
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Modifier.Companion companion = Modifier.Companion;
                        // The column paints the card background colour and centers its children
                        // horizontally.
                        Modifier columnModifier = LayoutValues.background(companion, WeeklyLeaderboardComposeUIKt.getCardBackgroundColor(contentComposer, 0));
                        ActionCallbacks actionCallbacks = callbacks;
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = contentComposer;
                        LayoutValues.setNode(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                        LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        LayoutValues.materialize(materializer, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // The label uses the title style with the secondary text colour, weight
                        // 500 and centered alignment.
                        String emptyLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.total_study_hours_empty_label, contentComposer, 0);
                        TextStyle labelStyle = TypographyKt.titleStyle();
                        long labelColor = ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable));
                        float topPadding = 15;
                        // This is a plain number turned into dp by the Dp constructor, so both sides get 20 dp
                        // while the bottom padding is left at 0.
                        float horizontalPadding = 20;
                        CardValues.textWeightAlign(emptyLabel, LayoutValues.padding(companion, horizontalPadding, topPadding, horizontalPadding, 0.0F), labelColor, new FontWeight(500), TextValues.textAlignCenter(), labelStyle, contentComposer, 0);
                        String buttonText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.go_to_course, contentComposer, 0);
                        // Each click goes through a GoToCourseClick wrapping callbacks, so with
                        // null callbacks the button still renders and clicking does nothing.
                        ButtonsKt.actionButton(LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, 5), buttonText, null, null, 0L, 0L, null, new GoToCourseClick(actionCallbacks), contentComposer, 6, 124);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        contentComposer.skipToGroupEnd();
                    }
                }

                public EmptyStateContent() {
                    super(2);
                }
            }
            // The card fills the width of the given modifier, gets padding and
            // roundedCornerShape(8), and wraps EmptyStateContent with composableLambda under the
            // same key its trace event uses.
            MaterialValues.surface(LayoutValues.padding(SizeKt.fillMaxWidth(currentModifier, 1.0F), 0.0F, 15, 0.0F, 0.0F), LayoutValues.roundedCornerShape(8), (Function2) ComposableLambdaKt.composableLambda(restartComposer, 2085916798, true, new EmptyStateContent()), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // currentModifier may have been reassigned, so this final copy is what the local class
            // captures; on restart the same defaultBits make the call substitute
            // Modifier.Companion again.
            final Modifier restartModifier = currentModifier;
            // Re-runs this composable when its scope is invalidated
            final class NoTimeSpentLogsRestart extends Lambda implements Function2 {
                public NoTimeSpentLogsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int changedFlags) {
                    TotalStudyHoursComposeUi.renderNoTimeSpentLogs(restartModifier, callbacks, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }
            }
            scope.updateScope(new NoTimeSpentLogsRestart());
        }
    }

    /**
     * Returns a drawable resource id for the analytics icon: the dark variant when the theme
     * colours report not light, otherwise the light variant. It wraps its work in a replaceable
     * group and registers no restart lambda, so it only recomputes when its caller recomposes.
     */
    public static final int getVideoAnalyticsIconRes(Composer composer, int changed) {
        int iconRes;
        composer.startReplaceableGroup(-1714419860);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1714419860, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.totalStudyHoursGraph.getVideoAnalyticsIconRes (TotalStudyHoursComposeUI.kt:159)");
        }
        if (!MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight()) {
            iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_video_analytics_dark;
        } else {
            iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_video_analytics_light;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return iconRes;
    }
}
