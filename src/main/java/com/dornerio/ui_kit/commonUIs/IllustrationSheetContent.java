/*
 * Renders a sample bottom sheet: a Box fills the screen with the theme's background colour and
 * puts its one child at the bottom centre. That child is GenericBottomSheetWithIllustration, given
 * fixed strings, a light and a dark illustration and shared action callbacks. The Box is built by
 * hand through the composer. It opens groups, creates or reuses the layout node, pushes the
 * measure policy, composition locals and key hash into that node, and applies the modifier. It
 * then emits the child and closes everything in reverse order.
 */
package com.dornerio.ui_kit.commonUIs;

import composeui.ColorValues;
import androidx.compose.material.MaterialTheme;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import app.errorui.GenericBottomSheetWithIllustrationKt;

public final class IllustrationSheetContent extends Lambda implements Function2 {
    public static final IllustrationSheetContent INSTANCE = new IllustrationSheetContent();

    public IllustrationSheetContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1436482734, changed, -1, "com.dornerio.ui_kit.commonUIs.ComposableSingletons$GenericBottomSheetWithIllustrationKt.lambda-2.<anonymous> (GenericBottomSheetWithIllustration.kt:194)");
            }
            // Box with the themed background that holds a sample bottom sheet.
            Modifier modifier = LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
            Alignment contentAlignment = Alignment.Companion.getBottomCenter();
            // Each startReplaceableGroup here is matched by an endReplaceableGroup below,
            // innermost first; an unbalanced group would break the composer's slot bookkeeping.
            composer.startReplaceableGroup(733328855);
            // Remembered per alignment, so recompositions reuse the policy; false means the child
            // is not forced to the Box's minimum size.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            // invalidApplier throws, so nodes are never created without an applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition inserts a new node; later passes reuse the node already
            // recorded at this position.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, so an unchanged hash costs one comparison per recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The fill-size and background modifier is applied after the measure policy and locals
            // are set on the node.
            LayoutValues.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Arguments in order are the light and dark drawables, the title, the description, the
            // EmptyAction callback, the keep label and action, a true flag, and then the remove
            // label and action; the trailing int goes to the callee's change tracking.
            GenericBottomSheetWithIllustrationKt.GenericBottomSheetWithIllustration(com.dornerio.tbapp.resource_module.R.drawable.masterclass_unjoin_illustration_light, com.dornerio.tbapp.resource_module.R.drawable.masterclass_unjoin_illustration_dark, "Wait a Moment...", "Some Description", EmptyAction.INSTANCE, "Keep Series", KeepSeriesAction.INSTANCE, true, "Remove Series", RemoveSeriesAction.INSTANCE, composer, 920350080);
            composer.endReplaceableGroup();
            // endNode closes the node opened by startReusableNode, before the outer groups end.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
