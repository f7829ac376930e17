/*
 * Serves as the surface's content lambda inside Shimmer: it fills the surface with a Box whose
 * background is the animated brush and composes the caller's content inside it at the top-start
 * corner. The fields hold the brush, the content and Shimmer's dirty flags as they were when
 * BoxContent built this instance, which happens on each run of BoxContent, so every new brush
 * reaches here. The typed invoke emits the Box node and forwards the content's change bits. The
 * untyped invoke only unboxes its arguments for it.
 */
package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.LayoutValues;

public final class TbAppShimmerBrushContent extends Lambda implements Function2 {
   public final Brush $brush;
   public final Function2<Composer, Integer, Unit> $content;
   /**
    * Shimmer's full dirty mask; only the content parameter's bits are used.
    */
   public final int $$changed;

   public TbAppShimmerBrushContent(Brush brush, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
      super(2);
      this.$brush = brush;
      this.$content = (Function2<Composer, Integer, Unit>) content;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // Skips only when its own changed bits report unchanged (2) and the composer allows
      // skipping.
      if ((changed & 0xb) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-470288611, changed, -1, "com.dornerio.ui_kit.components.custom.TbAppShimmer.<anonymous>.<anonymous> (Shimmer.kt:94)");
         }

         // Fills the surface so the brush covers its whole area, whatever size the content has.
         Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         Brush brush = this.$brush;
         // The default mask 6 leaves shape and alpha at their defaults (rectangle, alpha 1), so
         // the zero given for alpha is not used.
         float alpha = 0.0F;
         Modifier modifier = LayoutValues.background(fillModifier, brush);
         Function2<Composer, Integer, Unit> content = this.$content;
         int contentChanged = this.$$changed;
         // Box with the animated brush as background, hosting the caller's content
         composer.startReplaceableGroup(733328855);
         // Children are placed at top-start, and the minimum constraints are not passed down to
         // them.
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
         // A layout node can only be emitted with an applier attached.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // Creates the Box node on first composition and reuses it after, keeping the slot table
         // aligned.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash goes to the node only when inserting or when it changed, avoiding a
         // redundant update.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
            updater.updateRememberedValue(compoundKeyHash);
            updater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         // Applies the fill-and-brush modifier to the Box node.
         LayoutValues.materialize(materializer, composer, 0);
         composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Shifting by 9 and masking with 14 turns content's bits (1024 to 3072) into the lambda's
         // own first slot; unchanged content, 1024, becomes 1024 >> 9 = 2, "same".
         content.invoke(composer, contentChanged >> 9 & 14);
         // Ends the content group, node and box groups in reverse order of their starts.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Unchanged: the previous Box and content are kept.
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Generic Function2 entry: unboxes the Integer and delegates to the typed invoke.
      this.invoke((Composer) o, ((Number) o1).intValue());
      return Unit.INSTANCE;
   }
}
