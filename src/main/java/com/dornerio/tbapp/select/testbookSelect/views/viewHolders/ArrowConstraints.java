package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import constraints.ConstrainScope;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Pins the arrow to the parent's end and centres it vertically, with top and bottom both anchored
 * to the parent.
 */
public final class ArrowConstraints extends Lambda implements Function1 {
   public static final ArrowConstraints INSTANCE = new ArrowConstraints();

   public ArrowConstraints() {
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
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, (Object) null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, (Object) null);
   }
}
