/*
 * Builds a Jetpack Compose card that offers a study-plan PDF download and logs the download to
 * analytics. StudyPlanDownload reads the Android context, prepares a light and a dark gradient,
 * and emits a padded, rounded surface whose content lambda lays out a column. The column holds a
 * gradient row, with a weighted title-and-description column beside a fixed-size image, then a
 * dotted divider, then a filled button. The button's click is a StudyPlanDownloadClick built from
 * the same data, screen, callback and context, which calls the callback and then
 * sendPdfDownloadedEvent. The function also registers a restart block so Compose can rerun it with
 * its original arguments during recomposition.
 */
package zaldatia.ui;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.CardValues;
import composeui.PageValues;
import composeui.MaterialValues;
import composeui.GoalLandingRowValues;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;

import app.analytics.events.ZaldaTiaPdfDownloadedEvent;
import app.ui.custom.DottedLineShape;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import ui.components.TextViewsKt;

import kotlin.Unit;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaldaTiaPdfDownloadedEventAttributes;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.ZaldaTiaComponentData;
import com.dornerio.tbapp.ui.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Holds the card's two top-level functions: the composable and the analytics helper that its click
 * handler calls.
 */
public final class StudyPlanDownloadKt {
    /**
     * The composer and the change bitmask come last, as Compose functions expect. data, screen and
     * onClick must be non-null, which the checks below enforce before any group is opened.
     */
    public static final void StudyPlanDownload(
            ZaldaTiaComponentData data,
            String screen,
            Function1<? super SuperCurriculumItem, Unit> onClick,
            Composer composer,
            int changed) {
        // Each check fails at once, naming the parameter, if a caller passes null where a non-null
        // value is required.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restart group that endRestartGroup closes further down. The two calls must
        // stay paired, and the scope this group produces is what lets this function be recomposed
        // on its own.
        Composer restartComposer = composer.startRestartGroup(-734655713);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-734655713, changed, -1, "com.dornerio.tbapp.base_tb_super.ui.StudyPlanDownload (StudyPlanDownload.kt:49)");
        }
        // Reads the current Android Context from the composition locals. The click object captures
        // it, and it is later passed to analytics.
        Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        // Gradient colors
        List<Color> list = CollectionsKt.listOf(ColorValues.box(ColorKt.Color(4294959845L)), ColorValues.box(PageValues.transparent()));
        // The dark-mode gradient fades from the shared gradient colour at 12% alpha to
        // transparent, while the light list above starts from a fixed colour instead. Both lists
        // are built on every composition and captured by the content lambda, which picks one of
        // them using isDarkMode when it composes.
        List<Color> darkList = CollectionsKt.listOf(
                ColorValues.box(ColorValues.copyAlpha(ColorPalette.gradientColor(), 0.12f)),
                ColorValues.box(PageValues.transparent()));

        // Card content: title, description and image in a row, then a divider and the download button.
        final class SurfaceContent extends Lambda implements Function2 {
            /**
             * Arity 2 matches the Composer and change-flag arguments that the composable lambda
             * passes in.
             */
            public SurfaceContent() {
                super(2);
            }

            /**
             * Generic entry point that unboxes the change flags and forwards them to the typed
             * overload.
             */
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i) {
                // Skips the whole body when the change bits report no relevant change and the
                // composer allows skipping, which keeps what was emitted last time.
                if ((i & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1501867429, i, -1, "com.dornerio.tbapp.base_tb_super.ui.StudyPlanDownload.<anonymous> (StudyPlanDownload.kt:73)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The outer column fills the width and wraps its height, so the card grows with
                // its text.
                Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                // Each layout below follows the same pattern: a replaceable group, a node group,
                // the node itself, then a content group. These are closed in reverse order after
                // the children, and the group keys must stay stable or Compose treats the content
                // as new.
                composer2.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                // The composite key hash and the current locals are read before the node is
                // emitted so that they can be written onto it.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(columnModifier);
                // Fails through invalidApplier when the composer's applier is not an Applier,
                // before any node is touched.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // On first composition a new layout node is created from the constructor. On later
                // passes the existing node is reused and only its properties are updated.
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Composer nodeComposer = composer2;
                LayoutValues.setNode(nodeComposer, columnMeasurePolicy, companion2.getSetMeasurePolicy());
                LayoutValues.setNode(nodeComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                // The key hash is applied only when inserting or when it differs from the
                // remembered value. For example, a recomposition with the same hash skips both the
                // update and the apply.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                // Applies the column's modifier to the node before its children are emitted.
                LayoutValues.materialize(materializerOf, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                Modifier cardModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                float dp4 = LayoutValues.dp(4);
                Modifier modifierPadding = LayoutValues.padding(cardModifier, LayoutValues.dp(4), dp4, LayoutValues.dp(4), 0.0f);
                float dp8 = LayoutValues.dp(8);
                // The padding modifier comes before clip and background in the chain, so the space
                // it adds lies outside the 8dp-rounded gradient area. The chosen colour list is
                // turned into the background brush by CardValues.verticalGradient.
                Modifier modifierBackground = LayoutValues.background(ClipKt.clip(modifierPadding, LayoutValues.roundedCornerShape(dp8)), CardValues.verticalGradient(BackgroundsKt.isDarkMode(composer2, 0) ? darkList : list));
                float topPadding = LayoutValues.dp(16);
                float startPadding = LayoutValues.dp(16);
                float endPadding = LayoutValues.dp(12);
                // This inner padding keeps the row's content away from the gradient edges, and the
                // fourth side is given zero.
                Modifier modifierPadding2 = LayoutValues.padding(modifierBackground, LayoutValues.dp(startPadding), topPadding, LayoutValues.dp(endPadding), 0.0f);
                Alignment.Companion companion3 = Alignment.Companion;
                Alignment.Vertical verticalAlignment = companion3.getCenterVertically();
                Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
                // The row spaces its two children apart and centres them vertically, so the text
                // column sits at the start and the image at the end.
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 54);
                composer2.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(modifierPadding2);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                Composer nodeComposer2 = composer2;
                LayoutValues.setNode(nodeComposer2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
                LayoutValues.setNode(nodeComposer2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
                if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    nodeComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                    nodeComposer2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                }
                LayoutValues.materialize(materializerOf2, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // Weight 1 with fill lets the text column take all the width left after the 104dp
                // image, so long titles wrap instead of pushing the image out.
                Modifier modifierWeight = RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxHeight(companion, 1.0F), 1.0f, true);
                float bottomPadding = LayoutValues.dp(16);
                float columnPadding = LayoutValues.dp(16);
                Modifier modifierPadding3 = LayoutValues.padding(modifierWeight, 0.0f, columnPadding, LayoutValues.dp(columnPadding), LayoutValues.dp(bottomPadding));
                Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getSpaceAround();
                Alignment.Horizontal horizontalAlignment = companion3.getStart();
                composer2.startReplaceableGroup(-483455358);
                // SpaceAround spreads any leftover column height around the title and the
                // description, which stay aligned to the start.
                MeasurePolicy innerColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(modifierPadding3);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor3);
                } else {
                    composer2.useNode();
                }
                Composer nodeComposer3 = composer2;
                LayoutValues.setNode(nodeComposer3, innerColumnMeasurePolicy, companion2.getSetMeasurePolicy());
                LayoutValues.setNode(nodeComposer3, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
                if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                    nodeComposer3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                    nodeComposer3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
                }
                LayoutValues.materialize(materializerOf3, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // The title is rendered as HTML text in the body-medium style, with the theme's
                // on-surface colour and start alignment.
                TextViewsKt.HtmlTextTB(data.getUiData().getTitle(), SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), GoalLandingRowValues.copyColorAlign(TypographyKt.getBodyMedium(), ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), CardValues.textAlignStart()), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, composer2, 48, 0, 524280);
                // A fixed gap separates the title from the description.
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp8)), composer2, 6);
                // The description uses the title-large style in the secondary text colour, which
                // sets it apart from the title above.
                TextViewsKt.HtmlTextTB(data.getUiData().getDescription(), SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), GoalLandingRowValues.copyColorAlign(TypographyKt.getTitleLarge(), ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), CardValues.textAlignStart()), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, composer2, 48, 0, 524280);
                // Closes the inner column's content group, its node and its two outer groups, in
                // the reverse order they were opened.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The fixed 104dp image is the row's second child, placed after the weighted
                // column.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.study_planner_png_asset, composer2, 0), "study planner svg", LayoutValues.size(companion, LayoutValues.dp(104)), null, null, 0.0f, null, composer2, 440, 120);
                // Closes the row, which returns emission to the outer column for the divider and
                // the button.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The divider is a full-width spacer 1.5dp high with 16dp padding, painted in the
                // divider colour through a DottedLineShape built with 10dp.
                SpacerKt.Spacer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(companion, LayoutValues.dp(16), 0.0f), LayoutValues.dp(1.5f)), 1.0F), ColorPalette.dividerColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), new DottedLineShape(LayoutValues.dp(10), null)), composer2, 0);
                Modifier buttonModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(16)), 1.0F), Alignment.Companion.getCenterVertically(), false);
                // A new StudyPlanDownloadClick is built each time this content composes, capturing
                // the current onClick, data, screen and context. The button shows the download
                // label and the PDF icon from resources.
                ButtonsKt.FilledButton(buttonModifier, LayoutValues.padding(Modifier.Companion, LayoutValues.dp(12), LayoutValues.dp(dp8)), StringResources_androidKt.stringResource(R.string.download_study_plan, composer2, 0), Integer.valueOf(R.drawable.ic_pdf_download), 0L, null, 0L, null, 0.0f, 0L, new StudyPlanDownloadClick(onClick, data, screen, context), composer2, 0, 0, 1008);
                // Closes the outer column, mirroring the groups opened for it at the start of the
                // lambda.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // The surface fills the width, has 16dp outer padding and 12dp rounded corners. Its
        // content is wrapped by composableLambda so Compose can track and recompose it apart from
        // this function.
        MaterialValues.surface(
                LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(16)),
                LayoutValues.roundedCornerShape(LayoutValues.dp(12)),
                (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1501867429, true, new SurfaceContent()),
                restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, and in that case no restart block is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Runs this composable again with the same arguments when its scope is recomposed.
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i) {
                    // Reruns with the captured original arguments. The changed flags have their
                    // lowest bit set and are passed through updateChangedFlags.
                    StudyPlanDownload(data, screen, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Registers the restart block with the scope so that a later recomposition calls it.
            scope.updateScope(new RestartBlock());
        }
    }

    /**
     * Sends one analytics event for a PDF download. Goal id, goal title, screen and context must
     * be non-null, while a missing category, or a category whose title is null, is reported as an
     * empty string. For example, a null goalCategory gives the attributes (screen, goalId,
     * goalTitle, "").
     */
    public static final void sendPdfDownloadedEvent(String goalId, String goalTitle, GoalCategory goalCategory, String screen, Context context) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(context, "context");
        String category = "";
        String title;
        // The assignment inside the condition calls getTitle once and keeps the result only if it
        // is non-null.
        if (goalCategory != null && (title = goalCategory.getTitle()) != null) {
            category = title;
        }
        ZaldaTiaPdfDownloadedEventAttributes zaldaTiaPdfDownloadedEventAttributes = new ZaldaTiaPdfDownloadedEventAttributes(screen, goalId, goalTitle, category);
        // The event wraps the attributes and is handed to Analytics.trackEvent together with the
        // context.
        Analytics.trackEvent(new ZaldaTiaPdfDownloadedEvent(zaldaTiaPdfDownloadedEventAttributes), context);
    }
}
