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
 * Places the heading 5 dp below the image reference, starting at the parent's start.
 */
public final class HeadingBelowConstraints extends Lambda implements Function1 {
   public final ConstrainedLayoutReference $imageRef;

   public HeadingBelowConstraints(ConstrainedLayoutReference imageRef) {
      super(1);
      this.$imageRef = imageRef;
   }

   @Override
   public Object invoke(Object scope) {
      this.applyConstraints((ConstrainScope) scope);
      return Unit.INSTANCE;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, (Object) null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), this.$imageRef.a(), Dp.l(5), 0.0F, 4, (Object) null);
   }
}
