/*
 * Draws a Compose section of skill results. It shows a localized heading, then a rounded surface
 * with two rows for each skill: the title and a percentage score, then a progress bar colored by
 * tag and the tag text. A null or empty list leaves the section out. The CardContent lambda
 * captures the list and builds the column and rows with low-level composer calls, and the Restart
 * lambda reruns DetailEvaluation with the same list when recomposing. Every group and node opened
 * in the body is closed in reverse order, so an early return inside the body would leave the
 * composer unbalanced.
 */
package analysis.ui;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.PostPurchaseValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.SkillProperties;
import com.dornerio.tbapp.ui.SectionTitleKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class DetailEvaluationKt {
    /**
     * skills may be null. changed holds the caller's change flags, which are handed back with the
     * low bit set when the scope restarts this function.
     */
    public static final void DetailEvaluation(final ArrayList<SkillProperties> skills, Composer composer, final int changed) {
        // Opens a restart group under a fixed key. The endRestartGroup call at the end must pair
        // with it on every path, including the empty-list path.
        Composer restartComposer = composer.startRestartGroup(1559087492);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1559087492, changed, -1,
                    "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.DetailEvaluation (DetailEvaluation.kt:29)");
        }
        // Nothing is shown when there are no skills
        if ((skills != null && !skills.isEmpty() ? 0 : 1) == 0) {
            // Runs only when at least one skill exists. The heading gets 16dp start, end and
            // bottom padding and 4dp top padding. EmptyAction is passed in as a callback that does
            // nothing when invoked.
            String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.detail_evaluation_insights, restartComposer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float padding = 16;
            float start = LayoutValues.dp(padding);
            float end = LayoutValues.dp(padding);
            float bottom = LayoutValues.dp(padding);
            SectionTitleKt.sectionTitleWithViewAll(text, false, LayoutValues.padding(modifierCompanion, start, LayoutValues.dp(4), end, bottom),
                    0L, null, false, null, null, EmptyAction.INSTANCE, restartComposer, 100663344, 248);
            // The card reuses the heading's 16dp sides and bottom. Its top padding of 6dp is set
            // where the surface is built.
            float cardStart = LayoutValues.dp(padding);
            float cardEnd = LayoutValues.dp(padding);
            float cardBottom = LayoutValues.dp(padding);
            // Holds the card's content. It reads the captured skills list each time it runs, so it
            // draws whatever the list holds at that moment.
            final class CardContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    // Generic bridge: unboxes the flags Number to an int, calls the typed invoke
                    // and returns Unit.
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer content, int flags) {
                    // When the change flags masked with 0xb equal 2 and the composer reports
                    // skipping, the whole card body is skipped to its group end, and no rows are
                    // rebuilt.
                    if ((flags & 0xb) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-419784062, flags, -1,
                                    "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.DetailEvaluation.<anonymous> (DetailEvaluation.kt:39)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        float side = 20;
                        float left = LayoutValues.dp(side);
                        float right = LayoutValues.dp(side);
                        float rowTop = 24;
                        // The column gets 20dp left and right padding, 24dp bottom padding and no
                        // top padding. rowTop (24) is also used as each header row's top padding.
                        Modifier columnModifier = LayoutValues.padding(companion, left, 0.0F, right, LayoutValues.dp(rowTop));
                        Iterable items = skills;
                        // Opens the column's groups. Each startReplaceableGroup here is matched by
                        // an endReplaceableGroup after the loop, in reverse order.
                        content.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), content, 0);
                        content.startReplaceableGroup(-1323940314);
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                        CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
                        // The layout node can only be built when the current applier is an
                        // Applier. Otherwise invalidApplier is called before any node work.
                        if (!(content.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        content.startReusableNode();
                        // On first composition a new layout node is created from the factory. On
                        // later passes the existing node is reused in place.
                        if (content.getInserting()) {
                            content.createNode(columnFactory);
                        } else {
                            content.useNode();
                        }
                        Composer columnUpdater = content;
                        // Sets the measure policy and composition locals on the node. The
                        // composite key hash is applied only when inserting or when it differs
                        // from the remembered value, which keeps recompositions from resetting it.
                        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setColumnHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, setColumnHash);
                        }
                        // The column's modifier is materialized only after the node exists and has
                        // its policy, locals and hash.
                        LayoutValues.materialize(columnMaterializer, content, 0);
                        content.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        content.startReplaceableGroup(1520294691);
                        // Each skill adds a header row and a progress row to the column, in the
                        // list's iteration order. An empty list cannot reach here because of the
                        // earlier check.
                        for (SkillProperties properties : (Iterable<SkillProperties>) items) {
                            Arrangement arrangement = Arrangement.INSTANCE;
                            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
                            Modifier.Companion rowCompanion = Modifier.Companion;
                            // The header row fills the width, with 24dp top padding and 8dp bottom
                            // padding. spaceBetween puts the title at the start and the score at
                            // the end.
                            Modifier headerModifier = LayoutValues.padding(SizeKt.fillMaxWidth(rowCompanion,
                                    1.0F), 0.0F, LayoutValues.dp(rowTop), 0.0F, LayoutValues.dp(8));
                            content.startReplaceableGroup(693286680);
                            Alignment.Companion alignment = Alignment.Companion;
                            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), content, 6);
                            content.startReplaceableGroup(-1323940314);
                            int headerHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                            CompositionLocalMap headerLocals = content.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> headerFactory = rowNode.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = LayoutKt.materializerOf(headerModifier);
                            if (!(content.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            content.startReusableNode();
                            if (content.getInserting()) {
                                content.createNode(headerFactory);
                            } else {
                                content.useNode();
                            }
                            Composer headerUpdater = content;
                            LayoutValues.setNode(headerUpdater, headerPolicy, rowNode.getSetMeasurePolicy());
                            LayoutValues.setNode(headerUpdater, headerLocals, rowNode.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> setHeaderHash = rowNode.getSetCompositeKeyHash();
                            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                                headerUpdater.updateRememberedValue(headerHash);
                                headerUpdater.apply(headerHash, setHeaderHash);
                            }
                            LayoutValues.materialize(headerMaterializer, content, 0);
                            content.startReplaceableGroup(2058660585);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            String title = properties.getTitle();
                            // A null title shows as empty text, so the row and its score still
                            // appear.
                            String titleText = title == null ? "" : title;
                            TextStyle titleStyle = TypographyKt.getBodyMedium();
                            MaterialTheme theme = MaterialTheme.INSTANCE;
                            int themeStable = MaterialTheme.$stable;
                            MaterialValues.text(titleText, Modifier.Companion, ColorValues.onSurface(theme.getColors(content, themeStable)), titleStyle, content, 0);
                            // Score is shown as its whole-number part followed by a percent sign
                            String scoreText;
                            if (properties.getScore() != null) {
                                StringBuilder builder = new StringBuilder();
                                String score = properties.getScore();
                                // substringBefore returns the whole string when no dot exists. So
                                // "72.9" becomes "72%" and "80" becomes "80%".
                                scoreText = builder.append(score != null ? StringsKt.substringBefore(score, ".", score) : null)
                                        .append('%').toString();
                            } else {
                                // A missing score shows the fixed text "0 %".
                                scoreText = "0 %";
                            }
                            TextStyle scoreStyle = TypographyKt.getBodyMedium();
                            MaterialValues.text(scoreText, Modifier.Companion, ColorValues.onSurface(theme.getColors(content, themeStable)), scoreStyle, content, 0);
                            // Closes the header row in reverse of how it was opened: the content
                            // group, the node, then the two outer groups.
                            content.endReplaceableGroup();
                            content.endNode();
                            content.endReplaceableGroup();
                            content.endReplaceableGroup();
                            // The progress row fills the width with no padding and uses the same
                            // spaceBetween layout as the header.
                            Modifier progressRowModifier = SizeKt.fillMaxWidth(rowCompanion, 1.0F);
                            Arrangement.HorizontalOrVertical progressArrangement = arrangement.getSpaceBetween();
                            content.startReplaceableGroup(693286680);
                            MeasurePolicy progressPolicy = RowKt.rowMeasurePolicy(progressArrangement, alignment.getTop(), content, 6);
                            content.startReplaceableGroup(-1323940314);
                            int progressHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                            CompositionLocalMap progressLocals = content.getCurrentCompositionLocalMap();
                            Function0<ComposeUiNode> progressFactory = rowNode.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> progressMaterializer = LayoutKt.materializerOf(progressRowModifier);
                            if (!(content.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            content.startReusableNode();
                            if (content.getInserting()) {
                                content.createNode(progressFactory);
                            } else {
                                content.useNode();
                            }
                            Composer progressUpdater = content;
                            LayoutValues.setNode(progressUpdater, progressPolicy, rowNode.getSetMeasurePolicy());
                            LayoutValues.setNode(progressUpdater, progressLocals, rowNode.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> setProgressHash = rowNode.getSetCompositeKeyHash();
                            if (progressUpdater.getInserting() || !Intrinsics.areEqual(progressUpdater.rememberedValue(), progressHash)) {
                                progressUpdater.updateRememberedValue(progressHash);
                                progressUpdater.apply(progressHash, setProgressHash);
                            }
                            LayoutValues.materialize(progressMaterializer, content, 0);
                            content.startReplaceableGroup(2058660585);
                            String score;
                            // A null score is read as "0" here, so the bar is drawn empty instead
                            // of being left out.
                            if (properties.getScore() != null) {
                                score = properties.getScore();
                            } else {
                                score = "0";
                            }
                            content.startReplaceableGroup(-2073391332);
                            Float progress;
                            if (score != null) {
                                // The score is read as a percent. "72.9" gives 0.729 and "150"
                                // gives 1.5, which is passed on unchanged. A non-numeric string
                                // makes parseFloat throw NumberFormatException.
                                progress = Float.parseFloat(score) / 100;
                            } else {
                                progress = null;
                            }
                            content.startReplaceableGroup(-410226688);
                            if (progress != null) {
                                long trackColor = ColorPalette.progressTrackColor();
                                content.startReplaceableGroup(-410226451);
                                // Picks the bar color from the tag with a case-sensitive match:
                                // "Low" takes a theme-based color, "Medium" its own color, and any
                                // other tag, including null, the default.
                                long indicatorColor = Intrinsics.areEqual(properties.getTag(), "Low") ? ColorPalette.lowTagColor(theme.getColors(content, themeStable))
                                        : Intrinsics.areEqual(properties.getTag(), "Medium") ? ColorPalette.mediumTagColor() : ColorPalette.defaultTagColor();
                                content.endReplaceableGroup();
                                // The indicator takes 70% of the row's width and has 7dp top
                                // padding. The tag text shares the rest of the row.
                                Modifier indicatorModifier = SizeKt.fillMaxWidth(LayoutValues.padding(rowCompanion, 0.0F, LayoutValues.dp(7), 0.0F, 0.0F), 0.7F);
                                PostPurchaseValues.linearProgressIndicator(progress, indicatorModifier, indicatorColor, trackColor, content, 0);
                            }
                            content.endReplaceableGroup();
                            String tag = properties.getTag();
                            // A null tag is drawn as empty text in the titleLarge style.
                            if (tag == null) {
                                tag = "";
                            }
                            TextStyle tagStyle = TypographyKt.getTitleLarge();
                            MaterialValues.text(tag, Modifier.Companion, ColorPalette.tagTextColor(theme.getColors(content, themeStable)), tagStyle, content, 0);
                            Unit done = Unit.INSTANCE;
                            // Closes the progress row: the score group and the content group, then
                            // the node and the two outer groups, mirroring the opening calls.
                            content.endReplaceableGroup();
                            content.endReplaceableGroup();
                            content.endNode();
                            content.endReplaceableGroup();
                            content.endReplaceableGroup();
                        }
                        // Closes the loop group and the column's content group, then the column
                        // node and its two outer groups. This balances the openings made before
                        // the loop.
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public CardContent() {
                    super(2);
                }
            }
            // The card surface has 6dp top padding and 12dp rounded corners. Its content is
            // wrapped with composableLambda under the same key that CardContent uses for tracing.
            MaterialValues.surface(LayoutValues.padding(modifierCompanion, cardStart, LayoutValues.dp(6), cardEnd, cardBottom), LayoutValues.roundedCornerShape(LayoutValues.dp(12)),
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, -419784062, true, new CardContent()), restartComposer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this call needs a restart. In that case no
        // Restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registered on the restart scope so that recomposition can rerun DetailEvaluation
            // with the captured skills and change flags.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int flags) {
                    // Passes changed with its low bit set through updateChangedFlags before
                    // calling DetailEvaluation again.
                    DetailEvaluationKt.DetailEvaluation(skills, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
