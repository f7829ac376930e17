package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import constraints.ConstrainScope;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Pins the logo to the parent's top and start.
 */
public final class HeadingConstraints extends Lambda implements Function1 {
   public static final HeadingConstraints INSTANCE = new HeadingConstraints();

   public HeadingConstraints() {
      super(1);
   }

   @Override
   public Object invoke(Object scope) {
      this.applyConstraints((ConstrainScope) scope);
      return Unit.INSTANCE;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, (Object) null);
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, (Object) null);
   }
}
