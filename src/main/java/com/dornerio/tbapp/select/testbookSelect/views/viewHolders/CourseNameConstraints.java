/*
 * Supplies the constraints for the text column in ProgramCardContent, placed with textRef. Only
 * start and top are linked to the parent, both with zero float arguments, so unlike the arrow the
 * column is not tied to the bottom. The single INSTANCE has no fields and is reused for every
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

public final class CourseNameConstraints extends Lambda implements Function1 {
   public static final CourseNameConstraints INSTANCE = new CourseNameConstraints();

   public CourseNameConstraints() {
      super(1);
   }

   @Override
   public Object invoke(Object scope) {
      this.applyConstraints((ConstrainScope) scope);
      return Unit.INSTANCE;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
   }
}
