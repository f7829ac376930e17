package app.analytics.totalstudyhours;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData;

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

/**
 * Jetpack Compose UI for the total study hours card: a header row with icon, title and hours text,
 * then an empty-state card when no graph data exists.
 */
public final class TotalStudyHoursComposeUi {

    /**
     * Bit 4 of defaultBits marks hideGraph as omitted by the caller, so it falls back to false.
     * The changed bits are passed through to the empty-state call and re-sent on restart, never
     * changed here.
     */
    public static final void renderTotalStudyHours(final ClassAnalysisRankAndScoreData uiData,
                                                   final ActionCallbacks callbacks, boolean hideGraph, Composer composer, final int changed, final int defaultBits) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer restartComposer = composer.i(-228081788);
        if ((defaultBits & 4) != 0) {
            hideGraph = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-228081788, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.totalStudyHoursGraph.TotalStudyHoursComponent (TotalStudyHoursComposeUI.kt:45)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The column fills the width (fraction 1) over the screen background color from the weekly
        // leaderboard UI, so this section sits on the same backdrop as that screen.
        Modifier columnModifier = BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null), WeeklyLeaderboardComposeUIKt.screenBackgroundColor(restartComposer, 0), null, 2, null);
        restartComposer.A(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(columnModifier);
        // Composable nodes can only be emitted into a composition whose applier is an Applier;
        // ComposablesKt.c() fails fast otherwise instead of building a broken tree.
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        // On first composition the node is created with the constructor. On recomposition the
        // existing node is reused, and only changed properties are pushed below.
        if (restartComposer.g()) {
            restartComposer.N(constructor);
        } else {
            restartComposer.s();
        }
        Composer updater = Updater.a(restartComposer);
        Updater.c(updater, measurePolicy, uiNode.e());
        Updater.c(updater, localMap, uiNode.g());
        Function2 setCompositeKeyHash = uiNode.b();
        // The composite key hash is written only when inserting or when it differs from the
        // remembered value, which avoids a node update on every recomposition.
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The header always renders, whatever graph data or hideGraph say. Only the empty-state
        // card below depends on them.
        renderTopSection(uiData, restartComposer, 8);
        restartComposer.A(-1733331072);
        // Empty state is shown only when there is no graph data and it is not suppressed
        if (!uiData.getGraphDataAvailable()) {
            if (!hideGraph) {
                // Masking with 112 keeps only the callbacks bits of changed, which sit in the same
                // bit slot in both calls. OR-ing 6 marks the modifier argument as static, since it
                // is always Modifier.Companion.
                renderNoTimeSpentLogs(companion, callbacks, restartComposer, (changed & 112) | 6, 0);
            }
        }
        // Each S/u call here closes a group opened above with A or H, in reverse order. Adding or
        // removing a child without matching these calls corrupts the slot table.
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            // Captures the resolved hideGraph so a restart reuses the value actually used. The
            // original defaultBits are still passed, so an omitted hideGraph resolves to false
            // again anyway.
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
                    // changed | 1 forces the restarted call to recompose rather than skip, because
                    // the restart happened for a reason.
                    TotalStudyHoursComposeUi.renderTotalStudyHours(uiData, callbacks, hideGraphValue, restartedComposer, RecomposeScopeImplKt.a(changed | 1), defaultBits);
                }
            }
            scope.a(new TotalStudyHoursRestart());
        }
    }

    public static final void renderTopSection(final ClassAnalysisRankAndScoreData uiData, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer restartComposer = composer.i(840262868);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(840262868, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.totalStudyHoursGraph.TopSection (TotalStudyHoursComposeUI.kt:67)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The row background is a fixed color from Color.Companion rather than a theme color. The
        // title and hours text use the theme, so they change with light and dark mode while this
        // does not.
        Modifier rowModifier = BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null), Color.Companion.g(), null, 2, null);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignment.i();
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal horizontalArrangement = arrangement.g();
        restartComposer.A(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, restartComposer, 54);
        restartComposer.A(-1323940314);
        int rowKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowConstructor = uiNode.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(rowConstructor);
        } else {
            restartComposer.s();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.c(rowUpdater, rowMeasurePolicy, uiNode.e());
        Updater.c(rowUpdater, rowLocalMap, uiNode.g());
        Function2 rowSetKeyHash = uiNode.b();
        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The icon's content description reuses the title string, so screen readers announce the
        // same text as the visible title.
        Painter painter = PainterResources_androidKt.d(getVideoAnalyticsIconRes(restartComposer, 0), restartComposer, 0);
        int titleRes = com.dornerio.tbapp.resource_module.R.string.total_study_hours_title;
        ImageKt.Image(painter, StringResources_androidKt.b(titleRes, restartComposer, 0), companion, null, null, 0.0F, null, restartComposer, 392, 120);
        // 15 dp of horizontal padding only (vertical left at 0, mask 2), separating the text
        // column from the icon.
        Modifier columnModifier = PaddingKt.k(companion, Dp.l(15), 0.0F, 2, null);
        restartComposer.A(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int columnKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.r();
        Function0<ComposeUiNode> columnConstructor = uiNode.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.c(columnModifier);
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(columnConstructor);
        } else {
            restartComposer.s();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnMeasurePolicy, uiNode.e());
        Updater.c(columnUpdater, columnLocalMap, uiNode.g());
        Function2 columnSetKeyHash = uiNode.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
        }
        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        String title = StringResources_androidKt.b(titleRes, restartComposer, 0);
        TextStyle titleStyle = TypographyKt.titleStyle();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        long titleColor = materialTheme.a(restartComposer, themeStable).i();
        TextKt.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 65530);
        // This group wraps the AnnotatedString building. It is closed by the S right after
        // builder.n(), and that S must stay paired with this A.
        restartComposer.A(191197881);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // Total hours are printed with String.valueOf, so they show with no unit or rounding.
        // Example: a value of 12 renders as "12".
        builder.i(String.valueOf(uiData.getTotalHoursSpent()));
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight hoursWeight = fontWeights.d();
        long hoursFontSize = TextUnitKt.g(10);
        long hoursLetterSpacing = TextUnitKt.e(0.25);
        long hoursColor = materialTheme.a(restartComposer, themeStable).i();
        // The span pushed here stays open over the last-week text and the nested label. Its
        // finally pop ensures the span closes even if a string lookup throws.
        int hoursStyleIndex = builder.m(new SpanStyle(hoursColor, hoursFontSize, hoursWeight, null, null, null, null, hoursLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
        try {
            // Two spaces separate the hours value from the last-week text. Example: "12  3 hrs"
            // when that text is "3 hrs".
            builder.i("  " + uiData.getLastWeekHoursSpentText());
            AnnotatedString.Builder builder2 = new AnnotatedString.Builder(0, 1, null);
            FontWeight changeWeight = fontWeights.e();
            long changeFontSize = TextUnitKt.g(10);
            long changeLetterSpacing = TextUnitKt.e(0.25);
            long changeColor = ColorPalette.secondaryTextColor(materialTheme.a(restartComposer, themeStable));
            // The nested builder gives the change label its own weight and secondary color. When
            // appended into the outer builder, that span overrides the outer one for those
            // characters.
            int changeStyleIndex = builder2.m(new SpanStyle(changeColor, changeFontSize, changeWeight, null, null, null, null, changeLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
            try {
                builder2.i(" " + StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.question_attempted_percent_change_label, restartComposer, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder2.k(changeStyleIndex);
            }
            // Appended while the outer span is still open, so the label keeps the outer span's 10
            // sp size and 0.25 letter spacing, with the inner color and weight on top.
            builder.g(builder2.n());
        } finally {
            builder.k(hoursStyleIndex);
        }
        AnnotatedString hoursText = builder.n();
        restartComposer.S();
        TextStyle valueStyle = TypographyKt.valueStyle();
        // Only 3 dp of top padding is set (mask 13 leaves start, end and bottom at defaults),
        // spacing the value under the title.
        TextKt.c(hoursText, PaddingKt.m(companion, 0.0F, Dp.l(3), 0.0F, 0.0F, 13, null), materialTheme.a(restartComposer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, valueStyle, restartComposer, 48, 0, 131064);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.m();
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
                    TotalStudyHoursComposeUi.renderTopSection(uiData, restartedComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new TopSectionRestart());
        }
    }

    public static final void renderNoTimeSpentLogs(final Modifier modifier, final ActionCallbacks callbacks, Composer composer, final int changed, final int defaultBits) {
        // dirty gathers per-argument change bits. For each argument, 4 or 32 means it changed and
        // 2 or 16 means it is the same as last time.
        int dirty = changed;
        Composer restartComposer = composer.i(-1997444031);
        int modifierDefault = defaultBits & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.T(callbacks) ? 32 : 16;
        }
        // With both arguments unchanged (masked bits equal 18) and skipping allowed, the whole
        // body is skipped and only the restart scope is kept.
        if ((dirty & 91) != 18 || !restartComposer.k()) {
            if (modifierDefault != 0) {
                // Modifier.Companion is substituted only inside the executed branch. If the call
                // is skipped, currentModifier stays the value that was passed in.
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

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Same skip rule as the outer call, for the lambda's own changed flags: value
                    // 2 means nothing changed.
                    if ((contentChanged & 11) != 2 || !contentComposer.k()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2085916798, contentChanged, -1, "com.dornerio.tbapp.base_tb_super.analytics.totalStudyHoursGraph.NoTimeSpentLogsDataSection.<anonymous> (TotalStudyHoursComposeUI.kt:133)");
                        }
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier columnModifier = BackgroundKt.d(companion, WeeklyLeaderboardComposeUIKt.cardBackgroundColor(contentComposer, 0), null, 2, null);
                        ActionCallbacks actionCallbacks = callbacks;
                        contentComposer.A(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), horizontalAlignment, contentComposer, 48);
                        contentComposer.A(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.r();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = uiNode.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(columnModifier);
                        if (!(contentComposer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(constructor);
                        } else {
                            contentComposer.s();
                        }
                        Composer updater = Updater.a(contentComposer);
                        Updater.c(updater, measurePolicy, uiNode.e());
                        Updater.c(updater, localMap, uiNode.g());
                        Function2 setCompositeKeyHash = uiNode.b();
                        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                            updater.t(compositeKeyHash);
                            updater.B(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        String emptyLabel = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.total_study_hours_empty_label, contentComposer, 0);
                        TextStyle labelStyle = TypographyKt.titleStyle();
                        long labelColor = ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.a(contentComposer, MaterialTheme.$stable));
                        float topPadding = Dp.l(15);
                        // This is a plain number turned into dp by Dp.l, so both sides get 20 dp
                        // while the bottom padding is left at 0.
                        float horizontalPadding = 20;
                        // The 196608 flag tells Text that the FontWeight(500) argument is static.
                        // Centered alignment keeps the message under the icon-less card centered.
                        TextKt.b(emptyLabel, PaddingKt.m(companion, Dp.l(horizontalPadding), topPadding, Dp.l(horizontalPadding), 0.0F, 8, null), labelColor, 0L, null, new FontWeight(500), null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, labelStyle, contentComposer, 196608, 0, 64984);
                        String buttonText = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.go_to_course, contentComposer, 0);
                        // Only 5 dp of bottom padding is set (mask 7), so the button does not
                        // touch the card's edge.
                        ButtonsKt.actionButton(PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.l(5), 7, null), buttonText, null, null, 0L, 0L, null, new GoToCourseClick(actionCallbacks), contentComposer, 6, 124);
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        contentComposer.K();
                    }
                }

                public EmptyStateContent() {
                    super(2);
                }
            }
            // The Surface takes the full width with 15 dp of top margin and 8 dp rounded corners.
            // Its content lambda is keyed by 2085916798, the same key traced inside it, so it must
            // stay stable across recompositions.
            SurfaceKt.a(PaddingKt.m(SizeKt.h(currentModifier, 0.0F, 1, null), 0.0F, Dp.l(15), 0.0F, 0.0F, 13, null), RoundedCornerShapeKt.f(Dp.l(8)), 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.b(restartComposer, 2085916798, true, new EmptyStateContent()), restartComposer, 1572864, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.K();
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            // Captures the resolved modifier, so a restart passes it explicitly. With defaultBits
            // bit 1 still set, it is replaced by Modifier.Companion again.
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
                    TotalStudyHoursComposeUi.renderNoTimeSpentLogs(restartModifier, callbacks, restartedComposer, RecomposeScopeImplKt.a(changed | 1), defaultBits);
                }
            }
            scope.a(new NoTimeSpentLogsRestart());
        }
    }

    public static final int getVideoAnalyticsIconRes(Composer composer, int changed) {
        int iconRes;
        composer.A(-1714419860);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1714419860, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.totalStudyHoursGraph.getVideoAnalyticsIconRes (TotalStudyHoursComposeUI.kt:159)");
        }
        // The check is negated: when the theme flag o() is false the dark icon is chosen, and when
        // it is true the light one.
        if (!MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).o()) {
            iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_video_analytics_dark;
        } else {
            iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_video_analytics_light;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened by A(-1714419860). The function is not restartable, so it needs
        // no scope registration.
        composer.S();
        return iconRes;
    }
}
