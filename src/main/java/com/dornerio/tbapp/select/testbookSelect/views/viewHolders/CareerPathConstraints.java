package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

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
 * Places the career-path caption 5 dp below the job-ready title, with 16 dp above the parent's
 * bottom.
 */
public final class CareerPathConstraints extends Lambda implements Function1 {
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
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, (Object) null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$jobReadyRef.a(), Dp.l(5), 0.0F, 4, (Object) null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.f().a(), Dp.l(16), 0.0F, 4, (Object) null);
   }
}
