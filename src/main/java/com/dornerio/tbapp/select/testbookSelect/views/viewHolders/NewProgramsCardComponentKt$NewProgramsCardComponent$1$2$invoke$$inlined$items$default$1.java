/*
 * A key selector that returns null for every item it is given. ProgramListContent hands it to
 * ItemAccessor, so each lazy item's key comes out as null whatever the program holds.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NewProgramsCardComponentKt$NewProgramsCardComponent$1$2$invoke$$inlined$items$default$1 extends Lambda implements Function1 {
   public static final NewProgramsCardComponentKt$NewProgramsCardComponent$1$2$invoke$$inlined$items$default$1 INSTANCE = new NewProgramsCardComponentKt$NewProgramsCardComponent$1$2$invoke$$inlined$items$default$1();

   public NewProgramsCardComponentKt$NewProgramsCardComponent$1$2$invoke$$inlined$items$default$1() {
      super(1);
   }

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
