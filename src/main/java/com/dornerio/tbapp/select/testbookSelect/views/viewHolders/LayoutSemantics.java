/*
 * Attaches a constraint-layout Measurer to a semantics receiver through
 * ToolingUtilsKt.setDesignInfoProvider. ProgramCardLayout builds it with the same Measurer its
 * measure policy uses, so semantics and layout refer to one instance.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import composeui.LayoutValues;
import androidx.constraintlayout.compose.Measurer;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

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
      // A null receiver throws here, before anything is attached.
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.$measurer);
   }
}
