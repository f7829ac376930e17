/*
 * Draws one placeholder card for a lazy list while pages load. The card is a clipped column
 * holding a full-width shimmer block for the image, followed by a surface-coloured details area
 * with two shimmer text lines, and a horizontal spacer comes after the card. Both column layout
 * nodes are emitted by hand through the Composer. Each is opened with three replaceable groups and
 * a reusable node, then closed in mirror order. The three shimmer calls take their empty content
 * from the shared lambda slots 6, 7 and 8.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.custom.TbAppShimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import composeui.KitValues;
import composeui.LayoutValues;

/**
 * The class holds no state, so the single INSTANCE is what the singleton holder registers as
 * lambda9.
 */
public final class ViewAllPagesLoadingLambda9 extends Lambda implements Function4 {
    public static final ViewAllPagesLoadingLambda9 INSTANCE = new ViewAllPagesLoadingLambda9();

    public ViewAllPagesLoadingLambda9() {
        super(4);
    }

    @Override
    public Object invoke(Object items, Object index, Object composer, Object changed) {
        // Unboxes the index and the change flags; the four arguments match the arity passed to
        // super(4).
        invoke((LazyItemScope) items, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int i, Composer composer, int i2) {
        // Throws if the lazy item scope receiver is null, before any composition work starts.
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Skips the whole item when the flags masked by 641 equal 128 and the composer may skip.
        // Returning here needs no cleanup because no group or trace section has been opened yet.
        if ((i2 & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-299607620, i2, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt.lambda-9.<anonymous> (ViewAllPagesLoadingUI.kt:116)");
        }
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Modifier.Companion companion = Modifier.Companion;
        float imageSize = 150;
        // The card is 150 wide and 230 tall. The 230 is the 150-tall image block plus the 80-tall
        // details area below it.
        Modifier cardModifier = LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(imageSize)), LayoutValues.dp(230));
        float lineSize = 14;
        // lineSize also sets the card's corner radius, so changing the text line height changes
        // the card corners too.
        Modifier clippedCard = ClipKt.clip(cardModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(lineSize)));
        // Outer column: the card holding the image placeholder and the text placeholders.
        composer.startReplaceableGroup(-483455358);
        Alignment.Companion companion2 = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion2.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion3.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(clippedCard);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused and then updated by the setters below.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, companion3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered value, which avoids repeating the write on every recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(materializerOf, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Modifier imageModifier = LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0f), LayoutValues.dp(imageSize));
        float zeroDp = LayoutValues.dp(0);
        ComposableSingletons$ViewAllPagesLoadingUIKt singletons = ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE;
        // The image placeholder fills the card width at height 150 with corner 0, leaving the
        // outer rounding to the card clip. Its content is the empty lambda6 body.
        TbAppShimmer.Shimmer(imageModifier, zeroDp, null, singletons.getLambda6(), composer, 3126, 4);
        // The details area is 80 tall with the theme's surface colour as background, and padding
        // 12 is chained after the background.
        Modifier detailsModifier = LayoutValues.padding(LayoutValues.background(LayoutValues.height(companion, LayoutValues.dp(80)), KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), LayoutValues.dp(12));
        // Inner column: the two text line placeholders.
        composer.startReplaceableGroup(-483455358);
        // Center arrangement keeps the two text lines vertically centred in the details area.
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), companion2.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(detailsModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer updater2 = composer;
        LayoutValues.setNode(updater2, columnMeasurePolicy2, companion3.getSetMeasurePolicy());
        LayoutValues.setNode(updater2, localMap2, companion3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
            updater2.updateRememberedValue(compositeKeyHash2);
            updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
        }
        LayoutValues.materialize(materializerOf2, composer, 0);
        composer.startReplaceableGroup(2058660585);
        Modifier titleModifier = LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0f), LayoutValues.dp(lineSize));
        float lineCorner = 3;
        TbAppShimmer.Shimmer(titleModifier, LayoutValues.dp(lineCorner), null, singletons.getLambda7(), composer, 3126, 4);
        // The 8 gap plus two lines of 14 gives 36 of content for the centred column.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(8)), composer, 6);
        // The second line is 0.6 of the width, so the placeholder shows one full line and one
        // shorter line at the same height of 14.
        TbAppShimmer.Shimmer(LayoutValues.height(SizeKt.fillMaxWidth(companion, 0.6f), LayoutValues.dp(lineSize)), LayoutValues.dp(lineCorner), null, singletons.getLambda8(), composer, 3126, 4);
        // Groups close in reverse order of opening: the inner content group, the inner node and
        // its two outer groups, then the same four for the outer column. Any mismatch would leave
        // the Composer's group stack unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // This spacer sits after the card, outside both columns but inside the same item, and adds
        // 16 of width after each card.
        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(16)), composer, 6);
        // Closes the trace section opened at the top, under the same tracing check as the start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
