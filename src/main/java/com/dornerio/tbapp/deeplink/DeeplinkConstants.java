/*
 * Exposes a static Companion instance whose class has only constructors, so it holds no constants
 * or behaviour.
 */
package com.dornerio.tbapp.deeplink;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeeplinkConstants {

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

  }
}
