package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import constraints.ConstrainScope;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Pins a view's start to the parent's start and its top and bottom to the parent's. The card's
 * bordered box uses it to span the layout's height.
 */
public final class CardTitleConstraints extends Lambda implements Function1 {
   public static final CardTitleConstraints INSTANCE = new CardTitleConstraints();

   public CardTitleConstraints() {
      super(1);
   }

   @Override
   public Object invoke(Object scope) {
      this.applyConstraints((ConstrainScope) scope);
      return Unit.INSTANCE;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, (Object) null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, (Object) null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, (Object) null);
   }
}
