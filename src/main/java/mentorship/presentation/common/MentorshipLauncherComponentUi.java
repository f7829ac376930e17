/*
 * Three composable functions draw a mentorship launcher card. The card function wraps a rounded
 * surface around a column holding the hub intro card, an optional "tasks due today" line and a
 * full-width button. The intro card lays a bordered title-and-subtitle row under a raised mentor
 * picture, and the picture view stacks the image above a name label. Each function first folds its
 * inputs into a dirty bit set, three bits per parameter, and runs its body only when an input
 * changed or the composer cannot skip. Every group and node it opens is closed in reverse order,
 * and each function registers a restart lambda that calls it again with the same arguments.
 */
package mentorship.presentation.common;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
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
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.mentorship.presentation.common.ComposableSingletons$TbMentorshipLauncherComponentUIKt;
import com.dornerio.tbapp.resource_module.R;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.MentorHubValues;
import composeui.PageValues;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.components.ButtonsKt;
import ui.components.OverlapImagesKt;

public final class MentorshipLauncherComponentUi {
    /**
     * Draws a column held between 90 and 130 wide, with the mentor picture on top and a
     * pill-shaped label carrying mentorName below it. mentorName serves both as the label text and
     * as the image's content description.
     */
    public static final void mentorImageAndTitleView(Modifier modifier, String mentorImageUrl, String mentorName, Composer composer, int changed) {
        // dirty starts as the caller's flags. For each parameter whose three-bit slot is still
        // zero, the composer compares the argument with the previous one and writes 4 (changed) or
        // 2 (unchanged) into that slot.
        int dirty = changed;
        Composer group = composer.startRestartGroup(1741460114);
        // Slot masks: 14 covers bits 1–3 for modifier, 112 covers bits 4–6 for mentorImageUrl and
        // 896 covers bits 7–9 for mentorName. A nonzero slot from the caller is taken as given and
        // no comparison is made.
        if ((changed & 14) == 0) {
            dirty |= group.changed(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= group.changed(mentorImageUrl) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= group.changed(mentorName) ? 256 : 128;
        }
        // Skip only when no input changed and the composer allows skipping.
        if ((dirty & 731) != 146 || !group.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace event is recorded only while a composition trace is active, and it is
                // paired with traceEventEnd at the end of the body.
                ComposerKt.traceEventStart(1741460114, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.MentorImageAndTitleView (TbMentorshipLauncherComponentUI.kt:199)");
            }
            // wrapContentHeight lets the column take its children's height, centered vertically,
            // and widthIn then bounds its width between 90 and 130.
            Modifier columnModifier = MentorHubValues.widthIn(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), 90, 130);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            // These two groups bracket the column's layout node. They are closed only at the end
            // of the body, after the nested box, so the label box becomes a child of this column.
            group.startReplaceableGroup(-483455358);
            // The column stacks children from the top and centers each one horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, group, 54);
            group.startReplaceableGroup(-1323940314);
            // The key hash for this position in the composition is written onto the node further
            // down, together with the current composition locals.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            // The node can only be emitted under a UI-node applier. Otherwise the call to
            // ComposablesKt.invalidApplier() reports the misuse.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new node is built from the factory. On later
            // passes the node already in that slot is reused, so its children and state stay
            // attached.
            group.startNode();
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            Composer columnUpdater = group;
            // The measure policy and the composition locals are written through setNode, while the
            // key hash below gets its own equality check.
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            // The hash is written only on first insert or when it differs from the remembered
            // value, so an unchanged node is not updated on every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetHash);
            }
            // Materializing columnModifier after the setters attaches the modifier chain to this
            // node before any child is emitted.
            LayoutValues.materialize(columnContent, group, 0);
            group.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The image is held between 90 and 96 wide and between 100 and 110 tall, which fits
            // inside the column's 90–130 width.
            Modifier imageModifier = MentorHubValues.heightIn(MentorHubValues.widthIn(companion, 90, 96), 100, 110);
            // mentorName's bits sit in slot 2 (bits 7–9) here. Shifting right by 3 and masking
            // with 112 moves them to bits 4–6, the content description slot of Image, and 384
            // marks Image's modifier slot as fixed. The defaults mask 120 sets bits 3–6, so Image
            // uses its own values in place of the null, null, 0 and null passed for alignment,
            // content scale, alpha and color filter.
            ImageKt.Image(CardValues.rememberAsyncImagePainter(OverlapImagesKt.ensureScheme(mentorImageUrl), group, 0), mentorName, imageModifier, null, null, 0.0f, null, group, (dirty >> 3) & 112 | 384, 120);
            // The Int form of RoundedCornerShape takes percentages, so 100 on the top-start and
            // bottom-end corners with 0 on the other two gives a leaf-like label. The clip comes
            // before the background, so the fill follows that shape across the full width.
            Modifier labelBackground = LayoutValues.background(ClipKt.clip(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0f), RoundedCornerShapeKt.RoundedCornerShape(100, 0, 100, 0)), ColorPalette.swatch139);
            float verticalPadding = 1;
            // Padding is chained after the background, so the colored area includes the space
            // around the text.
            Modifier labelModifier = LayoutValues.padding(labelBackground, 16, verticalPadding);
            Alignment labelAlignment = alignment.getCenter();
            group.startReplaceableGroup(733328855);
            // A second node opens inside the column: a box that centers the label text. Its groups
            // close before the column's groups.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(labelAlignment, false, group, 6);
            group.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap boxLocals = group.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(labelModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(boxFactory);
            } else {
                group.useNode();
            }
            Composer boxUpdater = group;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetHash);
            }
            LayoutValues.materialize(boxContent, group, 0);
            group.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TextStyle labelStyle = TypographyKt.captionStyle();
            // Shifting dirty right by 6 and masking with 14 moves mentorName's bits from slot 2
            // into slot 0, the text argument of MaterialValues.text. The other arguments carry no
            // change bits.
            MaterialValues.text(mentorName, Modifier.Companion, ColorPalette.labelTextColor(), labelStyle, group, (dirty >> 6) & 14);
            // The ends undo the starts in reverse order: first the box content group, its node and
            // its two wrapping groups, then the same four for the column. Closing them in another
            // order would leave the composer's groups unbalanced.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass, skipToGroupEnd keeps the nodes and values recorded for this group
            // last time.
            group.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed, and in that case no lambda is
        // registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the three arguments and the caller's original changed
            // flags.
            final class MentorImageAndTitleViewRestart extends Lambda implements Function2 {
                public MentorImageAndTitleViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // changed | 1 sets bit 0, which the 731 mask keeps and which must be clear to
                    // match 146, so the rerun never skips. updateChangedFlags prepares the flags
                    // for the new pass.
                    MentorshipLauncherComponentUi.accessMentorImageAndTitleView(modifier, mentorImageUrl, mentorName, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new MentorImageAndTitleViewRestart());
        }
    }

    /**
     * Draws the hub intro card: an outer box 100 to 112 tall holds a bordered, rounded row with
     * the title and subtitle on the left and an empty spacer on the right. The mentor picture view
     * is placed over that row at the bottom-end corner.
     */
    public static final void mentorshipHubIntroCard(Modifier modifier, String mentorNameAndTitle, String mentorImageUrl, Composer composer, int changed) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(747845938);
        // The slots are the same as in mentorImageAndTitleView, but here slot 1 holds
        // mentorNameAndTitle and slot 2 holds mentorImageUrl.
        if ((changed & 14) == 0) {
            dirty |= group.changed(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= group.changed(mentorNameAndTitle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= group.changed(mentorImageUrl) ? 256 : 128;
        }
        // Uses the same skip rule as mentorImageAndTitleView: a masked value of 146 means no force
        // bit, with every slot unchanged or fixed.
        if ((dirty & 731) != 146 || !group.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(747845938, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.MentorshipHubIntroCard (TbMentorshipLauncherComponentUI.kt:121)");
            }
            Modifier cardModifier = MentorHubValues.heightIn(modifier, 100, 112);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box aligns its children to bottom center by default, and the image box
            // below overrides this with its own bottom-end alignment.
            Alignment outerAlignment = alignment.getBottomCenter();
            group.startReplaceableGroup(733328855);
            MeasurePolicy outerPolicy = BoxKt.rememberBoxMeasurePolicy(outerAlignment, false, group, 6);
            group.startReplaceableGroup(-1323940314);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap outerLocals = group.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> outerFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.materializerOf(cardModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(outerFactory);
            } else {
                group.useNode();
            }
            Composer outerUpdater = group;
            LayoutValues.setNode(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            Function2 outerSetHash = node.getSetCompositeKeyHash();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetHash);
            }
            LayoutValues.materialize(outerContent, group, 0);
            group.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            float borderWidth = 1;
            RoundedCornerShape borderShape = LayoutValues.roundedCornerShape(16);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // The theme colors are read through the composer, and MaterialTheme.$stable is passed
            // as the change flags for that read.
            int themeKey = MaterialTheme.$stable;
            // The border and the background use shapes of the same radius, 16, so the fill follows
            // the border's corners. Both colors come from the current MaterialTheme colors.
            Modifier cardBackground = LayoutValues.background(LayoutValues.border(companion, borderWidth, ColorPalette.cardBorderColor(theme.getColors(group, themeKey)), borderShape), ColorPalette.cardBackgroundColor(theme.getColors(group, themeKey)), LayoutValues.roundedCornerShape(16));
            Modifier rowModifier = LayoutValues.padding(cardBackground, 0.0f, 4, 0.0f, 0.0f);
            group.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row places its children from the start, aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), group, 0);
            group.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = group;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetHash);
            }
            LayoutValues.materialize(rowContent, group, 0);
            group.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The weights 0.55 here and 0.45 on the spacer box sum to 1, so an available width of
            // 300 gives 165 to the text column and 135 to the blank box. fill=true makes the
            // column take its whole share.
            Modifier textColumnModifier = LayoutValues.padding(rowScope.weight(companion, 0.55f, true), 16, 12);
            Alignment.Horizontal startAlignment = alignment.getStart();
            // The column keeps its children start-aligned and spaced 4 apart.
            Arrangement.HorizontalOrVertical textSpacing = LayoutValues.spacedBy(4);
            group.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(textSpacing, startAlignment, group, 54);
            group.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(textColumnModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            Composer columnUpdater = group;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetHash);
            }
            LayoutValues.materialize(columnContent, group, 0);
            group.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The "SPARKLES" key has to match the id given to InlineTextContentKt.appendInlineContent below. If they
            // differ, the 16sp placeholder is left with nothing to draw.
            Map inlineContent = MapsKt.mapOf(TuplesKt.to("SPARKLES", new InlineTextContent(MentorHubValues.textCenterPlaceholder(16, 16), ComposableSingletons$TbMentorshipLauncherComponentUIKt.INSTANCE.getLauncherIconContent())));
            // The builder runs inside its own replaceable group because stringResource, called
            // within it, is a composable call.
            group.startReplaceableGroup(-154733734);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // The title is the mentorship_hub string, then two spaces, then the inline icon
            // placeholder.
            builder.append(StringResources_androidKt.stringResource(R.string.mentorship_hub, group, 0));
            builder.append("  ");
            InlineTextContentKt.appendInlineContent(builder, "SPARKLES", "\uFFFD");
            AnnotatedString title = builder.toAnnotatedString();
            group.endReplaceableGroup();
            TextStyle titleStyle = TypographyKt.headingStyle();
            // Passing inlineContent with the title lets the text layout fill the SPARKLES
            // placeholder with the 16 by 16 icon.
            MentorHubValues.text(title, ColorValues.onSurface(theme.getColors(group, themeKey)), inlineContent, titleStyle, group, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.improve_your_weak_areas_through_expert_curated_ai_practices, group, 0);
            TextStyle subtitleStyle = TypographyKt.bodyStyle();
            MaterialValues.text(subtitle, Modifier.Companion, ColorPalette.secondaryTextColor(theme.getColors(group, themeKey)), subtitleStyle, group, 0);
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            // The empty box takes the remaining 0.45 share, keeping the right side of the row free
            // of text where the picture box is drawn over it.
            BoxKt.Box(rowScope.weight(companion, 0.45f, true), group, 0);
            // These ends close the row's content group, its node and its two groups. The outer box
            // stays open so that the image box is added as its second child.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            float bottomPadding = 1;
            // zIndex 100 draws the image box above the row card, which is its sibling in the outer
            // box. align(bottomEnd) pins it to the outer box's bottom-end corner.
            Modifier imageBoxModifier = ZIndexModifierKt.zIndex(boxScope.align(LayoutValues.padding(companion, 0.0f, 0.0f, 1, bottomPadding), alignment.getBottomEnd()), 100.0f);
            Alignment imageAlignment = alignment.getCenterEnd();
            group.startReplaceableGroup(733328855);
            MeasurePolicy imagePolicy = BoxKt.rememberBoxMeasurePolicy(imageAlignment, false, group, 6);
            group.startReplaceableGroup(-1323940314);
            int imageKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap imageLocals = group.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> imageFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> imageContent = LayoutKt.materializerOf(imageBoxModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startNode();
            if (group.getInserting()) {
                group.createNode(imageFactory);
            } else {
                group.useNode();
            }
            Composer imageUpdater = group;
            LayoutValues.setNode(imageUpdater, imagePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(imageUpdater, imageLocals, node.getSetResolvedCompositionLocals());
            Function2 imageSetHash = node.getSetCompositeKeyHash();
            if (imageUpdater.getInserting() || !Intrinsics.areEqual(imageUpdater.rememberedValue(), Integer.valueOf(imageKeyHash))) {
                imageUpdater.updateRememberedValue(Integer.valueOf(imageKeyHash));
                imageUpdater.apply(Integer.valueOf(imageKeyHash), imageSetHash);
            }
            LayoutValues.materialize(imageContent, group, 0);
            group.startReplaceableGroup(2058660585);
            // The name and URL swap parameter slots, so their change flags are shifted accordingly.
            mentorImageAndTitleView(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), mentorImageUrl, mentorNameAndTitle, group, (dirty << 3) & 896 | ((dirty >> 3) & 112 | 6));
            // These ends close the image box first (content group, node, two groups) and then the
            // outer box, in the reverse order of their starts.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class MentorshipHubIntroCardRestart extends Lambda implements Function2 {
                public MentorshipHubIntroCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // As in the other restart lambda, changed | 1 forces the rerun to run its
                    // body.
                    MentorshipLauncherComponentUi.accessMentorshipHubIntroCard(modifier, mentorNameAndTitle, mentorImageUrl, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new MentorshipHubIntroCardRestart());
        }
    }

    /**
     * Launcher card: a rounded, elevated surface holding the hub intro card, an optional
     * task-count line and a button that calls onClick. Each set bit of defaults marks a parameter
     * the caller left out; only modifier and hideTaskCount get replacement values (Modifier.Companion
     * and false), the others are used as passed.
     */
    public static final void mentorshipLauncherComponentCard(Modifier modifier, String mentorNameAndTitle, String mentorImageUrl, Integer taskCount, boolean hideTaskCount, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // These checks throw before any group is started. taskCount may be null, and modifier is
        // replaced only when its default bit is set.
        Intrinsics.checkNotNullParameter(mentorNameAndTitle, "mentorNameAndTitle");
        Intrinsics.checkNotNullParameter(mentorImageUrl, "mentorImageUrl");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer group = composer.startRestartGroup(-347650423);
        // Bit 0 of defaults marks modifier as omitted. Its slot is then set to 6 (fixed) with no
        // comparison, because its replacement is the constant Modifier.Companion.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= group.changed(modifier) ? 4 : 2;
        }
        // Bits 1, 2 and 3 of defaults likewise mark the name, URL and taskCount slots as fixed
        // (48, 384 and 3072) without comparing them.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.changed(mentorNameAndTitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.changed(mentorImageUrl) ? 256 : 128;
        }
        // taskCount sits in slot 3 (bits 10–12, mask 7168), where 2048 means changed and 1024
        // means unchanged.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= group.changed(taskCount) ? 2048 : 1024;
        }
        // hideTaskCount sits in slot 4 (bits 13–15, mask 57344), and 24576 marks it fixed when
        // omitted.
        int hideDefault = defaults & 16;
        if (hideDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= group.changed(hideTaskCount) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // changedInstance compares onClick by reference instead of with equals.
            dirty |= group.changedInstance(onClick) ? 131072 : 65536;
        }
        // 374491 extends the 731 pattern over six slots, and 74898 is 2+16+128+1024+8192+65536,
        // meaning every slot unchanged. Example: a new onClick puts 131072 where 65536 was, the
        // masked value drops to 9362, and the body runs.
        if ((374491 & dirty) != 74898 || !group.getSkipping()) {
            // Omitted modifier and hideTaskCount are replaced only when the body runs. On a
            // skipped pass the raw arguments remain, and the restart lambda passes defaults again
            // so they are replaced on the next run.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (hideDefault != 0) {
                hideTaskCount = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-347650423, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.TbMentorshipLauncherComponentCard (TbMentorshipLauncherComponentUI.kt:61)");
            }
            // The surface wraps its content's height and uses a radius-20 shape, the theme's
            // surface color and an elevation of 3.
            Modifier surfaceModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            RoundedCornerShape surfaceShape = LayoutValues.roundedCornerShape(20);
            long surfaceColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(group, MaterialTheme.$stable));
            float elevation = 3;
            // dirty and hideTaskCount are reassigned above, so the content lambda captures these
            // final copies taken after the defaults are applied. contentHide is therefore false
            // when hideTaskCount was omitted.
            final int contentDirty = dirty;
            final boolean contentHide = hideTaskCount;
            final class CardContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer content, int flags) {
                    // The content lambda has no parameters of its own, so its flags hold only the
                    // force bit and slot 0. Under mask 11, the value 2 marks an unchanged call,
                    // which may be skipped.
                    if ((flags & 11) != 2 || !content.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1225796756, flags, -1, "com.dornerio.tbapp.mentorship.presentation.common.TbMentorshipLauncherComponentCard.<anonymous> (TbMentorshipLauncherComponentUI.kt:75)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        float horizontalPadding = 16;
                        // The column pads its content by 16 and 12, centers children horizontally
                        // and spaces them 12 apart.
                        Modifier columnModifier = LayoutValues.padding(companion, horizontalPadding, 12);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Arrangement.HorizontalOrVertical verticalSpacing = LayoutValues.spacedBy(12);
                        String nameAndTitle = mentorNameAndTitle;
                        String imageUrl = mentorImageUrl;
                        int outerDirty = contentDirty;
                        boolean hide = contentHide;
                        Function0<Unit> click = onClick;
                        Integer count = taskCount;
                        content.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalSpacing, horizontalAlignment, content, 54);
                        content.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                        CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        content.startNode();
                        if (content.getInserting()) {
                            content.createNode(columnFactory);
                        } else {
                            content.useNode();
                        }
                        Composer columnUpdater = content;
                        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetHash);
                        }
                        LayoutValues.materialize(columnContent, content, 0);
                        content.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // This forwards the outer card's change bits for the name (112) and the
                        // URL (896) without change, because both calls place them in the same
                        // slots. The modifier slot is marked static (6) because
                        // SizeKt.wrapContentWidth(companion, ...) is built from constants.
                        MentorshipLauncherComponentUi.accessMentorshipHubIntroCard(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), nameAndTitle, imageUrl, content, (outerDirty & 112) | 6 | (outerDirty & 896));
                        // This group is opened whether or not the task line is shown, so toggling
                        // hideTaskCount changes only the group's contents and the button after it
                        // keeps its place in the composition.
                        content.startReplaceableGroup(659862699);
                        if (!hide) {
                            content.startReplaceableGroup(659862775);
                            AnnotatedString.Builder builder = new AnnotatedString.Builder();
                            builder.append("You have");
                            SpanStyle baseSpan = TypographyKt.bodyStyle().toSpanStyle();
                            MaterialTheme theme = MaterialTheme.INSTANCE;
                            int themeKey = MaterialTheme.$stable;
                            // pushStyle returns the index of the pushed style, and
                            // pop(highlightIndex) in the finally block closes it even if an append
                            // throws. Only the " N tasks " part therefore takes the bold highlight
                            // color, while "You have" and "due today" do not.
                            int highlightIndex = builder.pushStyle(MentorHubValues.copySpan(baseSpan, ColorPalette.highlightColor(theme.getColors(content, themeKey)), FontWeight.Companion.getBold()));
                            try {
                                StringBuilder sb = new StringBuilder();
                                sb.append(' ');
                                // A null taskCount shows as 0. For taskCount 3 the full line reads
                                // "You have 3 tasks due today", with " 3 tasks " highlighted.
                                sb.append(count != null ? count.intValue() : 0);
                                sb.append(" tasks ");
                                builder.append(sb.toString());
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                builder.pop(highlightIndex);
                            }
                            builder.append("due today");
                            AnnotatedString tasksText = builder.toAnnotatedString();
                            content.endReplaceableGroup();
                            TextStyle tasksStyle = TypographyKt.bodyStyle();
                            // The highlight span inside tasksText overrides the secondary text
                            // color, which applies to the rest of the line.
                            KitValues.text(tasksText, Modifier.Companion, ColorPalette.secondaryTextColor(theme.getColors(content, themeKey)), tasksStyle, content, 0);
                        }
                        content.endReplaceableGroup();
                        Modifier buttonSize = LayoutValues.defaultMinSize(companion, 1, 1);
                        // The button fills the column's full width, on top of a minimum size of 1
                        // by 1.
                        Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(buttonSize, 0, 0.0f, 0, 8), 1.0f);
                        PaddingValues buttonPadding = PageValues.paddingValues(0.0f, 12, 0.0f, 12);
                        // onClick sits in the card's slot 5 (bits 16–18). Shifting left by 9 moves
                        // those bits to 25–27, and mask 0xe000000 keeps only them, which is slot
                        // 8, the click argument of primaryButton. The label comes from the
                        // enter_mentor_hub string resource.
                        ButtonsKt.primaryButton(null, StringResources_androidKt.stringResource(R.string.enter_mentor_hub, content, 0), null, buttonPadding, ColorPalette.buttonColor(MaterialTheme.INSTANCE.getColors(content, MaterialTheme.$stable)), 0L, buttonModifier, false, click, content, (0xe000000 & (outerDirty << 9)) | 0x180d80, 161);
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        content.skipToGroupEnd();
                    }
                }

                public CardContent() {
                    super(2);
                }
            }
            // The content lambda is wrapped by composableLambda under the same key as its
            // traceEventStart call, and is handed to MaterialValues.surface as the surface's
            // content.
            MaterialValues.surface(surfaceModifier, surfaceShape, surfaceColor, elevation, (Function2) ComposableLambdaKt.composableLambda(group, -1225796756, true, new CardContent()), group, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // These are captured after the defaults block, so a run that replaced them restarts
            // with Modifier.Companion and false. defaults is passed along too, so after a skipped
            // pass the same bits lead to the same replacements.
            final Modifier restartModifier = modifier;
            final boolean restartHide = hideTaskCount;
            final class LauncherCardRestart extends Lambda implements Function2 {
                public LauncherCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // changed | 1 sets the force bit, so this rerun cannot take the skip branch.
                    MentorshipLauncherComponentUi.mentorshipLauncherComponentCard(restartModifier, mentorNameAndTitle, mentorImageUrl, taskCount, restartHide, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new LauncherCardRestart());
        }
    }

    // Entry points used by the recomposition lambdas.
    public static final void accessMentorImageAndTitleView(Modifier modifier, String mentorImageUrl, String mentorName, Composer composer, int changed) {
        mentorImageAndTitleView(modifier, mentorImageUrl, mentorName, composer, changed);
    }

    public static final void accessMentorshipHubIntroCard(Modifier modifier, String mentorNameAndTitle, String mentorImageUrl, Composer composer, int changed) {
        mentorshipHubIntroCard(modifier, mentorNameAndTitle, mentorImageUrl, composer, changed);
    }
}
