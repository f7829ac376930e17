/*
 * Draws the sticky header of a lazy list: a full-width box in the surface colour whose only child
 * is a small rounded bar centred in it. The `Object` form of `invoke` casts its three arguments,
 * calls the typed `invoke` and returns `Unit`, so the instance can serve as a `Function3`. The
 * typed `invoke` opens replaceable groups in a strict nesting order around creating the Box node,
 * then closes them in reverse. This keeps the composer's group tree balanced on first composition
 * and on recomposition.
 */
package com.dornerio.tbapp.mentorship.presentation.common.bottomSheets;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import composeui.KitValues;
import composeui.LayoutValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationDetailStickyHeaderLambda extends Lambda implements Function3 {
   public static final NotificationDetailStickyHeaderLambda INSTANCE = new NotificationDetailStickyHeaderLambda();

   public NotificationDetailStickyHeaderLambda() {
      super(3);
   }

   /**
    * Entry point used through `Function3`; the third argument arrives boxed as a `Number` and is
    * unboxed before the call is passed on.
    */
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope $this$stickyHeader, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
      // When the change flags and `getSkipping` both allow skipping, nothing is emitted and
      // `skipToGroupEnd` keeps the header emitted before.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The key 43914957 must match the one passed to ComposableLambdaKt.composableLambdaInstance for lambda_1, so
            // trace output and the group agree.
            ComposerKt.traceEventStart(43914957, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.ComposableSingletons$MentorshipNotificationDetailBottomSheetKt.lambda-1.<anonymous> (MentorshipNotificationDetailBottomSheet.kt:58)");
         }

         // The width fills the parent at fraction 1.0. The height wraps the content, centred
         // vertically, and the background takes the theme surface colour through
         // `KitValues.surface`.
         Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         Modifier modifier = LayoutValues.background(SizeKt.wrapContentHeight(fullWidth, Alignment.Companion.getCenterVertically(), false), KitValues.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)));
         // Inlined Box layout: measure policy, node creation and content
         $composer.startReplaceableGroup(733328855);
         Alignment.Companion alignment = Alignment.Companion;
         // Box measure policy with top-start alignment, remembered so it is not rebuilt on each
         // recomposition.
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
         // The layout node can only be emitted through an `Applier`; otherwise `invalidApplier` is
         // called before any node is made.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // On first composition a new node is built from the `ComposeUiNode` constructor; on
         // recomposition the existing node is reused.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = $composer;
         LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is written to the node only on insert or when it differs from
         // the remembered value, so a recomposition with no change makes no update.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
         }

         // The modifier is materialized after the node's policy and locals are set and before the
         // child content group starts.
         LayoutValues.materialize(materializer, $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         // Handle bar built from padding 16, then height 4 and width 48, centred in the box, with
         // a `swatch133` background and a rounded shape of 100 percent.
         SpacerKt.Spacer(LayoutValues.background(BoxScopeInstance.INSTANCE.align(LayoutValues.width(LayoutValues.height(LayoutValues.padding(Modifier.Companion, 16, 0.0F), 4), 48), alignment.getCenter()), ColorPalette.swatch133, RoundedCornerShapeKt.RoundedCornerShape(100)), $composer, 0);
         // Ends mirror the starts in reverse order: content group, node, then the two outer
         // groups; dropping one would unbalance the group tree.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         // Closes the trace section opened at the start, only while tracing is active.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
