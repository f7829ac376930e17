package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import constraints.ConstrainScope;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Pins the course-name column to the parent's start and top. Without a bottom anchor, its height
 * follows its content.
 */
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
      VerticalAnchorable.DefaultImpls.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, (Object) null);
      HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, (Object) null);
   }
}
