/*
 * Produces a version string for the libraries in a component container. component() builds a c_2
 * whose factory lambda calls create. create takes the LibraryVersion set from the container,
 * formats it once into a string and pairs it with the shared registry. getVersionString appends
 * the registry's libraries, formatted fresh on each call.
 */
package app.versioning;

import java.util.Iterator;
import java.util.Set;

import sl.c_2;
import sl.e_2;
import sl.r_2;

/**
 * Provides access to information about libraries that register via Components.
 */
public class LibraryVersionComponent implements VersionInfo {

    public final String libraries;
    public final LibraryVersionRegistry registry;

    public LibraryVersionComponent(Set<LibraryVersion> libraries, LibraryVersionRegistry registry) {
        this.libraries = formatLibraries(libraries);
        this.registry = registry;
    }

    public static c_2<VersionInfo> component() {
        return c_2.c(VersionInfo.class)
                .b(r_2.m(LibraryVersion.class))
                .f(c -> create(c))
                .d();
    }

    public static VersionInfo create(e_2 container) {
        return new LibraryVersionComponent(container.e(LibraryVersion.class), LibraryVersionRegistry.getInstance());
    }

    /**
     * Joins entries as name/version, separated by single spaces, in set iteration order. For
     * example, {a/1, b/2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String formatLibraries(Set<LibraryVersion> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> it = libraryVersions.iterator(); it.hasNext();) {
            LibraryVersion version = it.next();
            sb.append(version.libraryName());
            sb.append('/');
            sb.append(version.version());

            // append a space if there are more libraries
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getVersionString() {
        if (registry.getLibraries().isEmpty()) {
            return libraries;
        }

        // If the injected set was empty, this result starts with a space.
        return libraries + ' ' + formatLibraries(registry.getLibraries());
    }
}
