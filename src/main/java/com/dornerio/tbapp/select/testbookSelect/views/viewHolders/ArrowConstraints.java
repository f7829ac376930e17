/*
 * Supplies the constraints for the arrow image that ProgramCardContent places with arrowRef. The
 * element's end, top and bottom are each linked to the parent's matching edge, with 0.0F for both
 * float arguments. The class has no instance fields, so the single INSTANCE is shared by every
 * card.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ArrowConstraints extends Lambda implements Function1 {
   public static final ArrowConstraints INSTANCE = new ArrowConstraints();

   public ArrowConstraints() {
      super(1);
   }

   @Override
   public Object invoke(Object scope) {
      // The argument is untyped here, so anything that is not a ConstrainScope throws
      // ClassCastException before any link is made.
      this.applyConstraints((ConstrainScope) scope);
      return Unit.INSTANCE;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
   }
}
