/*
 * Builds four screen sections as Compose UI written as direct Composer calls: a top bar with a
 * back arrow, a title and an optional view-task button; a marks card with an optional feedback
 * card; a row of submitted and due dates; and a file card with a view action. Each static method
 * runs in the same order: it opens a restart group, merges the caller's changed bits with composer
 * comparisons into a dirty mask, and skips the body when every argument reads as unchanged.
 * Otherwise it emits nested Row and Column nodes whose groups must close in reverse order. Finally
 * it registers a lambda that re-runs the same method with the captured arguments. The methods
 * share no fields; colours come from MaterialTheme on each call, and clicks leave only through the
 * callbacks passed in.
 */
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

import androidx.compose.ui.Alignment;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.draw.ClipKt;
import composeui.MentorHubValues;

import composeui.KitValues;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import composeui.ColorValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import composeui.MaterialValues;
import androidx.compose.material.MaterialTheme;
import composeui.PitchValues;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.modifier.ShadowBorderKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;


import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


/**
 * Has only static composables and no fields, so any number of calls can run side by side; every
 * method takes the parent Composer plus the changed bit flags and must be called during
 * composition.
 */
public final class MentorshipSubmittedElnoNixComponents {
    /**
     * Draws a full-width bar: back icon button, a title that takes the leftover width, and a
     * bordered view-task label only when taskDoc has text. Bit 2 of defaults (value 4) makes
     * taskDoc null; the other defaults bits only mark their slots as unchanged and keep the passed
     * values.
     */
    public static final void mentorshipSubmittedSubtaskTopAppBar(
            final Modifier modifier,
            final String appBarTitle,
            final String taskDoc,
            final Function0<Unit> onBackClick,
            final Function1<? super String, Unit> onViewTaskDocClick,
            Composer parentComposer,
            final int changed,
            final int defaults) {
        // Each parameter owns three bits of changed, starting at bit 1: modifier 0xe, appBarTitle
        // 0x70, taskDoc 0x380, onBackClick 0x1c00, onViewTaskDocClick 0xe000. Bit 0 lies outside
        // every slot, and the skip test needs it clear.
        int dirty = changed;
        // These checks throw before startRestartGroup is called, so a null argument never leaves
        // the composer with an open group; taskDoc is not checked because null is a valid value.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(appBarTitle, "appBarTitle");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onViewTaskDocClick, "onViewTaskDocClick");
        Composer composer = parentComposer.startRestartGroup(-1725982530);
        // A set default bit writes 6 into the slot without asking the composer; the skip test
        // reads only bits 1 and 3 of a slot, so 6 counts the same as 2, "unchanged".
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Only when the caller left this slot at 0 does the composer compare with the stored
            // value; 4 marks it changed and 2 unchanged, and caller-supplied bits are kept as
            // given.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(appBarTitle) ? 32 : 16;
        }
        // Kept apart because the taskDoc default is applied after the skip test and must also be
        // passed on to the restart lambda.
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
            // changedInstance compares lambdas by identity, so a callback rebuilt by the parent on
            // each pass counts as changed and stops the skip.
            dirty |= composer.changedInstance(onBackClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onViewTaskDocClick) ? 16384 : 8192;
        }
        // The mask keeps bit 0 plus bits 1 and 3 of each slot. 9362 = 2+16+128+1024+8192, which is
        // what it reads when all five slots hold 2 or 6. If appBarTitle changed, its slot holds
        // 32, the 16 bit is clear, the masked value is 9346, and the body runs.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null default is set only on the path that draws, so a skipped pass does not need
            // it.
            if (taskDocDefault != 0) {
                currentTaskDoc = null;
            }
            // Starts a trace section only while tracing is on; the matching traceEventEnd sits at
            // the end of this branch under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1725982530, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.elnoNix.components.MentorshipSubmittedSubtaskTopAppBar (MentorshipSubmittedElnoNixComponents.kt:55)");
            }
            // The bar fills the width the caller allows and wraps its height, centred vertically.
            Modifier wrappedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f), Alignment.Companion.getCenterVertically(), false);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The theme swatch background comes first, then 1dp of padding, then a second
            // background; the first colour shows only in the padded 1dp band, which gives a thin
            // line under the bar.
            Modifier backgroundModifier = LayoutValues.background(wrappedModifier, ColorPalette.swatch203(materialTheme.getColors(composer, themeStable)));
            float borderWidth = 1;
            Modifier rowModifier = LayoutValues.background(LayoutValues.padding(backgroundModifier, 0.0F, 0.0F, 0.0F, LayoutValues.dp(borderWidth)), ColorPalette.swatch099);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            // Row layout
            composer.startReplaceableGroup(693286680);
            // The group opened just above is the row's outer group and is closed last in this
            // body; the measure policy lays the children out from the start and centres them
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            // The hash of the current group path is stored on the node further down so the node
            // can be matched with saved state.
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            // invalidApplier is reached only when getApplier() does not return an Applier instance
            // (null included), which ends composition early instead of attaching the node to
            // something else.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built by the factory; on later passes the node
            // already in the slot table is reused, and endNode closes either one.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            // The measure policy and the composition locals are set on the node each pass; setNode
            // is expected to write only when the value differs from the stored one.
            LayoutValues.setNode(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written when the node is new or the stored hash differs, and it is
            // remembered first so the next pass can compare and skip the apply.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            // Runs the materializer made from rowModifier so the node gets the full modifier chain
            // before its children are added.
            LayoutValues.materialize(rowContent, composer, 0);
            // Group around the row's children; it closes before endNode so that children and node
            // end in nested order.
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            float smallSpacing = 4;
            // 4dp of outer padding, then a 48dp box, then 12dp of inner padding; 48 − 2×12 leaves
            // 24dp, the same as iconSize.
            Modifier backButtonModifier = LayoutValues.padding(LayoutValues.size(LayoutValues.padding(companion, LayoutValues.dp(smallSpacing)), LayoutValues.dp(48)), LayoutValues.dp(12));
            Painter backIcon = PainterResources_androidKt.painterResource(R.drawable.ic_back_arrow_white, composer, 0);
            float iconSize = 24;
            // The 24dp icon is clipped to a circle and inset 3dp inside that circle.
            Modifier iconModifier = LayoutValues.padding(ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(iconSize)), RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(3));
            // onBackClick goes straight to the icon button with no remember wrapper, since it is
            // already a stable callback the caller passes in.
            ButtonsKt.TbAppIconButtonDp(backButtonModifier, onBackClick, true, backIcon, ColorPalette.swatch132, iconModifier, LayoutValues.dp(iconSize), null, composer, 0);
            // weight 1 with fill true gives the title all width left after the back button and the
            // optional label, so the label stays at the end of the row.
            Modifier titleModifier = rowScope.weight(LayoutValues.padding(companion, LayoutValues.dp(smallSpacing), 0.0F), 1.0F, true);
            TextStyle titleStyle = TypographyKt.titleStyle();
            KitValues.text(appBarTitle, titleModifier, ColorPalette.swatch132, 2, titleStyle, composer, 0);
            // This group wraps the conditional label so that the slots after it line up the same
            // way whether or not the label is drawn; it closes right after the if block.
            composer.startReplaceableGroup(-18717160);
            final String viewTaskDoc = currentTaskDoc;
            // Only text with a non-whitespace character shows the label; null, "" and "   " all
            // hide it.
            if (viewTaskDoc != null && !StringsKt.isBlank(viewTaskDoc)) {
                Modifier buttonModifier = ClipKt.clip(LayoutValues.padding(companion, LayoutValues.dp(16), 0.0F),
                        LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing)));
                // Group for the remembered click lambda; it closes before the modifier chain that
                // uses the lambda.
                composer.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed calls run on every pass, so each
                // records its value in its own slot; with || a true first result would skip the
                // second slot and misalign the ones after it.
                boolean inputsChanged = composer.changed(onViewTaskDocClick) | composer.changed(viewTaskDoc);
                Object onClick = composer.rememberedValue();
                // The sentinel from Composer.Companion.getEmpty() marks an empty slot, so the lambda is
                // also created on first composition.
                if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                    // Click handler that passes the captured non-blank document string to
                    // onViewTaskDocClick, so the callback receives the value that was shown when
                    // the handler was built.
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
                    // Stored in the slot so later passes with the same inputs give clickable the
                    // same instance.
                    onClick = new ViewTaskDocClick();
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                // The click area is the clipped, padded label; the accent border is drawn on the
                // same 4dp rounded shape, so the border and the clip match.
                Modifier borderedModifier = LayoutValues.border(LayoutValues.clickable(buttonModifier, (Function0<Unit>) onClick), LayoutValues.dp(borderWidth), ColorPalette.accentColor(materialTheme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing)));
                float verticalPadding = LayoutValues.dp(smallSpacing);
                // 8dp horizontal and 4dp vertical padding sit inside the border, between it and
                // the text.
                Modifier labelModifier = LayoutValues.padding(borderedModifier, LayoutValues.dp(8), verticalPadding);
                String viewTaskLabel = StringResources_androidKt.stringResource(R.string.view_task, composer, 0);
                TextStyle labelStyle = TypographyKt.labelStyle();
                // Drawn on one line in the accent colour, so a long label is cut off with an
                // ellipsis and does not grow the bar.
                KitValues.textEllipsis(viewTaskLabel, labelModifier, ColorPalette.accentColor(materialTheme.getColors(composer, themeStable)), 1, labelStyle, composer, 0);
            }
            // Closes, in reverse order of opening: the conditional group, the content group, the
            // row node, the node group and the row's outer group.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart; then no restart lambda
        // is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the value after the default was applied (null when defaulted); the restart
            // still passes defaults, so taskDoc is made null again.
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
                    // Calls the method again with the captured arguments; changed | 1 sets bit 0,
                    // which the skip test needs clear, before the flags go through
                    // updateChangedFlags.
                    MentorshipSubmittedElnoNixComponents.mentorshipSubmittedSubtaskTopAppBar(modifier, appBarTitle,
                            restartTaskDoc, onBackClick, onViewTaskDocClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartTopAppBar());
        }
    }

    /**
     * Draws a section title, a card with a badge image, a "score/max Marks" line and a score
     * label, then a feedback card only when feedback has text. score may be null; maxScore is a
     * primitive and is always shown.
     */
    public static final void subtaskPerformanceOverview(
            final Modifier modifier,
            final Double score,
            final double maxScore,
            final String feedback,
            Composer parentComposer,
            final int changed) {
        // Slots: modifier 0xe, score 0x70, maxScore 0x380, feedback 0x1c00; this method has no
        // defaults parameter, so every slot is either taken from the caller or compared.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = parentComposer.startRestartGroup(-1159045340);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // The boxed Double is compared by value with the stored one, so the same score in a
            // new box still reads as unchanged.
            dirty |= composer.changed(score) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(maxScore) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(feedback) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024, the masked value when all four slots read unchanged and bit 0 is
        // clear; any changed argument sets its slot's high bit instead.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1159045340, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.elnoNix.components.MentorshipSubtaskPerformanceOverviewComponent (MentorshipSubmittedElnoNixComponents.kt:149)");
            }
            // The outer column wraps its content height and puts 16dp between its children: the
            // title, the score card and the optional feedback card.
            Modifier columnModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            Arrangement arrangement = Arrangement.INSTANCE;
            float contentPadding = 16;
            float spacing = LayoutValues.dp(contentPadding);
            Alignment.Companion alignments = Alignment.Companion;
            Arrangement.Vertical verticalArrangement = KitValues.spacedBy(spacing, alignments.getTop());
            // Outer column layout
            composer.startReplaceableGroup(-483455358);
            // Same node sequence as the row in the top bar: outer group, node group, reusable
            // node, then a content group, all closed in reverse at the end.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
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
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier.Companion companion = Modifier.Companion;
            // 32dp of top padding is the only padding on the title; the zero dp arguments below
            // set the remaining sizes to nothing.
            Modifier titleModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(32), 0.0F, 0.0F);
            String title = StringResources_androidKt.stringResource(R.string.overall_performance_summary, composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = KitValues.primary(materialTheme.getColors(composer, themeStable));
            float zero = 0;
            float noPadding = LayoutValues.dp(zero);
            SectionTitleKt.sectionTitle(title, titleModifier, LayoutValues.dp(zero), titleColor, noPadding, LayoutValues.dp(zero), 0.0F, false,
                    composer, 221616, 192);
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float elevation = 3;
            float shadowElevation = LayoutValues.dp(elevation);
            float cornerRadius = 12;
            // The shadow is applied before the surface background so that it sits under the card;
            // both use the same 12dp rounded shape, and the 16dp padding insets the badge and the
            // text.
            Modifier cardModifier = LayoutValues.padding(LayoutValues.background(MentorHubValues.shadow(fullWidth, shadowElevation, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), KitValues.surface(materialTheme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.dp(contentPadding));
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            // Score card row layout
            composer.startReplaceableGroup(693286680);
            // The card row lays out the badge, the spacer and the text column from the start,
            // centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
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
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Picks the dark or light badge by the current theme mode; the 36dp image is clipped
            // to 8dp rounded corners.
            ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer, 0)
                    ? R.drawable.ic_performace_ribbon_badge_dark_36dp
                    : R.drawable.ic_performace_ribbon_badge_light_36dp, composer, 0),
                    "Badge Icon", ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(36)), LayoutValues.roundedCornerShape(LayoutValues.dp(8))), null, null,
                    0.0F, null, composer, 56, 120);
            // A fixed 10dp gap between the badge and the text column.
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(10)), composer, 6);
            // Score text column layout
            composer.startReplaceableGroup(-483455358);
            // The inner column has no modifier of its own and no spacing; the 4dp spacer sets the
            // gap between its two texts.
            MeasurePolicy scorePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int scoreKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap scoreLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> scoreFactory = uiNode.getConstructor();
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
            Composer scoreUpdater = composer;
            LayoutValues.setNode(scoreUpdater, scorePolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(scoreUpdater, scoreLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setScoreKeyHash = uiNode.getSetCompositeKeyHash();
            if (scoreUpdater.getInserting() || !Intrinsics.areEqual(scoreUpdater.rememberedValue(), Integer.valueOf(scoreKeyHash))) {
                scoreUpdater.updateRememberedValue(Integer.valueOf(scoreKeyHash));
                scoreUpdater.apply(Integer.valueOf(scoreKeyHash), setScoreKeyHash);
            }
            LayoutValues.materialize(scoreContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Both numbers are rounded with roundToInt, ties up: score 7.5 and maxScore 10.0 give
            // "8/10 Marks", and a null score gives "-/10 Marks". A NaN score or maxScore makes
            // roundToInt throw IllegalArgumentException.
            String scoreText = new StringBuilder()
                    .append(score != null ? (Object) Integer.valueOf(MathKt.roundToInt(score.doubleValue())) : "-").append('/')
                    .append(MathKt.roundToInt(maxScore)).append(" Marks").toString();
            TextStyle scoreStyle = TypographyKt.titleStyle();
            MaterialValues.text(scoreText, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer, themeStable)), scoreStyle, composer, 0);
            float labelSpacing = 4;
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(labelSpacing)), composer, 6);
            String scoreLabel = StringResources_androidKt.stringResource(R.string.score, composer, 0);
            TextStyle scoreLabelStyle = TypographyKt.bodyStyle();
            // The label below the marks uses the secondary text colour and body style, so the
            // number line stands out.
            MaterialValues.text(scoreLabel, Modifier.Companion, ColorPalette.secondaryText(materialTheme.getColors(composer, themeStable)), scoreLabelStyle, composer, 0);
            // Closes the score column (content group, node, node group, outer group), then the
            // card row in the same order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Group around the optional feedback card so the slots after it keep their place
            // whether or not the card is drawn.
            composer.startReplaceableGroup(-1758497824);
            // Only feedback with a non-whitespace character shows the card; null or blank text
            // draws nothing, and the outer column's spacing adds no gap for it.
            if (feedback != null && !StringsKt.isBlank(feedback)) {
                // Same shadow, 12dp shape, surface colour and 16dp padding as the score card, but
                // this card fills the width and wraps its height.
                Modifier feedbackModifier = LayoutValues.padding(LayoutValues.background(MentorHubValues.shadow(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(elevation), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), KitValues.surface(materialTheme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.dp(contentPadding));
                // Feedback card column layout
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy feedbackPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer,
                        0);
                composer.startReplaceableGroup(-1323940314);
                int feedbackKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap feedbackLocals = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> feedbackFactory = uiNode.getConstructor();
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
                Composer feedbackUpdater = composer;
                LayoutValues.setNode(feedbackUpdater, feedbackPolicy, uiNode.getSetMeasurePolicy());
                LayoutValues.setNode(feedbackUpdater, feedbackLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 setFeedbackKeyHash = uiNode.getSetCompositeKeyHash();
                if (feedbackUpdater.getInserting() || !Intrinsics.areEqual(feedbackUpdater.rememberedValue(), Integer.valueOf(feedbackKeyHash))) {
                    feedbackUpdater.updateRememberedValue(Integer.valueOf(feedbackKeyHash));
                    feedbackUpdater.apply(Integer.valueOf(feedbackKeyHash), setFeedbackKeyHash);
                }
                LayoutValues.materialize(feedbackContent, composer, 0);
                composer.startReplaceableGroup(2058660585);
                String feedbackTitle = StringResources_androidKt.stringResource(R.string.feedback, composer, 0);
                TextStyle feedbackTitleStyle = TypographyKt.titleStyle();
                long feedbackTitleColor = ColorValues.onSurface(materialTheme.getColors(composer, themeStable));
                MaterialValues.text(feedbackTitle, Modifier.Companion, feedbackTitleColor, feedbackTitleStyle, composer, 0);
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(labelSpacing)), composer, 6);
                TextStyle feedbackStyle = TypographyKt.bodyStyle();
                // The feedback text is drawn as given, with no truncation settings, so it may wrap
                // over several lines.
                MaterialValues.text(feedback, Modifier.Companion, ColorPalette.secondaryText(materialTheme.getColors(composer, themeStable)), feedbackStyle, composer, 0);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the feedback group, then the outer column's content group, node, node group
            // and outer group.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart pattern as the top bar, but with no defaults to pass on.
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
                    // Re-enters with the captured score, maxScore and feedback; bit 0 set in
                    // changed keeps the skip test from taking the skip path on entry.
                    MentorshipSubmittedElnoNixComponents.subtaskPerformanceOverview(modifier, score, maxScore,
                            feedback, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartPerformanceOverview());
        }
    }

    /**
     * Draws one row on the surface colour: "Submitted on:" and a formatted date, a short vertical
     * divider, then "Due On:" and a formatted date. Both strings are required and are formatted on
     * every pass the body runs.
     */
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
        // Slots: modifier 0xe, submittedOn 0x70, dueOn 0x380.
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
        // 146 = 2+16+128, the masked value when all three slots read unchanged and bit 0 is clear.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(455719715, changed, -1,
                        "com.dornerio.tbapp.mentorship.presentation.elnoNix.components.MentorshipSubtaskTimelineOverview (MentorshipSubmittedElnoNixComponents.kt:116)");
            }
            // The row wraps its height, then gets the surface background and 16dp of padding on
            // every side.
            Modifier wrappedModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier backgroundModifier = LayoutValues.background(wrappedModifier, KitValues.surface(materialTheme.getColors(composer, themeStable)));
            float contentPadding = 16;
            Modifier rowModifier = LayoutValues.padding(backgroundModifier, LayoutValues.dp(contentPadding));
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Row layout
            composer.startReplaceableGroup(693286680);
            // The children are placed from the start and centred vertically, so the divider lines
            // up with the middle of the two texts.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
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
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Both dates go through the same formatter, so the two labels share one format.
            DateUtil.DateFormatter dateUtil = DateUtil.Companion;
            // The colour argument is left unspecified and the secondary text colour goes inside
            // the text style instead.
            MaterialValues.text("Submitted on: " + dateUtil.formatDayOrdinalMonthYear(submittedOn), Modifier.Companion, KitValues.unspecified(), PitchValues.withColor(TypographyKt.bodyStyle(), ColorPalette.secondaryText(materialTheme.getColors(composer, themeStable))), composer, 0);
            // The padding is applied before the size and the background, so the colour fills only
            // a 1dp by 12dp bar with 16dp of blank space on each side.
            SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(LayoutValues.height(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(contentPadding), 0.0F), LayoutValues.dp(12)), LayoutValues.dp(1)), ColorPalette.secondaryText(materialTheme.getColors(composer, themeStable))), composer, 0);
            MaterialValues.text("Due On: " + dateUtil.formatDayOrdinalMonthYear(dueOn), Modifier.Companion, KitValues.unspecified(), PitchValues.withColor(TypographyKt.bodyStyle(), ColorPalette.secondaryText(materialTheme.getColors(composer, themeStable))), composer, 0);
            // Closes the row's content group, node, node group and outer group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda only when a scope is returned.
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
                    // Re-runs with the captured dates; they are formatted again on each restart.
                    MentorshipSubmittedElnoNixComponents.subtaskTimelineOverview(modifier, submittedOn, dueOn,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartTimelineOverview());
        }
    }

    /**
     * Draws a section title and one bordered card: file icon, file name, file size and a "view
     * file" label that calls onClick. All four arguments are required.
     */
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
        // Slots: modifier 0xe, fileName 0x70, fileSize 0x380, onClick 0x1c00.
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
            // onClick is compared by identity, so a callback rebuilt by the parent on each pass
            // counts as changed and runs the body.
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024, the masked value when all four slots read unchanged.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1984768430, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.elnoNix.components.MentorshipUploadedFilesComponent (MentorshipSubmittedElnoNixComponents.kt:224)");
            }
            // The outer column wraps its height and puts 16dp between the title and the file card.
            Modifier columnModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            Arrangement arrangement = Arrangement.INSTANCE;
            float contentPadding = 16;
            float spacing = LayoutValues.dp(contentPadding);
            Alignment.Companion alignments = Alignment.Companion;
            Arrangement.Vertical verticalArrangement = KitValues.spacedBy(spacing, alignments.getTop());
            // Outer column layout
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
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
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier.Companion companion = Modifier.Companion;
            Modifier titleModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(32), 0.0F, 0.0F);
            // Same title setup as the marks section: 32dp top padding, primary colour, zero dp for
            // the other sizes.
            String title = StringResources_androidKt.stringResource(R.string.tasks_uploaded, composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = KitValues.primary(materialTheme.getColors(composer, themeStable));
            float zero = 0;
            float noPadding = LayoutValues.dp(zero);
            SectionTitleKt.sectionTitle(title, titleModifier, LayoutValues.dp(zero), titleColor, noPadding, LayoutValues.dp(zero), 0.0F, false,
                    composer, 221616, 192);
            // The card fills the width and wraps its height, is clipped to 8dp rounded corners,
            // and gets a 1.2dp border with 3dp shadow offsets, then its background and 9dp of
            // inner padding.
            Modifier fullWidth = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
            float smallSpacing = 8;
            Modifier clippedModifier = ClipKt.clip(fullWidth, LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing)));
            float borderWidth = LayoutValues.dp((float) 1.2);
            long borderColor = ColorPalette.cardBorderColor(materialTheme.getColors(composer, themeStable));
            RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing));
            float shadowOffset = 3;
            Modifier cardModifier = LayoutValues.padding(LayoutValues.background(ShadowBorderKt.shadowBorder(clippedModifier, borderWidth,
                    borderColor, cardShape, LayoutValues.dp(shadowOffset), LayoutValues.dp(shadowOffset)), ColorPalette.cardBackgroundColor(materialTheme.getColors(composer, themeStable))), LayoutValues.dp(9));
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            // SpaceBetween pushes the first child to the start and the last to the end; the
            // weighted file name takes the width between them.
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
            // File card row layout
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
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
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The file icon uses contentPadding (16) as its 16dp size and is tinted with the
            // palette's icon colour.
            MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.submitted_file, composer, 0), null, LayoutValues.size(companion, LayoutValues.dp(contentPadding)), ColorPalette.iconTint(materialTheme.getColors(composer, themeStable)), composer, 0);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(smallSpacing)), composer, 6);
            // weight 1 with fill true lets the file name take all width left after the icon, the
            // spacer, the 36dp size text and the 50dp label.
            Modifier fileNameModifier = rowScope.weight(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0F, true);
            long fileNameColor = ColorPalette.textColor(materialTheme.getColors(composer, themeStable));
            TextStyle fileNameStyle = TypographyKt.bodyStyle();
            // The name is held to one line with an ellipsis, so a long name is cut and does not
            // push the size and the label off the card.
            KitValues.textEllipsis(fileName, fileNameModifier, fileNameColor, 1, fileNameStyle, composer, 0);
            // The size text has a fixed 36dp width after 8dp horizontal padding, so rows with
            // different sizes keep the same layout; a longer size string is held to one line.
            KitValues.text(fileSize, LayoutValues.width(SizeKt.wrapContentHeight(LayoutValues.padding(companion, LayoutValues.dp(smallSpacing), 0.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(36)), ColorPalette.secondaryText(materialTheme.getColors(composer, themeStable)), 1, TypographyKt.captionStyle(), composer, 0);
            String viewFileLabel = StringResources_androidKt.stringResource(R.string.view_file, composer, 0);
            float buttonRadius = 2;
            // The label is clipped to 2dp rounded corners before clickable is added, so the touch
            // feedback follows that shape.
            Modifier labelModifier = ClipKt.clip(companion, LayoutValues.roundedCornerShape(LayoutValues.dp(buttonRadius)));
            // Remember group for the click handler; only changed(onClick) is compared, because the
            // handler captures nothing else.
            composer.startReplaceableGroup(1157296644);
            boolean inputsChanged = composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            // Builds the wrapper on the first pass or when onClick changed; otherwise the stored
            // instance is reused.
            if (inputsChanged || clickHandler == Composer.Companion.getEmpty()) {
                // Wrapper that calls the captured onClick with no arguments.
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
            // The label is clickable, padded 2dp, and fixed at 50dp wide in the primary colour and
            // label style.
            MaterialValues.text(viewFileLabel, LayoutValues.width(SizeKt.wrapContentHeight(LayoutValues.padding(LayoutValues.clickable(labelModifier, (Function0<Unit>) clickHandler), LayoutValues.dp(buttonRadius)), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(50)), KitValues.primary(materialTheme.getColors(composer, themeStable)), TypographyKt.labelStyle(), composer, 0);
            // Closes the file row (content group, node, node group, outer group), then the outer
            // column in the same order.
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
        // Registers the restart lambda only when a scope is returned.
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
                    // Re-enters with the captured arguments, including the same onClick instance.
                    MentorshipSubmittedElnoNixComponents.uploadedFilesComponent(modifier, fileName, fileSize,
                            onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartUploadedFiles());
        }
    }
}
