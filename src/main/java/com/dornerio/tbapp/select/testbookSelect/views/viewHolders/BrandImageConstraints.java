package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import constraints.ConstrainScope;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Pins the brand image to the parent's bottom-end corner.
 */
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
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, (Object) null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, (Object) null);
   }
}
