/*
 * Draws one study-material book as a clickable card. studyMaterialBookItemUi resolves the card
 * shape and a remembered LazyListState, then hands OfferCardValues.card a CardContentLambda. That
 * lambda lays out a row with the cover image on the left and, on the right, a column holding an
 * optional horizontal label row and the product title. The label row is filled by LabelRowLambda
 * and scrolls with the listState remembered by the outer call. When the restart group ends, a
 * RecomposeLambda is registered so the whole function can be re-run with its captured arguments.
 * sampleBookDetail and its default-argument variant build a fixed BookListItemCardData holding one
 * label.
 */
package app.studymaterial;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;

import composeui.ColorValues;
import composeui.KitValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;


import kotlin.Unit;

import com.dornerio.tbapp.models.common.BookListItemCardData;
import com.dornerio.tbapp.models.common.LabelTagData;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import ui.components.OverlapImagesKt;

import composeui.CardValues;
import composeui.OfferCardValues;
import composeui.TextForms;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class StudyMaterialBookItemUi {

    /* compiled from: StudyMaterialBookItemUI.kt */
    static final class CardContentLambda extends Lambda implements Function2 {

        /**
         * Source of the image URL, the label list and the product name drawn in the card.
         */
        final BookListItemCardData bookDetail;

        /**
         * Scroll state remembered by studyMaterialBookItemUi and handed to the LazyRow, so the
         * label row keeps its position across recompositions.
         */
        final LazyListState listState;

        CardContentLambda(BookListItemCardData bookDetail, LazyListState listState) {
            super(2);
            this.bookDetail = bookDetail;
            this.listState = listState;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skips only when the flags under mask 11 equal 2, the "unchanged" mark, and the
            // composer permits skipping; otherwise the whole card body is laid out.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-638927056, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.components.StudyMaterialBookItemUI.<anonymous> (StudyMaterialBookItemUI.kt:55)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // Full width, height wrapped to the content and centred vertically; the false
                // argument keeps the content within the incoming maximum height.
                Modifier wrappedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                // The value 8 is used twice: as the row padding in dp and as the gap under the
                // label row.
                float spacing = 8;
                Modifier rowModifier = LayoutValues.padding(wrappedModifier, LayoutValues.dp(spacing));
                BookListItemCardData bookDetail = this.bookDetail;
                LazyListState listState = this.listState;
                // Each group and node opened from here on must be closed in reverse order by the
                // end calls near the bottom of this method.
                composer.startReplaceableGroup(693286680);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
                Alignment.Companion alignment = Alignment.Companion;
                // Row children start at the leading edge and align to the top.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                // The composite key hash identifies this position in the composition and is stored
                // on the row node below.
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                // Node emission requires the applier type Applier; anything else goes to ComposablesKt.invalidApplier
                // before emitting.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new layout node is created; on later passes the existing
                // node is reused.
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = composer;
                // Hands the node the row measure policy and the current composition locals through
                // LayoutValues.setNode.
                LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                LayoutValues.setNode(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the remembered hash
                // differs, so a recomposition with the same hash leaves the node alone.
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                // Applies the row modifier to the node before its children are emitted.
                LayoutValues.materialize(rowContent, composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The cover image slot is 80dp wide and 108dp tall.
                Modifier imageModifier = LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp(108)), LayoutValues.dp(80));
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeKey = MaterialTheme.$stable;
                long imageBackground = ColorPalette.swatch199(materialTheme.getColors(composer, themeKey));
                float cornerRadius = 4;
                // Background and clip use the same 4dp rounded shape, so the image and the colour
                // behind it share corners.
                Modifier clippedImageModifier = ClipKt.clip(LayoutValues.background(imageModifier, imageBackground, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
                // The URL goes through OverlapImagesKt.ensureScheme before the async painter loads
                // it.
                String ensureScheme = OverlapImagesKt.ensureScheme(bookDetail.getImageUrl());
                ImageKt.Image(CardValues.rememberAsyncImagePainter(ensureScheme, composer, 0), "Study Material Book Image", clippedImageModifier, null, null, 0.0f, null, composer, 48, 120);
                // The column takes all remaining row width through weight 1 with fill, and 13dp of
                // padding separates it from the image.
                Modifier columnModifier = rowScope.weight(LayoutValues.padding(companion, LayoutValues.dp((float) 13), 0.0F, 0.0F, 0.0F), 1.0f, true);
                Arrangement.Vertical verticalArrangement = arrangement.getTop();
                composer.startReplaceableGroup(-483455358);
                // Column children stack from the top and align to the start edge.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                // The column repeats the row's node steps with its own measure policy, locals, key
                // hash and modifier.
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = composer;
                LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                LayoutValues.setNode(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
                LayoutValues.materialize(columnContent, composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The label block sits in its own replaceable group, so it can appear or disappear
                // without shifting the groups that follow it.
                composer.startReplaceableGroup(714128870);
                // The LazyRow and the 8dp spacer under it appear only when the book has labels;
                // with an empty list the title sits at the top of the column.
                if (!bookDetail.getLabelTagDataList().isEmpty()) {
                    // The label row spans the column width and uses the listState captured from
                    // the outer call.
                    LazyDslKt.LazyRow(SizeKt.fillMaxWidth(companion, 1.0F), listState, null, false, null, null, null, false, new LabelRowLambda(bookDetail), composer, 6, 252);
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(spacing)), composer, 6);
                }
                composer.endReplaceableGroup();
                Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                String productName = bookDetail.getProductName();
                int overflow = 2; // TextOverflow.Ellipsis
                // The title is drawn in the theme's onSurface colour and bodyMedium style, with
                // the overflow value above.
                TextForms.Text(productName, titleModifier, ColorValues.onSurface(materialTheme.getColors(composer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, overflow, false, 3, 0, null, TypographyKt.getBodyMedium(), composer, 48, 3120, 55288);
                // The closing order is: column content group, column node, the two column groups,
                // row content group, row node, then the two row groups.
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
            // When skipping, the composer jumps past this group and the previous layout stays as
            // it was.
            composer.skipToGroupEnd();
        }
    }

    /* compiled from: StudyMaterialBookItemUI.kt */
    static final class RecomposeLambda extends Lambda implements Function2 {

        final Modifier modifier;

        final RoundedCornerShape shape;

        final BookListItemCardData bookDetail;

        final Function0<Unit> onClick;

        /**
         * The original call's change and default flags, replayed when the function restarts.
         */
        final int changed;

        final int defaults;

        RecomposeLambda(Modifier modifier, RoundedCornerShape shape, BookListItemCardData bookDetail, Function0<Unit> onClick, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.shape = shape;
            this.bookDetail = bookDetail;
            this.onClick = onClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int flags) {
            // Re-runs studyMaterialBookItemUi with the captured arguments. The low bit is set on
            // the original flags before RecomposeScopeImplKt.updateChangedFlags adjusts them for
            // the restart.
            StudyMaterialBookItemUi.studyMaterialBookItemUi(this.modifier, this.shape, this.bookDetail, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }

    /**
     * modifier, bookDetail and onClick must be non-null. shape is replaced by an 8dp rounded shape
     * when bit 2 of defaults is set.
     */
    public static final void studyMaterialBookItemUi(Modifier modifier, RoundedCornerShape shape, BookListItemCardData bookDetail, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(bookDetail, "bookDetail");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens a restart group so this call can be re-run on its own; every path reaches
        // endRestartGroup below.
        Composer restartComposer = composer.startRestartGroup(-662433206);
        int dirty;
        RoundedCornerShape cardShape;
        // Bit 2 of defaults means the caller omitted shape. An 8dp rounded shape is used, and -113
        // (that is, ~112) clears bits 4 to 6, the shape's change slot, because the caller's flag
        // no longer describes the value used.
        if ((defaults & 2) != 0) {
            cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp((float) 8));
            dirty = changed & -113;
        } else {
            cardShape = shape;
            dirty = changed;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-662433206, dirty, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.components.StudyMaterialBookItemUI (StudyMaterialBookItemUI.kt:39)");
        }
        // Starts at item 0 with offset 0; the state is remembered across recompositions and passed
        // to the card content.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
        // onClick and shape change flags are shifted from the caller's bit slots into the slots of
        // the card call.
        // Card(onClick, shape, backgroundColor = colors.surface, elevation = 1.dp): the surface colour and 1dp are Card's defaults.
        OfferCardValues.card(onClick, SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false), cardShape, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -638927056, true, new CardContentLambda(bookDetail, listState)), restartComposer, ((dirty >> 9) & 14) | ((dirty << 3) & 896));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to register for restart.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // cardShape is captured, but defaults is replayed unchanged. When bit 2 was set, the
            // restart therefore rebuilds the 8dp default rather than using the captured shape.
            scope.updateScope(new RecomposeLambda(modifier, cardShape, bookDetail, onClick, changed, defaults));
        }
    }

    /**
     * Builds a fixed sample card from the given id with a remote image URL, one label whose first
     * field is English, a long product name and the numbers 730.0 and 401.0; the remaining fields
     * are null.
     */
    public static final BookListItemCardData sampleBookDetail(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new BookListItemCardData(id, "https://fastly.picsum.photos/id/965/80/108.jpg?hmac=SfSkAF5gn0mbwPnZ7ZGbIN-L-0w29GV7G2_Xzl_NHcE", kotlin.collections.CollectionsKt.listOf(new LabelTagData("English", "#C6CCDA", "#383A3D", "#5B5F69", "#F7F8FA")), "Reasoning Ability + General Knowledge +  General Reasoning Lorem ipsum dolor sit amet, sitelit", Double.valueOf(730.0d), 401.0d, null, null, null, null, null);
    }

    /**
     * Bit 1 of mask means id was omitted, so "2315" is used instead; marker is ignored.
     */
    public static BookListItemCardData sampleBookDetailDefault(String id, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = "2315";
        }
        return sampleBookDetail(id);
    }
}
