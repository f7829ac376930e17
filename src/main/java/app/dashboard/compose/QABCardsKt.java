/*
 * Builds a Jetpack Compose section of quick-access cards from a QABList: a section title, one wide
 * gradient card for the first QABUiModel, and a flow row of QABSmallCard entries for the rest.
 * Both functions choose dark or light colors and icons from the model through
 * BackgroundsKt.isDarkMode, and each card hands its own model to the shared onQABClick callback.
 * Layout nodes are emitted directly through the Composer, so groups and nodes are closed in the
 * reverse of the order they were opened. Each function also registers a Restart lambda so Compose
 * can re-run it with the same arguments when it recomposes.
 */
package app.dashboard.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;

import composeui.ColorValues;
import composeui.HeaderPitchValues;
import composeui.KitValues;
import composeui.QabCardValues;

import com.dornerio.tbapp.models.dashboard.qab.QABList;
import com.dornerio.tbapp.models.dashboard.qab.QABUiModel;
import com.dornerio.tbapp.ui.SectionTitleKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import ui.components.BackgroundsKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.PostPurchaseValues;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds two static composable functions. QABCardsUI calls QABSmallCard once for each model after
 * the first, passing the same Composer and click callback.
 */
public final class QABCardsKt {
    // The first entry is shown as a wide card, the remaining ones as small cards in a flow row.
    public static final void QABCardsUI(final QABList qabList, final Function1<? super QABUiModel, Unit> onQABClick, Composer composer, final int changed) {
        // Both arguments are checked before any group is opened, so a null argument fails before
        // anything is added to the composition.
        Intrinsics.checkNotNullParameter(qabList, "qabList");
        Intrinsics.checkNotNullParameter(onQABClick, "onQABClick");
        // Opens the restart group that endRestartGroup closes at the end. The scope it returns is
        // what lets this function be re-invoked on its own during recomposition.
        Composer currentComposer = composer.startRestartGroup(1911090515);
        // Tracing runs only when a trace is active. The matching traceEventEnd near the end is
        // guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1911090515, changed, -1, "com.dornerio.tbapp.base.dashboard.compose.QABCardsUI (QABCards.kt:52)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The outer column background is swatch102 in dark mode and swatch158 otherwise. Every
        // card below is drawn on top of this color.
        Modifier rootModifier = LayoutValues.background(companion, BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.swatch102 : ColorPalette.swatch158);
        // The outer Column starts here. The group opened here, the node group and the node itself
        // are each closed just before the trace end, in reverse order.
        currentComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical columnArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), currentComposer, 0);
        // Follows the standard emit pattern used four times in this file. It reads the composite
        // key hash and the current composition locals, then builds a materializer for the modifier
        // before the node exists.
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rootModifier);
        // Guards against the Composer's applier not being of the expected kind before a node is
        // created.
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition (inserting) a new ComposeUiNode is created. On later passes the
        // existing node is reused, and only its properties are updated below.
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(constructor);
        } else {
            currentComposer.useNode();
        }
        Composer updater = currentComposer;
        // The measure policy and composition locals are pushed into the node on every pass. The
        // key hash is written only when inserting or when it differs from the value remembered
        // last time, which avoids redundant node updates.
        LayoutValues.setNode(updater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setCompositeKey = nodeFactory.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
            updater.updateRememberedValue(compositeKey);
            updater.apply(compositeKey, setCompositeKey);
        }
        // Applies the root modifier (the background) to the node just emitted. This has to happen
        // after the node is created or reused and before its children are composed.
        LayoutValues.materialize(content, currentComposer, 0);
        // Opens the content group for the column's children. It is closed together with the node
        // after the trailing Spacer.
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        // The title color comes from ColorPalette.headingColor applied to the current
        // MaterialTheme colors, so it follows theme changes.
        long titleColor = ColorPalette.headingColor(theme.getColors(currentComposer, themeKey));
        // Draws the fixed heading at 24 dp. The trailing integers are Compose change and default
        // flags that tell sectionTitle which arguments are supplied.
        SectionTitleKt.sectionTitle("What are you looking for", null, LayoutValues.dp(24), titleColor, 0.0F, 0.0F, 0.0F, false, currentComposer, 390, 242);
        // The list itself is used for change detection. The remembered value below is recomputed
        // only when the Composer reports that this list differs from the one seen last time.
        ArrayList<QABUiModel> qabsList = qabList.getQabsList();
        currentComposer.startReplaceableGroup(1157296644);
        boolean listChanged = currentComposer.changed(qabsList);
        Object remembered = currentComposer.rememberedValue();
        // On first composition the slot holds Composer.Companion.getEmpty(), so the first model is
        // always computed once. CollectionsKt.first throws NoSuchElementException on an empty
        // list, so qabsList must hold at least one entry for this section to render.
        if (listChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = (QABUiModel) CollectionsKt.first(qabList.getQabsList());
            currentComposer.updateRememberedValue(remembered);
        }
        currentComposer.endReplaceableGroup();
        // firstModel supplies the wide card's colors, icon, title and subheading, and is the value
        // passed to onQABClick when that card is tapped.
        final QABUiModel firstModel = (QABUiModel) remembered;
        // Each of these four values calls isDarkMode separately and parses the model's dark or
        // light hex string through ColorPalette.parseColor. A theme switch therefore changes the
        // border, both gradient stops and the icon together on the next recomposition.
        long borderColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(firstModel.getBorderColorDark()) : ColorPalette.parseColor(firstModel.getBorderColorLight());
        long startColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(firstModel.getDarkColorStartGradient())
                : ColorPalette.parseColor(firstModel.getLightColorStartGradient());
        long endColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(firstModel.getDarkColorEndGradient()) : ColorPalette.parseColor(firstModel.getLightColorEndGradient());
        int iconRes = BackgroundsKt.isDarkMode(currentComposer, 0) ? firstModel.getDarkIconRes() : firstModel.getLightIconRes();
        // 16 serves as the card's start and end padding, the inner leading spacer width, the flow
        // row's horizontal padding and the height of the final spacer. Changing it moves all of
        // these together.
        float horizontalPadding = 16;
        float startPadding = LayoutValues.dp(horizontalPadding);
        float endPadding = LayoutValues.dp(horizontalPadding);
        // 12 serves both as the card's bottom padding, which separates it from the flow row, and
        // as the corner radius of its border and background shapes.
        float cardInset = 12;
        // The click lambda captures firstModel and onQABClick. Each recomposition creates a new
        // instance, which clickable receives as its onClick.
        final class OnCardClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                onQABClick.invoke(firstModel);
            }

            public OnCardClick() {
                super(0);
            }
        }
        // Modifiers apply in call order, from the innermost call outward: padding first, so the
        // border and gradient sit inside the 16/12 dp margin; then the 1 dp rounded border; the
        // two-stop gradient fill; a light-pattern drawable painted with Crop, centered, at full
        // alpha; full width; and finally clickable with OnCardClick.
        Modifier cardModifier = LayoutValues.clickable(SizeKt.fillMaxWidth(PainterModifierKt.paint(LayoutValues.background(LayoutValues.border(LayoutValues.padding(companion,
                startPadding, 0.0F, endPadding, LayoutValues.dp(cardInset)), LayoutValues.dp(1), borderColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cardInset))),
                PostPurchaseValues.linearGradientOf(CollectionsKt.listOf(new Color[]{ColorValues.box(startColor), ColorValues.box(endColor)})),
                LayoutValues.roundedCornerShape(LayoutValues.dp(cardInset))),
                PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(currentComposer, 0) ? com.dornerio.tbapp.repo.R.drawable.ic_lights_dark
                : com.dornerio.tbapp.repo.R.drawable.ic_lights, currentComposer, 0), true, Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), 1.0F,
                null), 1.0F), new OnCardClick());
        // The wide card is a Row whose node carries cardModifier. Its children are a leading
        // spacer, the text column, a weighted spacer and the icon.
        currentComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int rowKey = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap rowLocalMap = currentComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
        // Here the materializer wraps cardModifier, so the border, gradient, image and click
        // handling all attach to the Row node itself rather than to a separate wrapper.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(rowConstructor);
        } else {
            currentComposer.useNode();
        }
        Composer rowUpdater = currentComposer;
        LayoutValues.setNode(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 rowSetKey = nodeFactory.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
            rowUpdater.updateRememberedValue(rowKey);
            rowUpdater.apply(rowKey, rowSetKey);
        }
        LayoutValues.materialize(rowContent, currentComposer, 0);
        // Opens the Row's content group. It is closed after the Image call, before endNode.
        currentComposer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // A 16 dp leading gap that keeps the text off the card's left edge. Together with the
        // outer padding, the text starts 32 dp from the screen edge.
        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(horizontalPadding)), currentComposer, 6);
        // The nested Column stacks the title above the optional subheading. It uses a plain
        // Modifier, so it has no size or decoration of its own.
        currentComposer.startReplaceableGroup(-483455358);
        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int textColumnKey = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap textColumnLocalMap = currentComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> textColumnConstructor = nodeFactory.getConstructor();
        // The Column has no modifier of its own, so materializing it adds nothing beyond the node.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = LayoutKt.modifierMaterializerOf(companion);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(textColumnConstructor);
        } else {
            currentComposer.useNode();
        }
        Composer textColumnUpdater = currentComposer;
        LayoutValues.setNode(textColumnUpdater, textColumnPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(textColumnUpdater, textColumnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 textColumnSetKey = nodeFactory.getSetCompositeKeyHash();
        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKey)) {
            textColumnUpdater.updateRememberedValue(textColumnKey);
            textColumnUpdater.apply(textColumnKey, textColumnSetKey);
        }
        LayoutValues.materialize(textColumnContent, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        // The title is limited to 140 dp in width and has 14 dp of top padding, so the text sits
        // near the top of the card.
        String title = firstModel.getTitle();
        TextStyle titleStyle = TypographyKt.getBodyMedium();
        long textColor = ColorValues.onSurface(theme.getColors(currentComposer, themeKey));
        long titleSize = TextUnitKt.getSp(14);
        // width is applied after padding, so the 140 dp covers the text plus its zero horizontal
        // padding.
        Modifier titleModifier = LayoutValues.width(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(14), 0.0F, 0.0F
                ), LayoutValues.dp(140));
        // model is the same object as firstModel, used only for the text in this column.
        QABUiModel model = firstModel;
        TextForms.Text(title, titleModifier, textColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, currentComposer, 3120, 0,
                65520);
        // This replaceable group wraps the optional subheading. Compose can then insert or drop it
        // when the count switches between null and non-null without shifting later slots.
        currentComposer.startReplaceableGroup(723231132);
        // The subheading line exists only when getSubheadingCount returns non-null. Otherwise the
        // column holds just the title, and the card is correspondingly shorter.
        if (model.getSubheadingCount() != null) {
            // Builds one annotated line from three 12 sp spans: "Access " in normal weight, the
            // count in medium weight, then " PYPs of all exams" in normal weight. With a count of
            // "500", for example, the line reads "Access 500 PYPs of all exams" with only "500"
            // emphasized.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            FontWeight.Companion weights = FontWeight.Companion;
            FontWeight accessWeight = weights.getNormal();
            long accessSize = TextUnitKt.getSp(12);
            FontFamily accessFamily = TypographyKt.getFontFamily();
            int accessStyle = builder.pushStyle(QabCardValues.spanStyle(accessSize, accessWeight, accessFamily
                    ));
            // pushStyle and pop are paired in try/finally so the builder's style stack stays
            // balanced even if append throws. An unpopped style would bleed into the following
            // spans.
            try {
                builder.append("Access ");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(accessStyle);
            }
            FontFamily countFamily = TypographyKt.getFontFamily();
            // Medium weight here is the only difference from the surrounding spans. All three
            // share the size and font family.
            FontWeight countWeight = weights.getMedium();
            long countSize = TextUnitKt.getSp(12);
            int countStyle = builder.pushStyle(QabCardValues.spanStyle(countSize, countWeight, countFamily
                     ));
            try {
                builder.append(model.getSubheadingCount());
            } finally {
                builder.pop(countStyle);
            }
            FontWeight suffixWeight = weights.getNormal();
            long suffixSize = TextUnitKt.getSp(12);
            FontFamily suffixFamily = TypographyKt.getFontFamily();
            int suffixStyle = builder.pushStyle(QabCardValues.spanStyle(suffixSize, suffixWeight, suffixFamily
                     ));
            try {
                builder.append(" PYPs of all exams");
            } finally {
                builder.pop(suffixStyle);
            }
            // The builder is turned into an immutable AnnotatedString only after all three spans
            // are popped, so every span range is closed.
            AnnotatedString subheading = builder.toAnnotatedString();
            long subheadingColor = ColorValues.onSurface(theme.getColors(currentComposer, themeKey));
            float subheadingPadding = 4;
            float subheadingBottomPadding = LayoutValues.dp(subheadingPadding);
            // The subheading gets 4 dp above and below and a 260 dp width, which is wider than the
            // 140 dp title. The following arguments are defaults apart from one explicit integer
            // option and the Compose flag words.
            HeaderPitchValues.annotatedText(subheading,
                    LayoutValues.width(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(subheadingPadding), 0.0F, subheadingBottomPadding),
                    LayoutValues.dp(260)), subheadingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, null, currentComposer,
                    0, 3072, 253944);
        }
        // Closes the subheading group, then the text column's content group, its node and its two
        // outer groups, in reverse of the order they were opened.
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        // A weighted spacer with fill=true takes all remaining row width, pushing the icon to the
        // card's trailing edge no matter how long the title is.
        SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), currentComposer, 0);
        // iconRes was chosen earlier from the model's dark or light icon resource, matching the
        // gradient colors.
        Painter icon = PainterResources_androidKt.painterResource(iconRes, currentComposer, 0);
        float iconPadding = 8;
        float iconBottomPadding = LayoutValues.dp(iconPadding);
        // The 32 dp icon has no content description, has 8 dp of end and bottom padding, and is
        // aligned to the bottom of the row. It therefore sits in the lower-right corner of the
        // card.
        ImageKt.Image(icon, null,
                LayoutValues.size(rowScope.align(LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(iconPadding), iconBottomPadding), alignment.getBottom()),
                LayoutValues.dp(32)), null, null, 0.0F, null, currentComposer, 56, 120);
        // Closes the Row's content group and node, then its two outer groups. This ends the wide
        // card.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        // subList(1, size) gives a view of every entry after the first. A list with exactly one
        // entry yields an empty view, so the flow row is emitted with no cards.
        Iterable<QABUiModel> remainingModels = qabList.getQabsList().subList(1, qabList.getQabsList().size());
        Intrinsics.checkNotNullExpressionValue(remainingModels, "qabList.qabsList.subList(1, qabList.qabsList.size)");
        // The flow row is inset 16 dp horizontally to line up with the wide card's padding.
        Modifier flowModifier = LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), 0.0F);
        // iconPadding (8 dp) is reused as the gap between cards in both directions. The horizontal
        // arrangement centers each row, so a lone card in the last row sits in the middle.
        Arrangement.Horizontal flowHorizontalArrangement = LayoutValues.spacedBy(LayoutValues.dp(iconPadding), alignment.getCenterHorizontally());
        Arrangement.Vertical flowVerticalArrangement = KitValues.spacedBy(LayoutValues.dp(iconPadding), alignment.getCenterVertically());
        currentComposer.startReplaceableGroup(1098475987);
        // Builds the FlowRow measure policy from the two arrangements, with Integer.MAX_VALUE as
        // the per-row item limit. How many cards fit on a line is therefore decided by width
        // alone.
        MeasurePolicy flowPolicy = FlowLayoutKt.rowMeasurementHelper(flowHorizontalArrangement, flowVerticalArrangement, Integer.MAX_VALUE, currentComposer, 54);
        currentComposer.startReplaceableGroup(-1323940314);
        int flowKey = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap flowLocalMap = currentComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> flowConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> flowContent = LayoutKt.modifierMaterializerOf(flowModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(flowConstructor);
        } else {
            currentComposer.useNode();
        }
        Composer flowUpdater = currentComposer;
        LayoutValues.setNode(flowUpdater, flowPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(flowUpdater, flowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 flowSetKey = nodeFactory.getSetCompositeKeyHash();
        if (flowUpdater.getInserting() || !Intrinsics.areEqual(flowUpdater.rememberedValue(), flowKey)) {
            flowUpdater.updateRememberedValue(flowKey);
            flowUpdater.apply(flowKey, flowSetKey);
        }
        // flowModifier carries only the horizontal padding. Spacing between cards comes from the
        // arrangements in the measure policy, not from the modifier.
        LayoutValues.materialize(flowContent, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        FlowRowScope flowScope = FlowRowScopeInstance.INSTANCE;
        // The loop sits inside its own replaceable group, so a change in the number of small cards
        // does not disturb the slots of what follows.
        currentComposer.startReplaceableGroup(-1716697083);
        // Cards are emitted in list order. The flow row wraps them onto a new line when the next
        // card's width plus the 8 dp gap no longer fits.
        for (QABUiModel item : remainingModels) {
            Intrinsics.checkNotNullExpressionValue(item, "it");
            // Each small card receives the same onQABClick. The last argument combines a masked
            // part of this function's change flags with a fixed bit, and is passed as
            // QABSmallCard's own change flags.
            QABSmallCard(item, onQABClick, currentComposer, changed & 0x70 | 8);
        }
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        // A 16 dp spacer closes the section below the flow row and is the last child of the outer
        // column.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(horizontalPadding)), currentComposer, 6);
        // Closes the outer column's content group, its node and its two wrapping groups. These are
        // the last of the groups opened at the start of the function.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when Compose may need to recompose this function
        // alone. When it returns null, no restart lambda is registered.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Restart re-invokes QABCardsUI with the captured qabList, onQABClick and changed.
            // This lets Compose redraw the section without calling its parent.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // The incoming flag argument is ignored. The captured changed, with its lowest
                    // bit set, is passed through updateChangedFlags and used in its place.
                    QABCardsKt.QABCardsUI(qabList, onQABClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Draws one small quick-access card whose width depends on the screen width and whose height
     * is 72 dp. Its colors and icon come from the model's dark or light fields, and a tap passes
     * the model to onQABClick. It uses the same restart and node pattern as QABCardsUI.
     */
    public static final void QABSmallCard(final QABUiModel uiModel, final Function1<? super QABUiModel, Unit> onQABClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(onQABClick, "onQABClick");
        // This restart group pairs with endRestartGroup at the end of the function. It lets each
        // small card recompose on its own.
        Composer currentComposer = composer.startRestartGroup(-404867184);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404867184, changed, -1, "com.dornerio.tbapp.base.dashboard.compose.QABSmallCard (QABCards.kt:189)");
        }
        currentComposer.startReplaceableGroup(-943838980);
        // Reads the current density and the display's width in pixels from the composition locals
        // and passes both to QabCardValues.toDp. Because these are consumed here, a density or
        // configuration change recomposes the card.
        float screenWidth = QabCardValues.toDp(currentComposer.consume(CompositionLocalsKt.getLocalDensity()),
                currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getDisplayMetrics().widthPixels);
        currentComposer.endReplaceableGroup();
        // Two cards per row, with a small gap between them.
        float cardWidth = LayoutValues.dp(LayoutValues.dp(screenWidth / 2.2F) - LayoutValues.dp(4));
        // Unlike the wide card, the small card uses three gradient stops. Each color calls
        // isDarkMode and parses the model's hex string for that mode.
        long startColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(uiModel.getDarkColorStartGradient())
                : ColorPalette.parseColor(uiModel.getLightColorStartGradient());
        long endColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(uiModel.getDarkColorEndGradient()) : ColorPalette.parseColor(uiModel.getLightColorEndGradient());
        long borderColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(uiModel.getBorderColorDark()) : ColorPalette.parseColor(uiModel.getBorderColorLight());
        int iconRes = BackgroundsKt.isDarkMode(currentComposer, 0) ? uiModel.getDarkIconRes() : uiModel.getLightIconRes();
        long middleColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(uiModel.getDarkColorMiddleGradient())
                : ColorPalette.parseColor(uiModel.getLightColorMiddleGradient());
        Modifier.Companion companion = Modifier.Companion;
        float borderWidth = LayoutValues.dp(1);
        float cornerRadius = 12;
        // The click lambda captures uiModel and onQABClick, so each card in the flow row reports
        // its own model.
        final class OnSmallCardClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                onQABClick.invoke(uiModel);
            }

            public OnSmallCardClick() {
                super(0);
            }
        }
        // In call order: a 1 dp rounded border with radius 12, a start-middle-end gradient fill in
        // the same shape, the computed width, a fixed 72 dp height, and then clickable. The whole
        // fixed-size box responds to taps.
        Modifier cardModifier = LayoutValues.clickable(LayoutValues.height(LayoutValues.width(LayoutValues.background(LayoutValues.border(companion,
                borderWidth, borderColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))),
                PostPurchaseValues.linearGradientOf(CollectionsKt.listOf(new Color[]{ColorValues.box(startColor), ColorValues.box(middleColor), ColorValues.box(endColor)})
                ), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), cardWidth), LayoutValues.dp(72)), new OnSmallCardClick());
        // The card is a single Row node carrying cardModifier. Its children are a spacer, the
        // title, a weighted spacer and the icon.
        currentComposer.startReplaceableGroup(693286680);
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(constructor);
        } else {
            currentComposer.useNode();
        }
        Composer updater = currentComposer;
        LayoutValues.setNode(updater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setCompositeKey = nodeFactory.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
            updater.updateRememberedValue(compositeKey);
            updater.apply(compositeKey, setCompositeKey);
        }
        LayoutValues.materialize(content, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        float startSpacing = 16;
        // A 16 dp leading gap before the title. startSpacing is also reused as the title's bottom
        // padding.
        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(startSpacing)), currentComposer, 6);
        String title = uiModel.getTitle();
        TextStyle titleStyle = TypographyKt.getBodyMedium();
        long textColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(currentComposer, MaterialTheme.$stable));
        long titleSize = TextUnitKt.getSp(14);
        // The title is limited to 86 dp in width, with 14 dp above and 16 dp below it. This leaves
        // the rest of the row for the weighted spacer and the icon.
        Modifier titleModifier = LayoutValues.width(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(14), 0.0F, LayoutValues.dp(startSpacing)
                ), LayoutValues.dp(86));
        TextForms.Text(title, titleModifier, textColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, currentComposer, 3120, 0,
                65520);
        // The weighted spacer fills the leftover width so the icon is pushed to the trailing edge
        // however narrow the title is.
        SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), currentComposer, 0);
        Painter icon = PainterResources_androidKt.painterResource(iconRes, currentComposer, 0);
        float iconPadding = 8;
        float iconBottomPadding = LayoutValues.dp(iconPadding);
        // A 32 dp icon with no content description, 8 dp end and bottom padding, aligned to the
        // row bottom. This matches the icon placement on the wide card.
        ImageKt.Image(icon, null,
                LayoutValues.size(rowScope.align(LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(iconPadding), iconBottomPadding), alignment.getBottom()),
                LayoutValues.dp(32)), null, null, 0.0F, null, currentComposer, 56, 120);
        // Closes the Row's content group and node, then its two outer groups, in reverse of the
        // order they were opened.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a scope is returned, the Restart lambda re-runs QABSmallCard with the same captured
        // model and callback.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // The incoming flag argument is ignored. The captured changed, with its lowest
                    // bit set, is passed through updateChangedFlags to produce the flags for the
                    // re-run.
                    QABCardsKt.QABSmallCard(uiModel, onQABClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
