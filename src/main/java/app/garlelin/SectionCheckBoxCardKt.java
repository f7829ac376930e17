/*
 * Draws one selectable section as a card: a full-width column holds a clickable surface, and the
 * surface's content is a row with a checkbox and the section name. Both the card tap and the
 * checkbox report through the same callback, passing a copy of the section with the new selection,
 * the bucket id and the new state. The caller owns the state and must pass a new sectionsData for
 * the card to change. Composer groups opened on the way down are closed in reverse order at the
 * end, and a restart lambda lets the card recompose on its own with the same arguments.
 */
package app.garlelin;

import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models.SectionsData;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

public final class SectionCheckBoxCardKt {

    /**
     * sectionsData supplies both the checkbox state and the name, and bucketId is passed through
     * unchanged to every callback. All three are checked for null first, so a null argument throws
     * before any composer group is opened.
     */
    public static final void SectionCheckBoxCard(final SectionsData sectionsData, final String bucketId, final Function3<? super SectionsData, ? super String, ? super Boolean, Unit> onCheckBoxClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(sectionsData, "sectionsData");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(onCheckBoxClicked, "onCheckBoxClicked");
        // This restart group is closed by endRestartGroup near the end, so every path between the
        // two calls must reach that close.
        Composer startedComposer = composer.startRestartGroup(-441446212);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-441446212, changed, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.SectionCheckBoxCard (SectionCheckBoxCard.kt:25)");
        }
        // Three replaceable groups are opened for the column: here, below, and after
        // materializing. They are closed in reverse order after the surface call, with endNode
        // closing the column node between the first two closes.
        startedComposer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        // The column stacks its children from the top and aligns them to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap locals = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(companion);
        // The node is only emitted when the composer's applier is an Applier; otherwise
        // invalidApplier is called before anything is built.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // On first composition a new layout node is created from the factory; on later passes the
        // existing node is reused, so the setters below update it in place.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory);
        } else {
            startedComposer.useNode();
        }
        Composer updater = startedComposer;
        LayoutValues.setNode(updater, columnPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(updater, locals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered value. It is remembered first so that the next pass has a value to
        // compare against.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        // Applies the column's modifier, which here is the bare companion, to the node.
        LayoutValues.materialize(columnContent, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
        // cardSpacing, 8, is used both as the one nonzero padding value and as the corner radius,
        // so changing it changes both.
        float cardSpacing = 8;
        Modifier cardModifier = LayoutValues.padding(fullWidth, 0.0F, 0.0F, 0.0F, LayoutValues.dp(cardSpacing));
        // Card background depends on the active theme
        long cardColor = BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.darkCardSurfaceColor(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable)) : ColorPalette.lightCardSurfaceColor();
        RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cardSpacing));
        float elevation = LayoutValues.dp(0);

        // Tapping the card toggles the section's selection
        final class CardClickAction extends Lambda implements Function0 {
            CardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            /**
             * isSelected is read twice, once for the copy and once for the flag, and both reads
             * give the negated current value. For example, with isSelected false the callback gets
             * a copy marked true, the bucket id and true.
             */
            public final void performClick() {
                Function3<? super SectionsData, ? super String, ? super Boolean, Unit> callback = onCheckBoxClicked;
                SectionsData data = sectionsData;
                callback.invoke(SectionsData.copy$default(data, null, null, !data.isSelected(), 3, null), bucketId, !sectionsData.isSelected());
            }
        }

        // Builds the card's inner row; the surface calls it with its own composer and changed
        // flags.
        final class CardContent extends Lambda implements Function2 {
            CardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Runs the body unless the changed flags allow skipping and the composer is
                // currently skipping; in that case skipToGroupEnd keeps the content from the
                // previous pass.
                if ((contentChanged & 11) != 2 || !contentComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1637232928, contentChanged, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.SectionCheckBoxCard.<anonymous>.<anonymous> (SectionCheckBoxCard.kt:42)");
                    }
                    Modifier.Companion rowBase = Modifier.Companion;
                    // The row is inset by 16 dp on three sides and by 11 dp on one.
                    Modifier rowModifier = LayoutValues.padding(rowBase, LayoutValues.dp(16), LayoutValues.dp(16), LayoutValues.dp(11), LayoutValues.dp(16));
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    final SectionsData sectionData = sectionsData;
                    final Function3<? super SectionsData, ? super String, ? super Boolean, Unit> clickCallback = onCheckBoxClicked;
                    final String bucket = bucketId;
                    contentComposer.startReplaceableGroup(693286680);
                    // The row places its children from the start and centers them vertically, so
                    // the checkbox and the name line up.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, contentComposer, 48);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap rowLocals = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowFactory = rowNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Repeats the column's sequence for the row: create or reuse the node, set the
                    // policy and locals, then write the key hash only when it changed.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rowFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer rowUpdater = contentComposer;
                    LayoutValues.setNode(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = rowNode.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                    }
                    LayoutValues.materialize(rowContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The checkbox shows the current selection and, on change, invokes
                    // CheckBoxClickHandler. That handler reports the value the checkbox passes,
                    // while the card tap negates isSelected itself.
                    androidx.compose.material.CheckboxKt.Checkbox(sectionData.isSelected(), new CheckBoxClickHandler(clickCallback, sectionData, bucket), null, false, null, null, contentComposer, 0, 60);
                    // Draws the section name in the themed swatch color with the headline style.
                    MaterialValues.text(sectionData.getSectionName(), Modifier.Companion, ColorPalette.swatch196(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable)), TypographyKt.getHeadlineLarge(), contentComposer, 0);
                    // Closes the row's groups and node in the reverse order of their opening.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    contentComposer.skipToGroupEnd();
                }
            }
        }

        // The surface receives the click action, the padding modifier, the shape, the
        // theme-dependent color, zero elevation and the content lambda. composableLambda wraps the
        // content under the same key that CardContent uses in its trace.
        composeui.SectionCardValues.surface(new CardClickAction(), cardModifier, cardShape, cardColor, elevation,
                (Function2) ComposableLambdaKt.composableLambda(startedComposer, -1637232928, true, new CardContent()), startedComposer, 0);
        // Closes the column's groups and node in the reverse order of their opening.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to register for restarting this card.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // Reruns the card with the same captured arguments, passing the changed flags
                    // through updateChangedFlags first.
                    SectionCheckBoxCardKt.SectionCheckBoxCard(sectionsData, bucketId, onCheckBoxClicked, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
