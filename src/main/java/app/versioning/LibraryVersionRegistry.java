/*
 * Lazily created, process-wide registry of LibraryVersion entries. getInstance uses double-checked
 * locking on the volatile instance field, so it builds at most one registry even when threads
 * race.
 */
package app.versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Registry for libraries that want to be tracked for automatic version reporting. */
public class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance;
    public final Set<LibraryVersion> libraries = new HashSet<>();

    public static LibraryVersionRegistry getInstance() {
        LibraryVersionRegistry result = instance;
        if (result == null) {
            synchronized (LibraryVersionRegistry.class) {
                result = instance;
                if (result == null) {
                    instance = result = new LibraryVersionRegistry();
                }
            }
        }
        return result;
    }

    public Set<LibraryVersion> getLibraries() {
        synchronized (libraries) {
            // Returns a read-only view, not a copy, so callers see later additions; the lock
            // covers only the creation of the view.
            return Collections.unmodifiableSet(libraries);
        }
    }
}
