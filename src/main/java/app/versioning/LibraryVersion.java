package app.versioning;

import com.google.auto.value.AutoValue;

/** Represents the version of a library. */
@AutoValue
public abstract class LibraryVersion {

  public abstract String libraryName();

  public abstract String version();

  /** Creates a {@link LibraryVersion} from a library name and a version */
  public static LibraryVersion create(String name, String version) {
    // The only factory; name and version must be non-null.
    return new AutoValueLibraryVersion(name, version);
  }
}
