/*
 * Composable body that draws a loading placeholder: a full-width padded row holding a rounded 36
 * dp square, a spacer with 10 dp padding, and a weighted column of two rounded bars. It emits the
 * row and the nested column as layout nodes by hand through the composer, so every start call has
 * a matching end call, closed in reverse order at the bottom. The square and both bars take the
 * theme's surface colour through KitValues, read afresh on each composition. It keeps no state, so
 * the single INSTANCE is shared.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class LoadingSkeletonContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final LoadingSkeletonContent INSTANCE = new LoadingSkeletonContent();

    public LoadingSkeletonContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(480093246, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt.lambda-3.<anonymous> (MentorshipSubmittedSubtaskScreenLoadingUI.kt:69)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The chain applies wrapContentHeight centred vertically, then full width, then 16 dp
        // padding. Because the padding comes after the size, it shrinks the content area inside
        // the full-width box rather than adding to it.
        Modifier outerModifier = LayoutValues.padding(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0F), LayoutValues.dp(16));
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
        // Opens the outermost group of the row. Together with the group opened below, it is closed
        // by the last two endReplaceableGroup calls.
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The row places children from the start edge and centres them vertically. Its measure
        // policy is built here and written onto the node after the node is emitted.
        MeasurePolicy outerMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are captured before the node
        // is emitted, so they can be written onto it right after.
        int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> outerFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.materializerOf(outerModifier);
        // Emit the outer layout node, creating or reusing it.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(outerFactory);
        } else {
            composer.useNode();
        }
        Composer outerUpdater = composer;
        // Pushes the row's measure policy and the captured locals onto the current node through
        // the ComposeUiNode setters.
        LayoutValues.setNode(outerUpdater, outerMeasurePolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> outerKeyHashSetter = node.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value.
        // It is remembered before being applied so the next pass compares against it. For example,
        // a hash of 7 stored on insert is not reapplied while it stays 7.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerKeyHashSetter);
        }
        // Runs the materializer built from outerModifier, so the row's modifier takes effect on
        // its node before any child is composed.
        LayoutValues.materialize(outerContent, composer, 0);
        // Opens the group for the row's children. It closes after the inner column's node and
        // groups have ended.
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance outerScope = RowScopeInstance.INSTANCE;
        // The square is 36 dp on each side and is clipped to 4 dp rounded corners before its
        // background is set, so the colour follows the rounded outline.
        Modifier squareModifier = LayoutValues.size(companion, LayoutValues.dp(36));
        float cornerRadius = LayoutValues.dp(4);
        Modifier clippedSquare = ClipKt.clip(squareModifier, LayoutValues.roundedCornerShape(cornerRadius));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStability = MaterialTheme.$stable;
        SpacerKt.Spacer(LayoutValues.background(clippedSquare, KitValues.surface(materialTheme.getColors(composer, themeStability))), composer, 0);
        // A spacer with only 10 dp of padding and no size or colour separates the square from the
        // column of bars.
        SpacerKt.Spacer(LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(10), 0.0F), composer, 6);
        // weight 1 with fill set to true gives the column all the row width left after the square
        // and the gap. The bar fractions below are measured against that width.
        Modifier innerModifier = outerScope.weight(companion, 1.0f, true);
        composer.startReplaceableGroup(-483455358);
        // The column stacks children from the top and aligns them to the start edge. Its node is
        // emitted the same way as the row's, with its own key hash, locals and materializer.
        MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> innerFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerContent = LayoutKt.materializerOf(innerModifier);
        // Emit the inner layout node, creating or reusing it.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(innerFactory);
        } else {
            composer.useNode();
        }
        Composer innerUpdater = composer;
        LayoutValues.setNode(innerUpdater, innerMeasurePolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> innerKeyHashSetter = node.getSetCompositeKeyHash();
        // Same rule as for the row: the column's key hash is applied only on insertion or when it
        // changed since the last pass.
        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
            innerUpdater.updateRememberedValue(innerKeyHash);
            innerUpdater.apply(innerKeyHash, innerKeyHashSetter);
        }
        LayoutValues.materialize(innerContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance innerScope = ColumnScopeInstance.INSTANCE;
        // First bar: 40% of the column width, 20 dp tall, surface-coloured with 4 dp rounded
        // corners. For example, a 200 dp column gives an 80 dp wide bar.
        SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(companion, 0.4f), LayoutValues.dp(20)), KitValues.surface(materialTheme.getColors(composer, themeStability)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), composer, 0);
        // Second bar: the 4 dp padding comes before fillMaxWidth and height in the chain, so it
        // stays outside the coloured area. The bar is 25% of the width left after that padding and
        // 18 dp tall, so 200 dp available gives 50 dp.
        SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(4), 0.0F, 0.0F), 0.25f), LayoutValues.dp(18)), KitValues.surface(materialTheme.getColors(composer, themeStability)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), composer, 0);
        // Unwinds in reverse: the column's children group, the column node, the column's two
        // groups, then the row's children group, the row node and the row's two groups. Dropping
        // or reordering any of these leaves the composer's group stack unbalanced.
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
}
