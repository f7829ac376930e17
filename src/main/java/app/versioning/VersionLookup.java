package app.versioning;

import ignore.g_2;

/**
 * Returns the string form of {@code g_2.f}, or {@code null} if that class cannot be loaded.
 */
public final class VersionLookup {

    /**
     * Returns null when the class behind g_2 cannot be loaded at runtime.
     */
    public static String readVersion() {
        try {
            return g_2.f.toString();
        } catch (NoClassDefFoundError e) {
        }
        return null;
    }
}
