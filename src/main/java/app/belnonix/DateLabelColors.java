/*
 * Holds a text colour and a background colour for an installment date label, each as a long in a
 * final field. Equality, hashing and printing compare or combine both fields through ColorValues.
 */
package app.belnonix;

import composeui.ColorValues;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateLabelColors {
   public final long textColor;
   public final long bgColor;

   public DateLabelColors(long textColor, long bgColor) {
      this.textColor = textColor;
      this.bgColor = bgColor;
   }

   /**
    * Overload that ignores the marker and delegates to the two-colour constructor;
    * getColorForDueDateTextView calls it with null.
    */
   public DateLabelColors(long textColor, long bgColor, DefaultConstructorMarker marker) {
      this(textColor, bgColor);
   }

   public final long getTextColor() {
      return this.textColor;
   }

   public final long getBgColor() {
      return this.bgColor;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateLabelColors)) {
         return false;
      } else {
         DateLabelColors that = (DateLabelColors)other;
         if (!ColorValues.equals(this.textColor, that.textColor)) {
            return false;
         } else {
            return ColorValues.equals(this.bgColor, that.bgColor);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two colour hashes as 31 times the text hash plus the background hash, so any
      // two instances that equals accepts hash alike.
      return ColorValues.hashCode(this.textColor) * 31 + ColorValues.hashCode(this.bgColor);
   }

   @Override
   public String toString() {
      return "DateLabelColors(textColor=" + ColorValues.toString(this.textColor) + ", bgColor=" + ColorValues.toString(this.bgColor) + ")";
   }
}
