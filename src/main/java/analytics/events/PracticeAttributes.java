/*
 * Records an interaction with a practice entity, holding its identifier, type, screen, name, click
 * text and target as non-null strings. The constructor rejects nulls. After that, equals compares
 * all six fields in order and hashCode folds them with multiplier 31, so equal objects hash alike.
 * A static Companion instance is created when the class initializes, but it carries no state or
 * members of its own.
 */
package analytics.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeAttributes {
  /**
   * Created once during class initialization through the marker constructor, which only delegates
   * to the no-argument one.
   */
  public static final Companion Companion = new Companion(null);

  public final String entityID;

  public final String type;

  public final String screen;

  public final String entityName;

  public final String clickText;

  public final String target;

  public PracticeAttributes(String entityID,
      String type,
      String screen,
      String entityName,
      String clickText,
      String target) {
    // A null in any argument throws before any field is set, with the checks running in parameter
    // order.
    Intrinsics.checkNotNullParameter(entityID, "entityID");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(screen, "screen");
    Intrinsics.checkNotNullParameter(entityName, "entityName");
    Intrinsics.checkNotNullParameter(clickText, "clickText");
    Intrinsics.checkNotNullParameter(target, "target");
    this.entityID = entityID;
    this.type = type;
    this.screen = screen;
    this.entityName = entityName;
    this.clickText = clickText;
    this.target = target;
  }

  public final String getClickText() {
    return this.clickText;
  }

  public final String getEntityID() {
    return this.entityID;
  }

  public final String getEntityName() {
    return this.entityName;
  }

  public final String getScreen() {
    return this.screen;
  }

  public final String getTarget() {
    return this.target;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof PracticeAttributes))
      return false;
    PracticeAttributes that = (PracticeAttributes)other;
    if (!Intrinsics.areEqual(this.entityID, that.entityID))
      return false;
    if (!Intrinsics.areEqual(this.type, that.type))
      return false;
    if (!Intrinsics.areEqual(this.screen, that.screen))
      return false;
    if (!Intrinsics.areEqual(this.entityName, that.entityName))
      return false;
    if (!Intrinsics.areEqual(this.clickText, that.clickText))
      return false;
    if (!Intrinsics.areEqual(this.target, that.target))
      return false;
    return true;
  }

  public final String getType() {
    return this.type;
  }

  public int hashCode() {
    // The first field's hash is multiplied by 31 five times and the last one not at all, so
    // swapping the values of two fields changes the hash.
    return ((((this.entityID.hashCode() * 31 + this.type.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.entityName.hashCode()) * 31 + this.clickText.hashCode()) * 31 + this.target.hashCode();
  }

  public String toString() {
    return "PracticeAttributes(entityID=" + this.entityID + ", type=" + this.type + ", screen=" + this.screen + ", entityName=" + this.entityName + ", clickText=" + this.clickText + ", target=" + this.target + ')';
  }

  /**
   * Has no fields or methods, and the marker parameter is never read.
   */
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
