/*
 * Maps a lazy-list index to the key selector's result for the item at that index. The boxed
 * overload unboxes through Number and delegates to the int version. An index outside the list
 * throws from List.get.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemAccessor extends Lambda implements Function1 {
   public final Function1 $keySelector;
   public final List $items;

   public ItemAccessor(Function1 keySelector, List items) {
      super(1);
      this.$keySelector = keySelector;
      this.$items = items;
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number) index).intValue());
   }

   public final Object invoke(int index) {
      return this.$keySelector.invoke(this.$items.get(index));
   }
}
