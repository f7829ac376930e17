package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import com.dornerio.tbapp.models.calveDex.NewProgramCardList;

import constraints.ConstrainScope;
import constraints.ConstrainedLayoutReference;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import unit.Dp;

/**
 * Anchors the job-ready title 20 dp below the heading when the background is changed. Otherwise it
 * goes directly below the top of the brand image. It always spans the parent's start and bottom.
 */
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
      // The heading exists only when the background is changed, so anchoring to it in any other
      // case would point at an element that was never placed.
      if (this.$newProgramCardList.getChangeBackgroundColor()) {
         HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$headingRef.e(), Dp.l(20), 0.0F, 4, (Object) null);
      } else {
         HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$brandRef.e(), 0.0F, 0.0F, 6, (Object) null);
      }

      VerticalAnchorable.DefaultImpls.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, (Object) null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, (Object) null);
   }
}
