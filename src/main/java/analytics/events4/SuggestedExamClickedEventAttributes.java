/*
 * Holds the five string attributes of a suggested-exam click event and gives them value semantics.
 * equals, hashCode and toString all read the fields in the constructor's order (targetID,
 * targetName, userType, screen, category), and every comparison treats null as an ordinary value.
 * The static Companion instance carries no state.
 */
package analytics.events4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedExamClickedEventAttributes {
   /**
    * The fields are public and non-final, so they can be reassigned after construction; doing that
    * to an instance already stored in a hash-based collection changes its hash and can make it
    * unfindable.
    */
   public String category;
   public static final SuggestedExamClickedEventAttributes.Companion Companion = new SuggestedExamClickedEventAttributes.Companion((DefaultConstructorMarker)null);
   public String screen;
   public String targetID;
   public String targetName;
   public String userType;

   /**
    * Arguments are stored as given with no null checks, so any field may be null.
    */
   public SuggestedExamClickedEventAttributes(String targetID, String targetName, String userType, String screen, String category) {
      super();
      this.targetID = targetID;
      this.targetName = targetName;
      this.userType = userType;
      this.screen = screen;
      this.category = category;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getScreen() {
      return this.screen;
   }

   public final String getTargetID() {
      return this.targetID;
   }

   public final String getTargetName() {
      return this.targetName;
   }

   public final String getUserType() {
      return this.userType;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SuggestedExamClickedEventAttributes)) {
         return false;
      } else {
         SuggestedExamClickedEventAttributes attributes = (SuggestedExamClickedEventAttributes)other;
         // Fields are compared one at a time with a null-safe check that treats two nulls as
         // equal, and the method returns false at the first mismatch.
         if(!Intrinsics.areEqual(this.targetID, attributes.targetID)) {
            return false;
         } else if(!Intrinsics.areEqual(this.targetName, attributes.targetName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.userType, attributes.userType)) {
            return false;
         } else if(!Intrinsics.areEqual(this.screen, attributes.screen)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.category, attributes.category);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: targetID "a" (hash 97) with every other field null gives 97 × 31^4 = 89,581,537;
      // all fields null gives 0.
      String value = this.targetID;
      int targetNameHash = 0;
      int targetIdHash;
      if(value == null) {
         targetIdHash = 0;
      } else {
         targetIdHash = value.hashCode();
      }

      value = this.targetName;
      if(value != null) {
         targetNameHash = value.hashCode();
      }

      // Standard 31-multiplier fold in constructor order, so it stays consistent with equals; a
      // null field hashes to 0.
      return (((targetIdHash * 31 + targetNameHash) * 31 + (this.userType == null ? 0 : this.userType.hashCode())) * 31 + (this.screen == null ? 0 : this.screen.hashCode())) * 31 + (this.category == null ? 0 : this.category.hashCode());
   }

   @Override
   public String toString() {
      return "SuggestedExamClickedEventAttributes(targetID=" + this.targetID + ", targetName=" + this.targetName + ", userType=" + this.userType + ", screen=" + this.screen + ", category=" + this.category + ')';
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored; this constructor only delegates to the no-argument one.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
