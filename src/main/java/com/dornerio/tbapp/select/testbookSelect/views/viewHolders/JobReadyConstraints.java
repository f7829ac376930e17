/*
 * Supplies the constraints for the job-ready title in the header. Start and bottom always go to
 * the parent, but the top anchor depends on the list's background flag. With the flag on, the top
 * follows the heading's bottom, with LayoutValues.dp(20) as the third argument. With the flag off,
 * the top lines up with the brand image's top, because no logo or heading is composed in that
 * case. NewProgramsCardComponent builds a new instance on every header composition.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import com.dornerio.tbapp.models.calveDex.NewProgramCardList;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


public final class JobReadyConstraints extends Lambda implements Function1 {
   public final NewProgramCardList $newProgramCardList;
   public final ConstrainedLayoutReference $headingRef;
   public final ConstrainedLayoutReference $brandRef;

   public JobReadyConstraints(NewProgramCardList newProgramCardList, ConstrainedLayoutReference headingRef, ConstrainedLayoutReference brandRef) {
      super(1);
      this.$newProgramCardList = newProgramCardList;
      this.$headingRef = headingRef;
      this.$brandRef = brandRef;
   }

   @Override
   public Object invoke(Object scope) {
      this.applyConstraints((ConstrainScope) scope);
      return Unit.INSTANCE;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      // The flag is read each time the block runs, not when the object is built.
      if (this.$newProgramCardList.getChangeBackgroundColor()) {
         ConstraintValues.linkTo($this$constrainAs.getTop(), this.$headingRef.getBottom(), LayoutValues.dp(20), 0.0F);
      } else {
         ConstraintValues.linkTo($this$constrainAs.getTop(), this.$brandRef.getTop(), 0.0F, 0.0F);
      }

      ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
   }
}
