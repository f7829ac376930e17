package app.versioning;

import kotlin.KotlinVersion;

/**
 * Returns the string form of {@code KotlinVersion.CURRENT}, or {@code null} if that class cannot be loaded.
 */
public final class VersionLookup {

    /**
     * Returns null when KotlinVersion cannot be loaded at runtime.
     */
    public static String readVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
        }
        return null;
    }
}
