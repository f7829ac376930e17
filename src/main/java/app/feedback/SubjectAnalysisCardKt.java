/*
 * Draws one subject analysis card as an elevated, rounded surface. Inside is a clickable column
 * holding a header row, an optional divider and a footer row. The header row puts the subject
 * title and attempted line on the left and the score and status on the right. The footer row shows
 * an insight line with an inline icon and an action label with an arrow. getStrengthRating drives
 * nearly every branch: above zero the card shows a percentage, ready status, compliment, divider
 * and improve label; otherwise it shows dashes, no-data text, a prompt for more attempts and a
 * start label. Every layout node is emitted by hand, so each opened group and node must close in
 * exact reverse order.
 */
package app.feedback;

import app.analysis.SubjectAnalysisUIData;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import composeui.ChapterAnalysisValues;
import composeui.ColorValues;
import composeui.HeaderPitchValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MentorHubValues;
import composeui.PageValues;
import composeui.TextForms;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;


import kotlin.Unit;

import com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$SubjectAnalysisComposeUIKt;




import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;






import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;


/**
 * Holds the card composable as a static method that takes the composer plus the changed and
 * defaultMask bit sets after the three real arguments.
 */
public final class SubjectAnalysisCardKt {
    /**
     * subjectData and onClick are required; defaultMask bit value 2 means the modifier is replaced
     * by Modifier.Companion, and changed carries what the caller already knows about each
     * argument, so unchanged input can skip the whole body.
     */
    public static final void SubjectAnalysisCard(SubjectAnalysisUIData subjectData, Modifier modifier, Function0<Unit> onClick, Composer composer, int changed, int defaultMask) {
        // dirty starts from the caller's flags and gathers, for each argument, whether the
        // composer saw a change; it decides skipping and is also handed to tracing.
        int dirty = changed;
        // Both required arguments fail fast when null; modifier is not checked because the
        // defaultMask path may replace it.
        Intrinsics.checkNotNullParameter(subjectData, "subjectData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens a restart group so this call can be re-run on its own later; endRestartGroup
        // closes it after both the skipping and the drawing path.
        Composer restartComposer = composer.startRestartGroup(696095244);
        if ((defaultMask & 1) != 0) {
            // A defaulted subjectData adds 6 to dirty without asking the composer.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is asked only when the caller's bits under mask 14 are all clear: it
            // yields 4 if subjectData differs from the stored value and 2 if it does not.
            dirty = (restartComposer.changed(subjectData) ? 4 : 2) | changed;
        }
        // modifierDefault is kept because Modifier.Companion replaces the argument only later,
        // inside the branch that does not skip.
        int modifierDefault = defaultMask & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 112) == 0) {
            actualModifier = modifier;
            // Same scheme for the modifier in the next bit group: 32 if it changed, 16 if not.
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // onClick is compared by instance rather than by equality, giving 256 or 128.
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 731 keeps the changed and unchanged bits plus the lowest bit. With all three
        // arguments unchanged, dirty holds 2, 16 and 128, which is 146, so the body is skipped. If
        // subjectData changed, the first group gives 4 instead of 2, the masked value becomes 144,
        // and the card is redrawn.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            // Skipping leaves every emitted node as it was; actualModifier then still holds the
            // raw argument.
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // Defaulting happens only here, so the skipping path never builds a modifier.
                actualModifier = Modifier.Companion;
            }
            // Trace events wrap the body only while a trace is running; the matching traceEventEnd
            // sits at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(696095244, dirty, -1, "com.dornerio.tbapp.preparation_assessment.composables.SubjectAnalysisCardComposeUI (SubjectAnalysisComposeUI.kt:51)");
            }
            // The surface keeps the caller's modifier and sizes its height to the content, centred
            // vertically; with unbounded false the content cannot exceed the incoming height
            // limit.
            Modifier surfaceModifier = SizeKt.wrapContentHeight(actualModifier, Alignment.Companion.getCenterVertically(), false);
            // This 12 dp corner radius matches the 12 dp shape of the inner background built from
            // mediumSpacing; changing one without the other makes the corners differ.
            androidx.compose.foundation.shape.RoundedCornerShape surfaceShape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
            // Elevation of 4 dp is passed to the surface together with the shape.
            float surfaceElevation = LayoutValues.dp(4);
            int capturedDirty = dirty;
            // Surface content: gradient card with the subject header, score column and call-to-action row.
            final class CardContent extends Lambda implements Function2 {
                /**
                 * Generic entry point for the composable lambda: it unboxes the changed flag and
                 * delegates to the typed invoke.
                 */
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Skips only when the flags under mask 11 are exactly the unchanged bit and
                    // the composer allows skipping. For example, a contentChanged of 2 skips,
                    // while 3 or 10 redraw.
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-855630993, contentChanged, -1, "com.dornerio.tbapp.preparation_assessment.composables.SubjectAnalysisCardComposeUI.<anonymous> (SubjectAnalysisComposeUI.kt:61)");
                        }
                        Color[] gradientColors = new Color[2];
                        // The rating picks colours and branches; the percentage shown comes from
                        // getSubjectStrength instead.
                        int score = subjectData.getStrengthRating();
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        // The first stop is the bar colour for this rating, boxed into a Color
                        // object because GradientShaderBrush takes a list of them.
                        gradientColors[0] = ColorValues.box(StrengthColorsKt.getBarColor(score, materialTheme.getColors(contentComposer, themeStable)));
                        gradientColors[1] = ColorValues.box(PageValues.transparent());
                        List colorList = CollectionsKt.listOf(gradientColors);
                        // GradientShaderBrush centres its radial gradient near the top-right
                        // corner, so the rating colour fades out from that corner.
                        GradientShaderBrush gradientBrush = new GradientShaderBrush(colorList);
                        Modifier.Companion companion = Modifier.Companion;
                        // Inner content starts from a fresh Modifier.Companion, so the caller's
                        // modifier applies only to the outer surface.
                        Modifier wrappedModifier = SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false);
                        long surfaceColor = KitValues.surface(materialTheme.getColors(contentComposer, themeStable));
                        float mediumSpacing = 12;
                        // Two background calls are applied in order: first the surface colour on a
                        // 12 dp rounded shape, then the gradient brush after it.
                        Modifier backgroundModifier = LayoutValues.background(LayoutValues.background(wrappedModifier,
                                surfaceColor, LayoutValues.roundedCornerShape(LayoutValues.dp(mediumSpacing))), gradientBrush);
                        Function0<Unit> clickAction = onClick;
                        // The click wrapper lives in its own replaceable group. It is rebuilt only
                        // when onClick changed or the slot is still empty on first composition, so
                        // clickable gets the same object on later recompositions.
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean clickChanged = contentComposer.changed(clickAction);
                        Object remembered = contentComposer.rememberedValue();
                        if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new OnClickWrapper(clickAction);
                            contentComposer.updateRememberedValue(remembered);
                        }
                        contentComposer.endReplaceableGroup();
                        // The click handler sits on the root column, so header, divider and footer
                        // form one tap target.
                        Modifier clickableModifier = LayoutValues.clickable(backgroundModifier, (Function0) remembered);
                        SubjectAnalysisUIData data = subjectData;
                        // Root column: top arrangement and start alignment, carrying the
                        // background and click modifiers.
                        contentComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), contentComposer, 0);
                        // Pattern used for every layout node below: capture the composite key hash
                        // and composition locals, build a materializer for the node's modifier,
                        // create or reuse the node, write its properties, then materialize.
                        contentComposer.startReplaceableGroup(-1323940314);
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(clickableModifier);
                        // The composer's applier must be able to take UI nodes; otherwise
                        // invalidApplier is called before any node is created.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // On first composition a node is built from the factory; on recomposition
                        // the node already in this slot is reused.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(columnFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer columnUpdater = contentComposer;
                        // Measure policy and composition locals are written to the node through
                        // the setter functions from ComposeUiNode.Companion.
                        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> columnSetHash = node.getSetCompositeKeyHash();
                        // The key hash is stored and applied only on insertion or when the
                        // remembered hash differs, so an unchanged hash costs no node update.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, columnSetHash);
                        }
                        // The clickable and background modifiers are materialized onto the node
                        // before any child is emitted.
                        LayoutValues.materialize(columnContent, contentComposer, 0);
                        // The column's children live in this group; it and the node close near the
                        // end of invoke.
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The header row fills the width, and its only padding is 12 dp in the
                        // last slot of LayoutValues.padding.
                        Modifier headerRowModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0f, 0.0f, 0.0f, LayoutValues.dp(mediumSpacing));
                        Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
                        contentComposer.startReplaceableGroup(693286680);
                        // spaceBetween pushes the title column to the start and the score column
                        // to the end.
                        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, alignment.getTop(), contentComposer, 6);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int headerRowHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap headerRowLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> headerRowFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerRowContent = LayoutKt.modifierMaterializerOf(headerRowModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(headerRowFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer headerRowUpdater = contentComposer;
                        // Same node setup as the root column, here for the header row.
                        LayoutValues.setNode(headerRowUpdater, headerRowPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(headerRowUpdater, headerRowLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> headerRowSetHash = node.getSetCompositeKeyHash();
                        if (headerRowUpdater.getInserting() || !Intrinsics.areEqual(headerRowUpdater.rememberedValue(), headerRowHash)) {
                            headerRowUpdater.updateRememberedValue(headerRowHash);
                            headerRowUpdater.apply(headerRowHash, headerRowSetHash);
                        }
                        LayoutValues.materialize(headerRowContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Weight 1 with fill true gives the title column all the width the score
                        // column leaves, so a long title wraps instead of pushing the score out.
                        Modifier titleWeight = rowScope.weight(companion, 1.0f, true);
                        float largeSpacing = 16;
                        // 16 dp goes into the first two padding slots and zero into the rest.
                        Modifier titleColumnModifier = LayoutValues.padding(titleWeight, LayoutValues.dp(largeSpacing), LayoutValues.dp(largeSpacing), 0.0f, 0.0f);
                        Alignment.Horizontal startAlignment = alignment.getStart();
                        contentComposer.startReplaceableGroup(-483455358);
                        // Title column stacks its texts from the top, aligned to the start.
                        MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), startAlignment, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int titleColumnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap titleColumnLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> titleColumnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleColumnContent = LayoutKt.modifierMaterializerOf(titleColumnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(titleColumnFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer titleColumnUpdater = contentComposer;
                        LayoutValues.setNode(titleColumnUpdater, titleColumnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(titleColumnUpdater, titleColumnLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> titleColumnSetHash = node.getSetCompositeKeyHash();
                        if (titleColumnUpdater.getInserting() || !Intrinsics.areEqual(titleColumnUpdater.rememberedValue(), titleColumnHash)) {
                            titleColumnUpdater.updateRememberedValue(titleColumnHash);
                            titleColumnUpdater.apply(titleColumnHash, titleColumnSetHash);
                        }
                        LayoutValues.materialize(titleColumnContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // The subject title is drawn in bodyLarge with the theme's onSurface
                        // colour.
                        String subjectName = data.getSubjectTitle();
                        TextStyle subjectStyle = TypographyKt.getBodyLarge();
                        TextForms.Text(subjectName, null, ColorValues.onSurface(materialTheme.getColors(contentComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subjectStyle, contentComposer, 0, 0, 65530);
                        // The attempted line is the getDrameFen value, a space, then the
                        // question_attempted string.
                        String attemptedText = data.getDrameFen() + " "
                                + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.question_attempted, contentComposer, 0);
                        TextStyle attemptedStyle = TypographyKt.getOverline();
                        long attemptedColor = ColorPalette.secondaryTextColor(materialTheme.getColors(contentComposer, themeStable));
                        float smallSpacing = 2;
                        // smallSpacing goes into the second padding slot, the same slot the status
                        // text uses in the score column.
                        TextForms.Text(attemptedText, LayoutValues.padding(companion, 0.0f, LayoutValues.dp(smallSpacing), 0.0f, 0.0f), attemptedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, attemptedStyle, contentComposer, 48, 0, 65528);
                        // Closes the title column in reverse order: content group, node, hash
                        // group, then column group.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // The score column puts 16 dp into the second and third padding slots.
                        Modifier scoreColumnModifier = LayoutValues.padding(companion, 0.0f, LayoutValues.dp(largeSpacing), LayoutValues.dp(largeSpacing), 0.0f);
                        // End alignment lines up the score and status texts on the right.
                        Alignment.Horizontal endAlignment = alignment.getEnd();
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy scoreColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), endAlignment, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int scoreColumnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap scoreColumnLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> scoreColumnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scoreColumnContent = LayoutKt.modifierMaterializerOf(scoreColumnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(scoreColumnFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer scoreColumnUpdater = contentComposer;
                        LayoutValues.setNode(scoreColumnUpdater, scoreColumnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(scoreColumnUpdater, scoreColumnLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> scoreColumnSetHash = node.getSetCompositeKeyHash();
                        if (scoreColumnUpdater.getInserting() || !Intrinsics.areEqual(scoreColumnUpdater.rememberedValue(), scoreColumnHash)) {
                            scoreColumnUpdater.updateRememberedValue(scoreColumnHash);
                            scoreColumnUpdater.apply(scoreColumnHash, scoreColumnSetHash);
                        }
                        LayoutValues.materialize(scoreColumnContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // A rating above zero shows the strength with a percent sign, so a
                        // strength of 72 reads "72%". A rating of zero or below shows "--",
                        // whatever the strength holds.
                        String scoreText = data.getStrengthRating() > 0 ? data.getSubjectStrength() + "%" : "--";
                        TextStyle scoreStyle = HeaderPitchValues.withFontWeight(TypographyKt.getBodyLarge(), FontWeight.Companion.getBold());
                        // The score text takes its colour from getTrackColor for the same rating,
                        // while the gradient uses getBarColor.
                        TextForms.Text(scoreText, null, StrengthColorsKt.getTrackColor(data.getStrengthRating(), materialTheme.getColors(contentComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scoreStyle, contentComposer, 0, 0, 65530);
                        String statusText;
                        // Each branch wraps its stringResource call in a differently keyed group,
                        // so switching between ready and no-data replaces that slot instead of
                        // misreading the other branch's state.
                        if (data.getStrengthRating() > 0) {
                            contentComposer.startReplaceableGroup(-547681723);
                            statusText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.exam_ready, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(-547681625);
                            statusText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.no_data, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        }
                        TextStyle statusStyle = TypographyKt.getOverline();
                        long statusColor = ColorPalette.tertiaryTextColor(materialTheme.getColors(contentComposer, themeStable));
                        TextForms.Text(statusText, LayoutValues.padding(companion, 0.0f, LayoutValues.dp(smallSpacing), 0.0f, 0.0f), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, contentComposer, 48, 0, 65528);
                        // Four calls close the score column, and the next four close the header
                        // row in the same order.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // The divider is optional, so it sits in a group that is always opened and
                        // closed; slot positions stay the same whether or not it is drawn.
                        contentComposer.startReplaceableGroup(1879620686);
                        if (data.getStrengthRating() > 0) {
                            ChapterAnalysisValues.divider(contentComposer, 0);
                        }
                        contentComposer.endReplaceableGroup();
                        Arrangement.HorizontalOrVertical footerArrangement = arrangement.getSpaceBetween();
                        Alignment.Vertical centerVertically = alignment.getCenterVertically();
                        Modifier footerWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        long footerBackground;
                        // The footer uses the plain surface colour when there is a rating and the
                        // empty-state background otherwise, each in its own group.
                        if (data.getStrengthRating() > 0) {
                            contentComposer.startReplaceableGroup(1879621142);
                            footerBackground = KitValues.surface(materialTheme.getColors(contentComposer, themeStable));
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(1879621228);
                            footerBackground = ColorPalette.emptyStateBackground(materialTheme.getColors(contentComposer, themeStable));
                            contentComposer.endReplaceableGroup();
                        }
                        Modifier footerBackgroundModifier = LayoutValues.background(footerWidth, footerBackground);
                        // The footer's padding values are 16, 10, 16 and 12 dp in argument order;
                        // 10 dp is the only spacing not shared with the header.
                        float footerTop = LayoutValues.dp(10);
                        float footerBottom = LayoutValues.dp(mediumSpacing);
                        float footerEnd = LayoutValues.dp(largeSpacing);
                        Modifier footerModifier = LayoutValues.padding(footerBackgroundModifier, LayoutValues.dp(largeSpacing), footerTop, footerEnd, footerBottom);
                        contentComposer.startReplaceableGroup(693286680);
                        // The footer row uses spaceBetween and vertical centring, so the insight
                        // text and the action row sit at opposite ends.
                        MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(footerArrangement, centerVertically, contentComposer, 54);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int footerHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap footerLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> footerFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerContent = LayoutKt.modifierMaterializerOf(footerModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(footerFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer footerUpdater = contentComposer;
                        LayoutValues.setNode(footerUpdater, footerPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(footerUpdater, footerLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> footerSetHash = node.getSetCompositeKeyHash();
                        if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), footerHash)) {
                            footerUpdater.updateRememberedValue(footerHash);
                            footerUpdater.apply(footerHash, footerSetHash);
                        }
                        // Materializes the footer's background and padding before its children.
                        LayoutValues.materialize(footerContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // One branch of the text builder calls stringResource, so building the
                        // text runs inside its own group.
                        contentComposer.startReplaceableGroup(251878339);
                        // Insight line with an inline icon; without a score it asks for more attempts instead.
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                        // With a rating, the line is the sparkles icon and the compliment; a null
                        // or empty compliment appends nothing and leaves the text empty. Without a
                        // rating, it is the pencil icon, two spaces and the
                        // attempt_more_qs_to_generate_analysis string.
                        if (data.getStrengthRating() > 0) {
                            CharSequence strengthLabel = data.getCompliment();
                            if (!(strengthLabel == null || strengthLabel.length() == 0)) {
                                // appendInlineContent inserts placeholder text tagged with the id;
                                // the icon draws only if that id is a key of the inlineContent map
                                // below.
                                InlineTextContentKt.appendInlineContent(builder, "sparkles", "\uFFFD");
                                builder.append(" " + data.getCompliment());
                            }
                        } else {
                            InlineTextContentKt.appendInlineContent(builder, "pencil", "\uFFFD");
                            builder.append("  "
                                    + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.attempt_more_qs_to_generate_analysis,
                                    contentComposer, 0));
                        }
                        // The built text is read after the builder group but before that group
                        // closes.
                        AnnotatedString insightText = builder.toAnnotatedString();
                        contentComposer.endReplaceableGroup();
                        // Both inline entries are always supplied and only the appended id is
                        // drawn. Each reserves a 16 by 16 text-centred placeholder and draws
                        // through a lambda from the singletons object.
                        ComposableSingletons$SubjectAnalysisComposeUIKt singletons = ComposableSingletons$SubjectAnalysisComposeUIKt.INSTANCE;
                        Map inlineContent = MapsKt.mapOf(kotlin.TuplesKt.to("sparkles",
                                new InlineTextContent(MentorHubValues.textCenterPlaceholder(16, 16), singletons.getLambda1())),
                                kotlin.TuplesKt.to("pencil", new InlineTextContent(MentorHubValues.textCenterPlaceholder(16, 16), singletons.getLambda2())));
                        TextStyle insightStyle = TypographyKt.getOverline();
                        long insightColor = ColorPalette.secondaryTextColor(materialTheme.getColors(contentComposer, themeStable));
                        // The insight text takes weight 1 with fill, so it gets all free width and
                        // the action row keeps its own size at the end.
                        ChapterAnalysisValues.text(insightText, rowScope.weight(companion, 1.0f, true), insightColor, inlineContent, insightStyle, contentComposer, 0);
                        Alignment.Vertical actionAlignment = alignment.getCenterVertically();
                        contentComposer.startReplaceableGroup(693286680);
                        // The action row packs the label and arrow from the start, vertically
                        // centred, on a bare Modifier.
                        MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), actionAlignment, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int actionRowHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap actionRowLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> actionRowFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> actionRowContent = LayoutKt.modifierMaterializerOf(companion);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(actionRowFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer actionRowUpdater = contentComposer;
                        LayoutValues.setNode(actionRowUpdater, actionRowPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(actionRowUpdater, actionRowLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> actionRowSetHash = node.getSetCompositeKeyHash();
                        if (actionRowUpdater.getInserting() || !Intrinsics.areEqual(actionRowUpdater.rememberedValue(), actionRowHash)) {
                            actionRowUpdater.updateRememberedValue(actionRowHash);
                            actionRowUpdater.apply(actionRowHash, actionRowSetHash);
                        }
                        // The action row has no modifier of its own, so materialize gets the plain
                        // Modifier.Companion chain.
                        LayoutValues.materialize(actionRowContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        String actionText;
                        // The action label reads improve with a rating and start without one, with
                        // separate groups as for the status text.
                        if (data.getStrengthRating() > 0) {
                            contentComposer.startReplaceableGroup(-547678421);
                            actionText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.improve, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(-547678326);
                            actionText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.start, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        }
                        TextStyle actionStyle = TypographyKt.getTitleSmall();
                        long actionColor = ColorPalette.actionColor(materialTheme.getColors(contentComposer, themeStable));
                        // 4 dp in the third padding slot separates the label from the arrow.
                        TextForms.Text(actionText, LayoutValues.padding(companion, 0.0f, 0.0f, LayoutValues.dp(4), 0.0f), actionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, contentComposer, 48, 0, 65528);
                        int lightArrow = com.dornerio.tbapp.resource_module.R.drawable.right_arrow_blue_light_mode;
                        // The arrow drawable follows isDarkMode, with lightArrow used otherwise;
                        // the content description is proceedIcon.
                        ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(contentComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.right_arrow_blue_dark_mode
                                : lightArrow, contentComposer, 0), "proceedIcon", null, null, null, 0.0f, null, contentComposer,
                                56, 124);
                        // These twelve calls close, in order, the action row, the footer row and
                        // the root column, each as content group, node, hash group and layout
                        // group.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // Ends the trace started for the content lambda.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * Arity 2 matches the composer and changed-flag parameters of invoke.
                 */
                public CardContent() {
                    super(2);
                }
            }
            // The content is wrapped as a tracked composable lambda on the restart composer and
            // passed to the surface with the 12 dp shape and 4 dp elevation.
            ChapterAnalysisValues.surface(surfaceModifier, surfaceShape, surfaceElevation, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -855630993, true, new CardContent()), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call may need to re-run; null means there
        // is nothing to register.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // actualModifier may already be Modifier.Companion; defaultMask is passed again, so
            // defaulting repeats the same way on a restart.
            Modifier finalModifier = actualModifier;
            final class RestartContent extends Lambda implements Function2 {
                public RestartContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int restartChanged) {
                    // Re-runs the card with the original arguments. changed gets its lowest bit
                    // set before updateChangedFlags. If that bit reaches dirty, the masked value
                    // cannot equal 146, which has it clear, so the body runs.
                    SubjectAnalysisCardKt.SubjectAnalysisCard(subjectData, finalModifier, onClick, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            // Registers the restart lambda so the runtime can recompose just this card.
            restartScope.updateScope(new RestartContent());
        }
    }
}
