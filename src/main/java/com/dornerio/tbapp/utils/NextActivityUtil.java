/*
 * Holds only a static companion instance with no members beyond its constructors, so it stores no
 * state and does no work.
 */
package com.dornerio.tbapp.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NextActivityUtil {
   public static final NextActivityUtil.Companion companion = new NextActivityUtil.Companion(null);

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
