package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import androidx.constraintlayout.compose.Measurer;

import constraints.ToolingUtilsKt;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

import semantics.SemanticsPropertyReceiver;

/**
 * Adds the ConstraintLayout design-info semantics for its measurer, so layout tooling can inspect
 * it.
 */
public final class LayoutSemantics extends Lambda implements Function1 {
   public final Measurer $measurer;

   public LayoutSemantics(Measurer measurer) {
      super(1);
      this.$measurer = measurer;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((SemanticsPropertyReceiver) receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.j($this$semantics, "$this$semantics");
      ToolingUtilsKt.a($this$semantics, this.$measurer);
   }
}
