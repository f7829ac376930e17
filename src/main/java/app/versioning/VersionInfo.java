package app.versioning;

/** Provides access to the information about the library versions. */
public interface VersionInfo {

    /** @return a string containing libraries separated by a " ". Format: libraryName/version */
    public String getVersionString();
}
