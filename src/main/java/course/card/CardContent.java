/*
 * Builds the body of a course card. An outer column holds a row with the rounded thumbnail beside
 * a title-and-faculty column, followed by a tinted footer row with optional language text and an
 * optional lesson count. Each layout node is emitted by hand in the same sequence: open groups,
 * compute the measure policy, start a reusable node, create it on insert or reuse it otherwise,
 * then set its policy, composition locals and key hash and materialize its modifier. Nodes and
 * groups are then closed in reverse. The course and thumbnail modifier arrive through the fields,
 * set by AllCourseCardItem.
 */
package course.card;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import composeui.CardValues;
import composeui.KitValues;
import composeui.GoalLandingRowValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import coil.compose.AsyncImagePainter;
import coil.compose.SingletonAsyncImagePainterKt;

import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel;

import app.fragment.util.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.theme.ColorPalette;
import theme.TextStyles;

/**
 * Two-argument composable lambda, taking the composer and the changed flags, that the card surface
 * runs as its content.
 */
public final class CardContent extends Lambda implements Function2 {
    /**
     * Supplies every text and the image url; it is read on each invocation and cannot be replaced,
     * so a different course needs a new lambda instance.
     */
    public final GoalCourseModel $course;
    /**
     * Sizes the thumbnail; AllCourseCardItem defaults it to 160 by 90 dp.
     */
    public final Modifier $thumbnailModifier;

    public CardContent(GoalCourseModel goalCourseModel, Modifier modifier) {
        super(2);
        this.$course = goalCourseModel;
        this.$thumbnailModifier = modifier;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the masked change bits equal 2 and skipping is allowed; that skip
        // path is the skipToGroupEnd at the bottom.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1800625214, changed, -1, "com.dornerio.tbapp.base_tb_super.ui.fragments.courses.allCourses.presentation.composables.AllCourseCardItem.<anonymous>.<anonymous> (AllCourseCardItem.kt:104)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column fills the width and wraps its height; its children stack from the
            // top, aligned to the start.
            Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            final GoalCourseModel goalCourseModel = this.$course;
            final Modifier modifier = this.$thumbnailModifier;
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The policy is computed before the node is started so it can be written onto that
            // node right after.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is stored on
            // the node below.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            // Every node requires the composer's applier to be an Applier; invalidApplier is
            // called otherwise.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode pairs with an endNode further down. A fresh node is built from the
            // factory only while inserting; later passes reuse the existing one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            // The measure policy and composition locals are written to the node on every pass.
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only on insert or when it differs from the remembered copy.
            // For example, a remembered 42 against a current 42 skips the apply, and a change to
            // 43 stores and applies it.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetHash);
            }
            // The modifier is materialized onto the node before any child is emitted.
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The inner row fills the width with 12 dp padding and centres its children
            // vertically.
            Modifier rowModifier = LayoutValues.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), LayoutValues.dp(12));
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
            // The same node emission steps as the outer column follow, now for the row.
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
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
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String photo = goalCourseModel.getImageUrl();
            // A null image url gives the painter null instead of a built url; a non-null url goes
            // through ImageLoader.buildUrl first.
            AsyncImagePainter painter = CardValues.rememberAsyncImagePainter(photo != null ? ImageLoader.buildUrl(photo) : null, composer, 0);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // The image has an empty content description and crops to fill the thumbnail. It is
            // clipped to 10 dp corners, the same radius as the card shape.
            ImageKt.Image(painter, "", ClipKt.clip(modifier, LayoutValues.roundedCornerShape(LayoutValues.dp(10))), null, contentScale, 0.0F, null, composer, 24624, 104);
            // The spacing of 8 dp is reused for three gaps: left of the text column, between title
            // and faculty, and around the lesson divider.
            float spacing = 8;
            Modifier infoModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(spacing), 0.0F, 0.0F, 0.0F);
            // SpaceBetween spreads the title and the faculty name apart whenever the text column
            // has spare height.
            Arrangement.HorizontalOrVertical infoArrangement = arrangement.getSpaceBetween();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(infoArrangement, alignment.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int infoKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> infoFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoContent = LayoutKt.materializerOf(infoModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            Composer infoUpdater = composer;
            LayoutValues.setNode(infoUpdater, infoPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(infoUpdater, infoLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> infoSetHash = nodeCompanion.getSetCompositeKeyHash();
            if (infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), Integer.valueOf(infoKeyHash))) {
                infoUpdater.updateRememberedValue(Integer.valueOf(infoKeyHash));
                infoUpdater.apply(Integer.valueOf(infoKeyHash), infoSetHash);
            }
            LayoutValues.materialize(infoContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            String courseName = goalCourseModel.getCourseName();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = ColorValues.onSurface(materialTheme.getColors(composer, themeStable));
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextStyle titleStyle = TextStyles.titleStyle();
            // The title uses the theme's onSurface colour and start alignment, with the title text
            // style.
            GoalLandingRowValues.textAlignEllipsis(courseName, Modifier.Companion, titleColor, CardValues.textAlignStart(), 3, 3, titleStyle, composer, 0);
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(spacing)), composer, 6);
            String facultyName = goalCourseModel.getFacultyName();
            String str = "";
            // A null faculty name shows as empty text, so the spacer above it and the column
            // layout stay the same.
            String facultyText = facultyName == null ? "" : facultyName;
            long facultyColor = ColorPalette.secondaryTextColor(materialTheme.getColors(composer, themeStable));
            TextStyle facultyStyle = TextStyles.subtitleStyle();
            MaterialValues.text(facultyText, Modifier.Companion, facultyColor, CardValues.textAlignStart(), facultyStyle, composer, 0);
            // Closes the text column and then the row, each in reverse of how it was opened:
            // content group, node, node group, layout group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Background is applied before padding in the chain, so the footer colour also covers
            // the 16 and 4 dp padded area.
            Modifier footerModifier = LayoutValues.padding(LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false), ColorPalette.footerBackground(materialTheme.getColors(composer, themeStable))), LayoutValues.dp(16), LayoutValues.dp(4));
            Alignment.Vertical footerAlignment = alignment.getCenterVertically();
            Arrangement.Horizontal footerArrangement = arrangement.getStart();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(footerArrangement, footerAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int footerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> footerFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerContent = LayoutKt.materializerOf(footerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerFactory);
            } else {
                composer.useNode();
            }
            Composer footerUpdater = composer;
            LayoutValues.setNode(footerUpdater, footerPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(footerUpdater, footerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> footerSetHash = nodeCompanion.getSetCompositeKeyHash();
            if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), Integer.valueOf(footerKeyHash))) {
                footerUpdater.updateRememberedValue(Integer.valueOf(footerKeyHash));
                footerUpdater.apply(Integer.valueOf(footerKeyHash), footerSetHash);
            }
            LayoutValues.materialize(footerContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // This group encloses the optional language text, so the lesson-count slots that
            // follow keep their positions whether or not it appears.
            composer.startReplaceableGroup(1513187688);
            // The language info is read twice: once to test that it is non-null and non-empty,
            // once for the text shown.
            CharSequence dalsaTia = goalCourseModel.getLanguageInfo();
            if (dalsaTia != null && dalsaTia.length() != 0) {
                String dalsaTia2 = goalCourseModel.getLanguageInfo();
                String languageText = dalsaTia2 != null ? dalsaTia2 : str;
                long languageColor = ColorPalette.secondaryTextColor(materialTheme.getColors(composer, themeStable));
                TextStyle languageStyle = TextStyles.captionStyle();
                MaterialValues.text(languageText, Modifier.Companion, languageColor, CardValues.textAlignStart(), languageStyle, composer, 0);
            }
            composer.endReplaceableGroup();
            String videoLessonCount = goalCourseModel.getTotalLesson();
            composer.startReplaceableGroup(1390662749);
            if (videoLessonCount != null) {
                // A null or non-numeric count, or one of 0 or less, hides the whole
                // divider-count-label block. For example, "12" parses to 12 and renders, while
                // "abc" becomes null, counts as 0 and renders nothing.
                Integer count = StringsKt.toIntOrNull(videoLessonCount);
                if ((count != null ? count.intValue() : 0) > 0) {
                    // The separator is a 1 dp by 14 dp bar padded by 8 dp, with dividerColor as
                    // its background and onSurface at 12% alpha passed as the divider colour.
                    KitValues.divider(LayoutValues.background(LayoutValues.width(LayoutValues.height(LayoutValues.padding(modifierCompanion, LayoutValues.dp(spacing), 0.0F), LayoutValues.dp(14)), LayoutValues.dp(1)), ColorPalette.dividerColor(materialTheme.getColors(composer, themeStable))), ColorValues.copyAlpha(ColorValues.onSurface(materialTheme.getColors(composer, themeStable)), 0.12f), 1.0F, composer, 0);
                    // The count is shown with a trailing '+', so a stored "5" displays as "5+".
                    MaterialValues.text(videoLessonCount + '+', Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer, themeStable)), CardValues.textAlignStart(), TextStyles.countStyle(), composer, 0);
                    // The localized videos label follows the count, with 2 dp of start padding.
                    String videosLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.videos, composer, 0);
                    long labelColor = ColorPalette.secondaryTextColor(materialTheme.getColors(composer, themeStable));
                    TextStyle labelStyle = TextStyles.captionStyle();
                    MaterialValues.text(videosLabel, LayoutValues.padding(modifierCompanion, LayoutValues.dp(2), 0.0F, 0.0F, 0.0F), labelColor, CardValues.textAlignStart(), labelStyle, composer, 0);
                }
                Unit unit = Unit.INSTANCE;
            }
            // Closes the count group and the footer row in the same reverse order. The four calls
            // from endReplaceableGroup through endNode to the last group then close the outer
            // column.
            composer.endReplaceableGroup();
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
                return;
            }
            return;
        }
        // Skipping keeps the card content emitted by the previous pass unchanged.
        composer.skipToGroupEnd();
    }
}
