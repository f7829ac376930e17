package com.dornerio.tbapp.tb_super.landingScreen.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default content type for the exam list items: always null.
public final class ExamsListNullItemKey extends Lambda implements Function1 {
   public static final ExamsListNullItemKey INSTANCE = new ExamsListNullItemKey();

   public ExamsListNullItemKey() {
      super(1);
   }

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
