/*
 * Holds string constants naming search categories, read as plain static fields. The values mix
 * case: ALL is upper case and the rest are lower case.
 */
package com.dornerio.tbapp.models.galveVan.components;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchCategory {

  public static final String HOME = "home";
  public static final String ALL = "ALL";
  public static final String CHAPTER = "chapters";
  public static final String LESSON = "lessons";
  public static final String PRACTICE = "practice";
  public static final String NOTES = "note";

  /**
   * A singleton with no members of its own. The marker-taking constructor only delegates to the
   * private one.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
