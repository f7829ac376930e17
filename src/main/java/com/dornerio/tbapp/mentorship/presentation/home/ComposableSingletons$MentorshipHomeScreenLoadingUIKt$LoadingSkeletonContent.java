/*
 * Draws a loading card row: a full-width row padded by LayoutValues.dp(12), all vertically
 * centred. It sets a column of two shimmer bars at the start against a square shimmer block at the
 * end. It builds the row node, nests the column node inside the row's content group and closes the
 * column completely. Only then does it emit the square, so the square becomes the row's second
 * child. It is registered as lambda1 in the loading-UI holder.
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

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
public final class ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSkeletonContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The class is stateless, so this one instance is shared by every caller.
     */
    public static final ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSkeletonContent INSTANCE = new ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSkeletonContent();

    public ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSkeletonContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i11) {
        // The skip rule matches the holder's other blocks: a masked value of 2 plus a skipping
        // composer bypasses the body.
        if (((i11 & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key -199933232 equals the key used when the holder registers this
                // block as lambda1.
                ComposerKt.traceEventStart(-199933232, i11, -1, "com.dornerio.tbapp.mentorship.presentation.home.ComposableSingletons$MentorshipHomeScreenLoadingUIKt.lambda-1.<anonymous> (MentorshipHomeScreenLoadingUI.kt:76)");
            }
            // wrapContentSize mask 3 leaves both alignment and unbounded at their defaults.
            Modifier wrapContentSize$default = SizeKt.wrapContentSize$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, (Object) null), (Alignment) null, false, 3, (Object) null);
            // The value 12 goes through LayoutValues.dp for the row padding and for both bar
            // heights.
            float f11 = (float) 12;
            Modifier padding = PaddingKt.padding(wrapContentSize$default, LayoutValues.dp(f11));
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal spaceBetween = arrangement.getSpaceBetween();
            composer.startReplaceableGroup(693286680);
            // 54 is 6 plus 48, one flag group for each of the two arguments; the column below
            // passes 0.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = ComposedModifierKt.materialize(padding);
            if (!(composer.getApplier() instanceof Applier)) {
                // Calls invalidApplier when the applier fails the type check, before any node is
                // emitted.
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // A fresh node is created only while inserting; recomposition reuses the existing one.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Updater writes straight into the node being composed: the measure policy first, then
            // the resolved composition locals.
            Composer constructor2 = Updater.constructorImpl(composer);
            Updater.setImpl(constructor2, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.setImpl(constructor2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when it is new or has changed.
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash))) {
                constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the padded modifier to the row node before its children are added.
            materializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The column is the row's first child, opened inside the row's content group. With
            // spaceBetween it sits at the row's start edge.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            // The column gets the bare Modifier, so none of the row's padding or sizing carries
            // over to it.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = ComposedModifierKt.materialize(Modifier.Companion);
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
            Updater.setImpl(constructor4, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.setImpl(constructor4, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash2))) {
                constructor4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                constructor4.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The top bar is 60% of the width available to the column and the lower bar is 40%.
            // With 300 dp of room they measure 180 and 120 dp.
            Modifier height = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.6f), LayoutValues.dp(f11));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            long shimmerColor = ColorPalette.getShimmerColor(materialTheme.getColors(composer, stable));
            // 4 is the corner radius for all three shimmer shapes.
            float f12 = (float) 4;
            SpacerKt.Spacer(BackgroundKt.background(height, shimmerColor, RoundedCornerShapeKt.RoundedCornerShape(LayoutValues.dp(f12))), composer, 0);
            Modifier.Companion companion2 = Modifier.Companion;
            // Padding mask 13 keeps start, end and bottom at their defaults, so the dp(8) gap sits
            // above this bar only.
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding$default(companion2, 0.0f, LayoutValues.dp((float) 8), 0.0f, 0.0f, 13, (Object) null), 0.4f), LayoutValues.dp(f11)), ColorPalette.getShimmerColor(materialTheme.getColors(composer, stable)), RoundedCornerShapeKt.RoundedCornerShape(LayoutValues.dp(f12))), composer, 0);
            // Closes the column in order: content group, node, node group, then outer group. This
            // must finish before the square is emitted as the row's next child.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Square shimmer block, dp(28) on each side. spaceBetween pushes it to the row's end
            // edge, and centerVertically aligns it with the middle of the column.
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.size(companion2, LayoutValues.dp((float) 28)), ColorPalette.getShimmerColor(materialTheme.getColors(composer, stable)), RoundedCornerShapeKt.RoundedCornerShape(LayoutValues.dp(f12))), composer, 0);
            // Closes the row in the same order the column was closed.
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
