/*
 * Draws a loading placeholder: a 16 dp padded column holding two shimmer-coloured bars, a
 * full-width divider and a row of three LoadingDivider items split by thin vertical bars. Each
 * layout node is emitted step by step: open a replaceable group, build the measure policy, open a
 * node group, then create or reuse the node. Next it pushes the measure policy, composition locals
 * and key hash into the node, applies the modifier and emits the children inside a content group.
 * Groups must close in the reverse of the order they were opened. It is wrapped as lambda3 in the
 * loading-UI holder.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import foundationlayout.WeightKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;

import mentorshiphome.MentorshipHomeScreenLoadingUIKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

/* compiled from: MentorshipHomeScreenLoadingUI.kt */
public final class ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingDividersContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The class has no state besides this field, so one shared object serves every call.
     */
    public static final ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingDividersContent INSTANCE = new ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingDividersContent();

    public ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingDividersContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i11) {
        // The body runs unless the flags mark the block unchanged (masked value 2) and the
        // composer allows skipping; in that case skipToGroupEnd keeps the previous output.
        if (((i11 & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1580302811, i11, -1, "com.dornerio.tbapp.mentorship.presentation.home.ComposableSingletons$MentorshipHomeScreenLoadingUIKt.lambda-3.<anonymous> (MentorshipHomeScreenLoadingUI.kt:145)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // 16 dp is the column padding, the first bar's height and the divider's bottom
            // padding.
            float f11 = (float) 16;
            Modifier padding = PaddingKt.padding(companion, Dp.constructorImpl(f11));
            // Opens the column's outer group. Its key must be the same on every recomposition for
            // the slot table to line up, and this group is closed last, after the column node.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion2.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = ComposedModifierKt.materialize(padding);
            // The applier must pass this type check before a node is emitted; otherwise
            // invalidApplier is called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // On first composition a new node is built from the constructor; on recomposition the
            // node already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructor2 = Updater.constructorImpl(composer);
            Updater.setImpl(constructor2, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.setImpl(constructor2, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged hash costs no node update.
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash))) {
                constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the padded modifier to the column node before any child is emitted.
            materializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The bar is 30% of the column's available width. On a 360 dp area, the 16 dp padding
            // on each side leaves 328 dp, giving a bar about 98 dp wide.
            Modifier height = SizeKt.height(SizeKt.fillMaxWidth(companion, 0.3f), Dp.constructorImpl(f11));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            long shimmerColor = ColorPalette.getShimmerColor(materialTheme.getColors(composer, stable));
            // 4 dp is the corner radius of every rounded shape in this block.
            float f12 = (float) 4;
            SpacerKt.Spacer(BackgroundKt.background(height, shimmerColor, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f12))), composer, 0);
            // Padding mask 13 (1 + 4 + 8) leaves start, end and bottom at their defaults, so only
            // the 8 dp top gap applies. The bar is a fixed 30 by 22 dp.
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.width(PaddingKt.padding$default(companion, 0.0f, Dp.constructorImpl((float) 8), 0.0f, 0.0f, 13, (Object) null), Dp.constructorImpl((float) 30)), Dp.constructorImpl((float) 22)), ColorPalette.getShimmerColor(materialTheme.getColors(composer, stable)), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f12))), composer, 0);
            // Padding mask 5 defaults start and end, giving 20 dp above and 16 dp below the
            // full-width divider. Divider mask 12 keeps the default thickness and start indent.
            DividerKt.Divider(SizeKt.fillMaxWidth$default(PaddingKt.padding$default(companion, 0.0f, Dp.constructorImpl((float) 20), 0.0f, Dp.constructorImpl(f11), 5, (Object) null), 0.0f, 1, (Object) null), ColorPalette.getDividerColor(materialTheme.getColors(composer, stable)), 0.0f, 0.0f, composer, 6, 12);
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, (Object) null);
            // The row of placeholders is nested in the column's content group and repeats the
            // column's sequence of group, node, updates and content group.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = ComposedModifierKt.materialize(fillMaxWidth$default);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer constructor4 = Updater.constructorImpl(composer);
            Updater.setImpl(constructor4, rowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.setImpl(constructor4, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash2))) {
                constructor4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                constructor4.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Wraps the loop's children in their own replaceable group, which is the first group
            // closed afterwards.
            composer.startReplaceableGroup(1692314004);
            // Three equally weighted placeholders with a vertical separator between neighbours
            int i12 = 0;
            while (i12 < 3) {
                Modifier.Companion companion4 = Modifier.Companion;
                // Weight 1 on each item (mask 2 keeps the default fill) splits the row equally. A
                // 328 dp row less the two 1 dp separators gives about 108.7 dp per item.
                MentorshipHomeScreenLoadingUIKt.LoadingDivider(WeightKt.weight$default(rowScopeInstance, companion4, 1.0f, false, 2, (Object) null), composer, 0);
                // No separator follows the last item (index 2), so three items get two separators.
                if (i12 != 2) {
                    SpacerKt.Spacer(BackgroundKt.background(SizeKt.width(SizeKt.height(companion4, Dp.constructorImpl((float) 46)), Dp.constructorImpl((float) 1)), ColorPalette.getSeparatorColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f12))), composer, 0);
                }
                i12++;
            }
            // Closes, in order, the loop group, the row content group, the row node and its two
            // outer groups. Then it closes the column content group, the column node and its two
            // outer groups. A missing or extra end would misalign the slot table.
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
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
