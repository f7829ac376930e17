/*
 * Draws the sticky header of a lazy list: a full-width box, sized to its content's height and
 * filled with the Material theme's background color, holding a small rounded handle at its top
 * center. The layout node is emitted by hand through the Composer, so each start call for a group
 * or the node has a matching end call in reverse order. A single shared instance is wrapped as a
 * composable lambda in this package and reused for every header.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import theme.ThemeColors;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import composeui.ColorValues;
import composeui.LayoutValues;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;

/* compiled from: PreSuperGoalCategorySelectionBottomSheetUI.kt */
public final class StickyHeaderContent extends Lambda implements Function3 {
    public static final StickyHeaderContent INSTANCE = new StickyHeaderContent();

    public StickyHeaderContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, Composer composer, int changed) {
        // Passing a null scope throws before any group is opened, leaving the composer untouched.
        Intrinsics.checkNotNullParameter(scope, "$this$stickyHeader");
        // When the flag test matches and the composer may skip, the whole header is skipped via
        // skipToGroupEnd instead of being rebuilt.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1756170773, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets.ComposableSingletons$PreSuperGoalCategorySelectionBottomSheetUIKt.lambda-1.<anonymous> (PreSuperGoalCategorySelectionBottomSheetUI.kt:71)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The modifier chain is built inside out: fill the full width, wrap the height
            // centered vertically, then apply the background read from MaterialTheme colors
            // through the current composer.
            Modifier modifier = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // rememberBoxMeasurePolicy caches the box measure policy in the composition for this
            // alignment.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            // A null applier fails the instanceof test, and invalidApplier then throws.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // During first composition a new layout node is created from the constructor factory;
            // on later passes useNode reuses the node already in place.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is written to the node only on insertion or when it differs from the value
            // remembered at this slot, so an unchanged recomposition skips this node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the materializer built from the modifier to the node, so the size and
            // background modifiers reach the box.
            LayoutValues.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // BoxScopeInstance supplies the align modifier used on the handle below, placing it
            // relative to this box.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Rounded drag handle pill
            SpacerKt.Spacer(LayoutValues.background(boxScope.align(LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp(16)), LayoutValues.dp(4)), LayoutValues.dp(48)), alignmentCompanion.getTopCenter()), ThemeColors.handleColor(), RoundedCornerShapeKt.RoundedCornerShape(100)), composer, 0);
            // Groups close in exactly the reverse order they opened: the content group, then the
            // node, then the two outer groups.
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
