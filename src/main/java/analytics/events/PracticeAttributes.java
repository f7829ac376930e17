package analytics.events;

import mz0.j_2;
import mz0.r_2;

/**
 * Value holder for practice-screen event attributes; all six strings are required and take part in
 * equality.
 */
public final class PracticeAttributes {
  /**
   * The Companion holds no members of its own; it is created once when the class loads.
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
    // Null is rejected for every field up front, so equals and hashCode can dereference fields
    // directly.
    r_2.j(entityID, "entityID");
    r_2.j(type, "type");
    r_2.j(screen, "screen");
    r_2.j(entityName, "entityName");
    r_2.j(clickText, "clickText");
    r_2.j(target, "target");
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
    if (!r_2.e(this.entityID, that.entityID))
      return false;
    if (!r_2.e(this.type, that.type))
      return false;
    if (!r_2.e(this.screen, that.screen))
      return false;
    if (!r_2.e(this.entityName, that.entityName))
      return false;
    if (!r_2.e(this.clickText, that.clickText))
      return false;
    if (!r_2.e(this.target, that.target))
      return false;
    return true;
  }

  public final String getType() {
    return this.type;
  }

  /**
   * Six-field 31-fold in the same order equals compares them; a field added to one must be added
   * to the other.
   */
  public int hashCode() {
    var result = ((((this.entityID.hashCode() * 31 + this.type.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.entityName.hashCode()) * 31 + this.clickText.hashCode()) * 31 + this.target.hashCode();
    return result;
  }

  public String toString() {
    return "PracticeAttributes(entityID=" + this.entityID + ", type=" + this.type + ", screen=" + this.screen + ", entityName=" + this.entityName + ", clickText=" + this.clickText + ", target=" + this.target + ')';
  }

  public static final class Companion {
    public Companion() {}

    /**
     * This overload ignores its marker argument and only delegates to the no-argument constructor.
     */
    public Companion(j_2 marker) {
      this();
    }
  }
}
