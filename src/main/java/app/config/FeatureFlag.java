/*
 * Holds one static boolean switch, true by default, shared through the singleton's getter and
 * setter.
 */
package app.config;

public final class FeatureFlag {
   public static boolean enabled = true;
   public static final FeatureFlag INSTANCE = new FeatureFlag();

   public final boolean getEnabled() {
      return enabled;
   }

   public final void setEnabled(boolean enabled) {
      FeatureFlag.enabled = enabled;
   }
}
