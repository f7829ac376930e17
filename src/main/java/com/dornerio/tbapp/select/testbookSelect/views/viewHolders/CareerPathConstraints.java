/*
 * Supplies the constraints for the career-path caption in the header. Start goes to the parent's
 * start. Top goes to the job-ready text's bottom, with LayoutValues.dp(5) as the third argument.
 * Bottom goes to the parent's bottom, with LayoutValues.dp(16). NewProgramsCardComponent builds a
 * new instance only when jobReadyRef changes.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


public final class CareerPathConstraints extends Lambda implements Function1 {
   /**
    * This must be the reference of the element the caption sits under; passing any other reference
    * moves the caption.
    */
   public final ConstrainedLayoutReference $jobReadyRef;

   public CareerPathConstraints(ConstrainedLayoutReference jobReadyRef) {
      super(1);
      this.$jobReadyRef = jobReadyRef;
   }

   @Override
   public Object invoke(Object scope) {
      this.applyConstraints((ConstrainScope) scope);
      return Unit.INSTANCE;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getTop(), this.$jobReadyRef.getBottom(), LayoutValues.dp(5), 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), LayoutValues.dp(16), 0.0F);
   }
}
