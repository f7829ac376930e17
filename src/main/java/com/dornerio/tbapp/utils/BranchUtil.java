/*
 * Holds only a static companion instance with no members beyond its constructors, so it stores no
 * state and does no work.
 */
package com.dornerio.tbapp.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BranchUtil {
   public static final BranchUtil.Companion companion = new BranchUtil.Companion(null);

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
