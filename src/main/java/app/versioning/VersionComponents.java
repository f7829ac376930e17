package app.versioning;

import android.content.Context;

import sl.c_2;
import sl.e_2;
import sl.r_2;

/** Supports provision of a single library version via Components. */
public class VersionComponents {

    /**
     * @param name name of the library to register with.
     * @return component that provides {@link LibraryVersion} for the library.
     */
    public static c_2<?> contextComponent(String name, VersionProvider<Context> versionProvider) {
        // The component is created per container and depends on Context; the version is read from
        // that Context when the component is built.
        return c_2.m(LibraryVersion.class)
                .b(r_2.j(Context.class))
                .f(c -> createWithContext(name, versionProvider, c))
                .d();
    }

    /**
     * The version is fixed when this is called; no Context is needed.
     */
    public static c_2<?> staticComponent(String name, String version) {
        return c_2.l(LibraryVersion.create(name, version), LibraryVersion.class);
    }

    /**
     * The provider gets the container's Context; its result must be non-null or create throws.
     */
    public static LibraryVersion createWithContext(String name, VersionProvider<Context> versionProvider, e_2 c) {
        return LibraryVersion.create(name, versionProvider.getVersion(c.a(Context.class)));
    }

    /**
     * Supplies a version string from some source object.
     */
    public interface VersionProvider<T> {
        String getVersion(T context);
    }
}
