package elnonix;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import alignment.Alignment;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import composition.Applier;
import composition.ChangedFlags;
import composition.ComposablesKt;
import composition.CompositionLocalMap;
import composition.ScopeUpdateScope;
import composition.SkippableUpdater;
import composition.Updater;

import draw.ClipKt;
import draw.ShadowKt;

import foundation.BorderKt;
import foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.Arrangement;
import layout.ColumnKt;
import layout.DividerKt;
import layout.RowKt;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.SpacerKt;

import material.IconKt;
import material.MaterialThemeKt;
import material.TextComposable;

import measure.LayoutKt;
import measure.MeasurePolicy;

import modifiers.ShadowBorderKt;

import resources.StringResourcesKt;

import shape.RoundedCornerShape;
import shape.ShapesKt;

import style.TextOverflow;

import text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import unit.Dp;

public final class MentorshipSubmittedElnoNixComponents {
    public static final void mentorshipSubmittedSubtaskTopAppBar(
            final Modifier modifier,
            final String appBarTitle,
            final String taskDoc,
            final Function0<Unit> onBackClick,
            final Function1<? super String, Unit> onViewTaskDocClick,
            Composer parentComposer,
            final int changed,
            final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(appBarTitle, "appBarTitle");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onViewTaskDocClick, "onViewTaskDocClick");
        Composer composer = parentComposer.startRestartGroup(-1725982530);
        // Bit 0 of defaults means modifier was omitted, so its slot is marked unchanged (6)
        // without asking the composer; otherwise the slot is filled only when the caller left it
        // uncertain (bits 0xe clear).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Each slot stores 4 when the composer reports the value changed since the last
            // composition and 2 when it is the same; later slots use the same rule shifted by
            // three bits (32/16, 256/128, and so on).
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(appBarTitle) ? 32 : 16;
        }
        int taskDocDefault = defaults & 4;
        String currentTaskDoc = taskDoc;
        if (taskDocDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(taskDoc) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // Lambdas are compared by identity through E rather than by equality, so passing a new
            // lambda instance each time marks this slot changed.
            dirty |= composer.changedInstance(onBackClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onViewTaskDocClick) ? 16384 : 8192;
        }
        // Each parameter owns a 3-bit slot in dirty; 0xb6db masks the "different" and "uncertain"
        // bits of the five slots, and 9362 is the pattern where every slot reads "same" (010 per
        // slot). Only when all five match and the composer allows skipping is the whole body
        // skipped.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An omitted taskDoc is resolved to null here, after the skip check, so the default is
            // applied only when the body actually runs; currentTaskDoc is also what the restart
            // lambda passes back in.
            if (taskDocDefault != 0) {
                currentTaskDoc = null;
            }
            // Trace markers are emitted only while composition tracing is on; the label string is
            // a trace key and has no effect on layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1725982530, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.elnoNix.components.MentorshipSubmittedSubtaskTopAppBar (MentorshipSubmittedElnoNixComponents.kt:55)");
            }
            Modifier wrappedModifier = SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
            MaterialThemeKt materialTheme = MaterialThemeKt.INSTANCE;
            int themeStable = MaterialThemeKt.STABLE;
            Modifier backgroundModifier = BackgroundKt.d(wrappedModifier,
                    ColorPalette.appBarBackground(materialTheme.colors(composer, themeStable)), null, 2, null);
            float borderWidth = 1;
            // The bottom padding of one dp comes before the second background, so the divider
            // colour shows only as a one dp strip under the bar's own background.
            Modifier rowModifier = BackgroundKt.d(PaddingKt.m(backgroundModifier, 0.0F, 0.0F, 0.0F, Dp.of(borderWidth), 7,
                    null), ColorPalette.appBarDivider(), null, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.centerVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.start();
            // Row layout
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            // Creating layout nodes needs an Applier; any other applier type fails here before a
            // node is inserted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // During first composition (inserting) a new node is created from the factory; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.create(composer);
            Updater.set(rowUpdater, rowPolicy, uiNode.e());
            Updater.set(rowUpdater, rowLocals, uiNode.g());
            Function2 setRowKeyHash = uiNode.b();
            // The key hash is written to the node only when the node is new or the stored hash
            // differs, so unchanged rows skip the setter.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            // The modifier materializer must run after the node's policy and locals are set and
            // before the children are emitted.
            rowContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            float smallSpacing = 4;
            Modifier backButtonModifier = PaddingKt.i(SizeKt.q(PaddingKt.i(companion, Dp.of(smallSpacing)), Dp.of(48)),
                    Dp.of(12));
            Painter backIcon = PainterResources_androidKt.d(R.drawable.ic_back_arrow_white, composer, 0);
            float iconSize = 24;
            Modifier iconModifier = PaddingKt.i(ClipKt.clip(SizeKt.q(companion, Dp.of(iconSize)), ShapesKt.circle()),
                    Dp.of(3));
            ButtonsKt.iconButton(backButtonModifier, onBackClick, false, backIcon, ColorPalette.appBarContent(),
                    iconModifier, Dp.of(iconSize), null, composer, dirty >> 6 & 0x70 | 0x181006, 132);
            Modifier titleModifier = RowScope.weight(rowScope, PaddingKt.k(companion, Dp.of(smallSpacing), 0.0F, 2, null),
                    1.0F, false, 2, null);
            TextStyle titleStyle = TypographyKt.titleStyle();
            TextComposable.text(appBarTitle, titleModifier, ColorPalette.appBarContent(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 2, 0, null, titleStyle, composer, dirty >> 3 & 0xe, 3072, 57336);
            composer.startReplaceableGroup(-18717160);
            final String viewTaskDoc = currentTaskDoc;
            // The view-task button appears only for a non-null taskDoc that is not blank; an empty
            // or whitespace-only string hides it.
            if (viewTaskDoc != null && !StringsKt.isBlank(viewTaskDoc)) {
                Modifier buttonModifier = ClipKt.clip(PaddingKt.k(companion, Dp.of(16), 0.0F, 2, null),
                        ShapesKt.roundedCorner(Dp.of(smallSpacing)));
                composer.startReplaceableGroup(511388516);
                // The click lambda is cached in the composition and rebuilt only when
                // onViewTaskDocClick or the taskDoc changes, so the clickable modifier sees the
                // same instance across recompositions otherwise.
                boolean inputsChanged = composer.changed(onViewTaskDocClick) | composer.changed(viewTaskDoc);
                Object onClick = composer.rememberedValue();
                // The sentinel from Composer.Companion.getEmpty() marks an empty slot, so the lambda is
                // also created on first composition.
                if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                    final class ViewTaskDocClick extends Lambda<Unit> implements Function0<Unit> {
                        ViewTaskDocClick() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            invokeClick();
                            return Unit.INSTANCE;
                        }

                        public final void invokeClick() {
                            onViewTaskDocClick.invoke(viewTaskDoc);
                        }
                    }
                    onClick = new ViewTaskDocClick();
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                Modifier borderedModifier = BorderKt.border(ClickableKt.e(buttonModifier, false, null, null,
                        (Function0<Unit>) onClick, 7, null), Dp.of(borderWidth),
                        ColorPalette.accent(materialTheme.colors(composer, themeStable)),
                        ShapesKt.roundedCorner(Dp.of(smallSpacing)));
                float verticalPadding = Dp.of(smallSpacing);
                Modifier labelModifier = PaddingKt.j(borderedModifier, Dp.of(8), verticalPadding);
                String viewTaskLabel = StringResourcesKt.stringResource(R.string.view_task, composer, 0);
                TextStyle labelStyle = TypographyKt.labelStyle();
                int ellipsis = TextOverflow.Companion.ellipsis();
                TextComposable.text(viewTaskLabel, labelModifier,
                        ColorPalette.accent(materialTheme.colors(composer, themeStable)), 0L, null, null, null, 0L, null,
                        null, 0L, ellipsis, false, 1, 0, null, labelStyle, composer, 0, 3120, 55288);
            }
            // These closing calls must match the A/H groups opened above in reverse order;
            // removing or reordering one corrupts the slot table.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The scope is null when the body did not read any state that could invalidate it;
        // otherwise a restart lambda is registered that re-invokes this function with the same
        // arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final String restartTaskDoc = currentTaskDoc;
            // Re-runs this composable on recomposition
            final class RestartTopAppBar extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartTopAppBar() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer flags) {
                    invoke(restartComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    MentorshipSubmittedElnoNixComponents.mentorshipSubmittedSubtaskTopAppBar(modifier, appBarTitle,
                            restartTaskDoc, onBackClick, onViewTaskDocClick, restartComposer,
                            ChangedFlags.update(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartTopAppBar());
        }
    }

    public static final void subtaskPerformanceOverview(
            final Modifier modifier,
            final Double score,
            final double maxScore,
            final String feedback,
            Composer parentComposer,
            final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = parentComposer.startRestartGroup(-1159045340);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(score) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // maxScore is a primitive double and is compared through the composer's double
            // overload, avoiding boxing.
            dirty |= composer.f(maxScore) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(feedback) ? 2048 : 1024;
        }
        // 0x16db with 1170 is the all-unchanged pattern for four parameter slots; the body is
        // skipped only when every slot reads "same".
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1159045340, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.elnoNix.components.MentorshipSubtaskPerformanceOverviewComponent (MentorshipSubmittedElnoNixComponents.kt:149)");
            }
            Modifier columnModifier = SizeKt.z(modifier, null, false, 3, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            float contentPadding = 16;
            float spacing = Dp.of(contentPadding);
            Alignment.Companion alignments = Alignment.Companion;
            Arrangement.Vertical verticalArrangement = arrangement.spacedBy(spacing, alignments.top());
            // Outer column layout
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.start(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.create(composer);
            Updater.set(columnUpdater, columnPolicy, uiNode.e());
            Updater.set(columnUpdater, columnLocals, uiNode.g());
            Function2 setColumnKeyHash = uiNode.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier.Companion companion = Modifier.Companion;
            Modifier titleModifier = PaddingKt.m(companion, 0.0F, Dp.of(32), 0.0F, 0.0F, 13, null);
            String title = StringResourcesKt.stringResource(R.string.overall_performance_summary, composer, 0);
            MaterialThemeKt materialTheme = MaterialThemeKt.INSTANCE;
            int themeStable = MaterialThemeKt.STABLE;
            long titleColor = materialTheme.colors(composer, themeStable).primary();
            float zero = 0;
            float noPadding = Dp.of(zero);
            SectionTitleKt.sectionTitle(title, titleModifier, Dp.of(zero), titleColor, noPadding, Dp.of(zero), 0.0F, false,
                    composer, 221616, 192);
            Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
            float elevation = 3;
            float shadowElevation = Dp.of(elevation);
            float cornerRadius = 12;
            Modifier cardModifier = PaddingKt.i(BackgroundKt.c(ShadowKt.shadow(fullWidth, shadowElevation,
                    ShapesKt.roundedCorner(Dp.of(cornerRadius)), false, 0L, 0L, 28, null),
                    materialTheme.colors(composer, themeStable).surface(), ShapesKt.roundedCorner(Dp.of(cornerRadius))),
                    Dp.of(contentPadding));
            Alignment.Vertical centerVertically = alignments.centerVertically();
            // Score card row layout
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.start(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(cardModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.create(composer);
            Updater.set(rowUpdater, rowPolicy, uiNode.e());
            Updater.set(rowUpdater, rowLocals, uiNode.g());
            Function2 setRowKeyHash = uiNode.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageKt.image(PainterResources_androidKt.d(BackgroundsKt.isDarkTheme(composer, 0)
                    ? R.drawable.ic_performace_ribbon_badge_dark_36dp
                    : R.drawable.ic_performace_ribbon_badge_light_36dp, composer, 0),
                    "Badge Icon", ClipKt.clip(SizeKt.q(companion, Dp.of(36)), ShapesKt.roundedCorner(Dp.of(8))), null, null,
                    0.0F, null, composer, 56, 120);
            SpacerKt.spacer(SizeKt.v(companion, Dp.of(10)), composer, 6);
            // Score text column layout
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy scorePolicy = ColumnKt.columnMeasurePolicy(arrangement.top(), alignments.start(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int scoreKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap scoreLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> scoreFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scoreContent = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(scoreFactory);
            } else {
                composer.useNode();
            }
            Composer scoreUpdater = Updater.create(composer);
            Updater.set(scoreUpdater, scorePolicy, uiNode.e());
            Updater.set(scoreUpdater, scoreLocals, uiNode.g());
            Function2 setScoreKeyHash = uiNode.b();
            if (scoreUpdater.getInserting() || !Intrinsics.areEqual(scoreUpdater.rememberedValue(), Integer.valueOf(scoreKeyHash))) {
                scoreUpdater.updateRememberedValue(Integer.valueOf(scoreKeyHash));
                scoreUpdater.apply(Integer.valueOf(scoreKeyHash), setScoreKeyHash);
            }
            scoreContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Scores are rounded to the nearest integer, for example 7.6 of 10.0 shows "8/10
            // Marks"; a null score shows "-/10 Marks".
            String scoreText = new StringBuilder()
                    .append(score != null ? (Object) Integer.valueOf(MathKt.roundToInt(score.doubleValue())) : "-").append('/')
                    .append(MathKt.roundToInt(maxScore)).append(" Marks").toString();
            TextStyle scoreStyle = TypographyKt.titleStyle();
            TextComposable.text(scoreText, null, materialTheme.colors(composer, themeStable).onSurface(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, 0, 0, 65530);
            float labelSpacing = 4;
            SpacerKt.spacer(SizeKt.i(companion, Dp.of(labelSpacing)), composer, 6);
            String scoreLabel = StringResourcesKt.stringResource(R.string.score, composer, 0);
            TextStyle scoreLabelStyle = TypographyKt.bodyStyle();
            TextComposable.text(scoreLabel, null, ColorPalette.secondaryText(materialTheme.colors(composer, themeStable)),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scoreLabelStyle, composer, 0, 0, 65530);
            // This run of closing calls ends the score column, then the card row, in reverse of
            // the order they were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1758497824);
            // The feedback card is drawn only for non-null feedback that is not blank.
            if (feedback != null && !StringsKt.isBlank(feedback)) {
                Modifier feedbackModifier = PaddingKt.i(BackgroundKt.c(ShadowKt.shadow(SizeKt.z(SizeKt.h(companion, 0.0F,
                        1, null), null, false, 3, null), Dp.of(elevation), ShapesKt.roundedCorner(Dp.of(cornerRadius)),
                        false, 0L, 0L, 28, null), materialTheme.colors(composer, themeStable).surface(),
                        ShapesKt.roundedCorner(Dp.of(cornerRadius))), Dp.of(contentPadding));
                // Feedback card column layout
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy feedbackPolicy = ColumnKt.columnMeasurePolicy(arrangement.top(), alignments.start(), composer,
                        0);
                composer.startReplaceableGroup(-1323940314);
                int feedbackKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
                CompositionLocalMap feedbackLocals = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> feedbackFactory = uiNode.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> feedbackContent = LayoutKt.materializerOf(feedbackModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(feedbackFactory);
                } else {
                    composer.useNode();
                }
                Composer feedbackUpdater = Updater.create(composer);
                Updater.set(feedbackUpdater, feedbackPolicy, uiNode.e());
                Updater.set(feedbackUpdater, feedbackLocals, uiNode.g());
                Function2 setFeedbackKeyHash = uiNode.b();
                if (feedbackUpdater.getInserting() || !Intrinsics.areEqual(feedbackUpdater.rememberedValue(), Integer.valueOf(feedbackKeyHash))) {
                    feedbackUpdater.updateRememberedValue(Integer.valueOf(feedbackKeyHash));
                    feedbackUpdater.apply(Integer.valueOf(feedbackKeyHash), setFeedbackKeyHash);
                }
                feedbackContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                String feedbackTitle = StringResourcesKt.stringResource(R.string.feedback, composer, 0);
                TextStyle feedbackTitleStyle = TypographyKt.titleStyle();
                long feedbackTitleColor = materialTheme.colors(composer, themeStable).onSurface();
                TextComposable.text(feedbackTitle, null, feedbackTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, feedbackTitleStyle, composer, 0, 0, 65530);
                SpacerKt.spacer(SizeKt.i(companion, Dp.of(labelSpacing)), composer, 6);
                TextStyle feedbackStyle = TypographyKt.bodyStyle();
                TextComposable.text(feedback, null, ColorPalette.secondaryText(materialTheme.colors(composer, themeStable)),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, feedbackStyle, composer,
                        dirty >> 9 & 0xe, 0, 65530);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable on recomposition
            final class RestartPerformanceOverview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartPerformanceOverview() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer flags) {
                    invoke(restartComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    MentorshipSubmittedElnoNixComponents.subtaskPerformanceOverview(modifier, score, maxScore,
                            feedback, restartComposer, ChangedFlags.update(changed | 1));
                }
            }
            scope.updateScope(new RestartPerformanceOverview());
        }
    }

    public static final void subtaskTimelineOverview(
            final Modifier modifier,
            final String submittedOn,
            final String dueOn,
            Composer parentComposer,
            final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(submittedOn, "submittedOn");
        Intrinsics.checkNotNullParameter(dueOn, "dueOn");
        Composer composer = parentComposer.startRestartGroup(455719715);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(submittedOn) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(dueOn) ? 256 : 128;
        }
        // 0x2db with 146 is the all-unchanged pattern for three parameter slots.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace receives changed rather than dirty, so traced flags may not include
                // the composer's own comparisons.
                ComposerKt.traceEventStart(455719715, changed, -1,
                        "com.dornerio.tbapp.mentorship.presentation.elnoNix.components.MentorshipSubtaskTimelineOverview (MentorshipSubmittedElnoNixComponents.kt:116)");
            }
            Modifier wrappedModifier = SizeKt.z(modifier, null, false, 3, null);
            MaterialThemeKt materialTheme = MaterialThemeKt.INSTANCE;
            int themeStable = MaterialThemeKt.STABLE;
            Modifier backgroundModifier = BackgroundKt.d(wrappedModifier,
                    materialTheme.colors(composer, themeStable).surface(), null, 2, null);
            float contentPadding = 16;
            Modifier rowModifier = PaddingKt.i(backgroundModifier, Dp.of(contentPadding));
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.start();
            Alignment.Vertical verticalAlignment = Alignment.Companion.centerVertically();
            // Row layout
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.create(composer);
            Updater.set(rowUpdater, rowPolicy, uiNode.e());
            Updater.set(rowUpdater, rowLocals, uiNode.g());
            Function2 setRowKeyHash = uiNode.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            DateUtil.Companion dateUtil = DateUtil.Companion;
            // Both dates pass through formatDate; the labels are built by concatenation and are
            // not read from string resources.
            TextComposable.text("Submitted on: " + dateUtil.formatDate(submittedOn), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(TypographyKt.bodyStyle(), ColorPalette.secondaryText(materialTheme.colors(composer,
                    themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                    null, 0L, null, null, null, null, null, null, 16777214, null),
                    composer, 0, 0, 65534);
            // A 1 dp wide, 12 dp high strip with 16 dp side padding acts as a vertical separator
            // between the two dates.
            DividerKt.divider(BackgroundKt.d(SizeKt.v(SizeKt.i(PaddingKt.k(Modifier.Companion, Dp.of(contentPadding),
                    0.0F, 2, null), Dp.of(12)), Dp.of(1)), ColorPalette.secondaryText(materialTheme.colors(composer,
                    themeStable)), null, 2, null), composer, 0);
            TextComposable.text("Due On: " + dateUtil.formatDate(dueOn), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    TextStyle.copy(TypographyKt.bodyStyle(), ColorPalette.secondaryText(materialTheme.colors(composer,
                    themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                    null, 0L, null, null, null, null, null, null, 16777214, null),
                    composer, 0, 0, 65534);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable on recomposition
            final class RestartTimelineOverview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartTimelineOverview() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer flags) {
                    invoke(restartComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    MentorshipSubmittedElnoNixComponents.subtaskTimelineOverview(modifier, submittedOn, dueOn,
                            restartComposer, ChangedFlags.update(changed | 1));
                }
            }
            scope.updateScope(new RestartTimelineOverview());
        }
    }

    public static final void uploadedFilesComponent(
            final Modifier modifier,
            final String fileName,
            final String fileSize,
            final Function0<Unit> onClick,
            Composer parentComposer,
            final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileSize, "fileSize");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(-1984768430);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(fileName) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(fileSize) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skipping needs all four slots (modifier, fileName, fileSize, onClick) to read "same".
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1984768430, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.elnoNix.components.MentorshipUploadedFilesComponent (MentorshipSubmittedElnoNixComponents.kt:224)");
            }
            Modifier columnModifier = SizeKt.z(modifier, null, false, 3, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            float contentPadding = 16;
            float spacing = Dp.of(contentPadding);
            Alignment.Companion alignments = Alignment.Companion;
            Arrangement.Vertical verticalArrangement = arrangement.spacedBy(spacing, alignments.top());
            // Outer column layout
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.start(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.create(composer);
            Updater.set(columnUpdater, columnPolicy, uiNode.e());
            Updater.set(columnUpdater, columnLocals, uiNode.g());
            Function2 setColumnKeyHash = uiNode.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier.Companion companion = Modifier.Companion;
            Modifier titleModifier = PaddingKt.m(companion, 0.0F, Dp.of(32), 0.0F, 0.0F, 13, null);
            String title = StringResourcesKt.stringResource(R.string.tasks_uploaded, composer, 0);
            MaterialThemeKt materialTheme = MaterialThemeKt.INSTANCE;
            int themeStable = MaterialThemeKt.STABLE;
            long titleColor = materialTheme.colors(composer, themeStable).primary();
            float zero = 0;
            float noPadding = Dp.of(zero);
            SectionTitleKt.sectionTitle(title, titleModifier, Dp.of(zero), titleColor, noPadding, Dp.of(zero), 0.0F, false,
                    composer, 221616, 192);
            Modifier fullWidth = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            float smallSpacing = 8;
            Modifier clippedModifier = ClipKt.clip(fullWidth, ShapesKt.roundedCorner(Dp.of(smallSpacing)));
            // The border width is 1.2 dp, and the shadow is offset by 3 dp in both directions.
            float borderWidth = Dp.of((float) 1.2);
            long borderColor = ColorPalette.cardBorder(materialTheme.colors(composer, themeStable));
            RoundedCornerShape cardShape = ShapesKt.roundedCorner(Dp.of(smallSpacing));
            float shadowOffset = 3;
            Modifier cardModifier = PaddingKt.i(BackgroundKt.d(ShadowBorderKt.shadowBorder(clippedModifier, borderWidth,
                    borderColor, cardShape, Dp.of(shadowOffset), Dp.of(shadowOffset)),
                    ColorPalette.cardBackground(materialTheme.colors(composer, themeStable)), null, 2, null), Dp.of(9));
            Alignment.Vertical centerVertically = alignments.centerVertically();
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.spaceBetween();
            // File card row layout
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(cardModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.create(composer);
            Updater.set(rowUpdater, rowPolicy, uiNode.e());
            Updater.set(rowUpdater, rowLocals, uiNode.g());
            Function2 setRowKeyHash = uiNode.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            IconKt.icon(PainterResources_androidKt.d(R.drawable.submitted_file, composer, 0), null,
                    SizeKt.q(companion, Dp.of(contentPadding)),
                    ColorPalette.fileIconTint(materialTheme.colors(composer, themeStable)), composer, 440, 0);
            SpacerKt.spacer(SizeKt.v(companion, Dp.of(smallSpacing)), composer, 6);
            // weight 1 lets the file name take the remaining width, and with a one-line limit and
            // ellipsis, long names are cut instead of pushing the size and button out of the row.
            Modifier fileNameModifier = RowScope.weight(rowScope, SizeKt.z(companion, null, false, 3, null), 1.0F, false, 2,
                    null);
            long fileNameColor = ColorPalette.primaryText(materialTheme.colors(composer, themeStable));
            TextStyle fileNameStyle = TypographyKt.bodyStyle();
            TextComposable.text(fileName, fileNameModifier, fileNameColor, 0L, null, null, null, 0L, null, null, 0L,
                    TextOverflow.Companion.ellipsis(), false, 1, 0, null, fileNameStyle, composer, dirty >> 3 & 0xe, 3120,
                    55288);
            TextComposable.text(fileSize, SizeKt.v(SizeKt.z(PaddingKt.k(companion, Dp.of(smallSpacing), 0.0F, 2, null),
                    null, false, 3, null), Dp.of(36)),
                    ColorPalette.secondaryText(materialTheme.colors(composer, themeStable)), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, TypographyKt.captionStyle(), composer, dirty >> 6 & 0xe | 0x30, 3072,
                    57336);
            String viewFileLabel = StringResourcesKt.stringResource(R.string.view_file, composer, 0);
            float buttonRadius = 2;
            Modifier labelModifier = ClipKt.clip(companion, ShapesKt.roundedCorner(Dp.of(buttonRadius)));
            // The wrapper lambda is rebuilt only when onClick changes, so the clickable label
            // keeps the same handler between recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean inputsChanged = composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            if (inputsChanged || clickHandler == Composer.Companion.getEmpty()) {
                final class ViewFileClick extends Lambda<Unit> implements Function0<Unit> {
                    ViewFileClick() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeClick() {
                        onClick.invoke();
                    }
                }
                clickHandler = new ViewFileClick();
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // The label is clipped and made clickable before its padding, so the touch area and
            // ripple cover the padded 50 dp wide label.
            TextComposable.text(viewFileLabel,
                    SizeKt.v(SizeKt.z(PaddingKt.i(ClickableKt.e(labelModifier, false, null, null,
                    (Function0<Unit>) clickHandler, 7, null), Dp.of(buttonRadius)), null, false, 3, null), Dp.of(50)),
                    materialTheme.colors(composer, themeStable).primary(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TypographyKt.labelStyle(), composer, 0, 0, 65528);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable on recomposition
            final class RestartUploadedFiles extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartUploadedFiles() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer flags) {
                    invoke(restartComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    MentorshipSubmittedElnoNixComponents.uploadedFilesComponent(modifier, fileName, fileSize,
                            onClick, restartComposer, ChangedFlags.update(changed | 1));
                }
            }
            scope.updateScope(new RestartUploadedFiles());
        }
    }
}
