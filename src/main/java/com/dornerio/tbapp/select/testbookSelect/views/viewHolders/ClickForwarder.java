/*
 * Wraps a no-argument callback so that each invoke runs it and returns Unit. ItemContent caches
 * one instance per onClick value and hands it to each card as the card's click action.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClickForwarder extends Lambda implements Function0 {
   public final Function0<Unit> $onClick;

   public ClickForwarder(Function0<Unit> onClick) {
      super(0);
      this.$onClick = onClick;
   }

   @Override
   public Object invoke() {
      this.invokeUnit();
      return Unit.INSTANCE;
   }

   public final void invokeUnit() {
      this.$onClick.invoke();
   }
}
