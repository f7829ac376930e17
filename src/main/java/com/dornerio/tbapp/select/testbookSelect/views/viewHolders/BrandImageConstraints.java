/*
 * Supplies the constraints for the brand image in the header of NewProgramsCardComponent, reached
 * through brandRef. Only the end and bottom are linked to the parent, so the image is held against
 * those two edges. When the list's background flag is off, JobReadyConstraints lines the job-ready
 * title's top up with this image's top.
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

public final class BrandImageConstraints extends Lambda implements Function1 {
   public static final BrandImageConstraints INSTANCE = new BrandImageConstraints();

   public BrandImageConstraints() {
      super(1);
   }

   @Override
   public Object invoke(Object scope) {
      this.applyConstraints((ConstrainScope) scope);
      return Unit.INSTANCE;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      // A null scope throws here, before either link is made.
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
   }
}
