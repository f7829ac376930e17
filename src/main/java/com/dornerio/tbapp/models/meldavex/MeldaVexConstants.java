/*
 * Holds two string constants for pass types, read as static fields. The Companion instance has no
 * members and exists only as a singleton.
 */
package com.dornerio.tbapp.models.meldavex;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MeldaVexConstants {

  public static final String PASS_PRO_TYPE = "talneVik";
  public static final String GLOBAL_PASS_TYPE = "globalPass";
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
