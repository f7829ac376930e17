/*
 * Immutable library name and version pair returned by LibraryVersion.create. The constructor
 * rejects null for either field, and equals, hashCode and toString all derive from both fields.
 */
package app.versioning;

public final class AutoValueLibraryVersion extends LibraryVersion {
   public final String libraryName;
   public final String version;

   public AutoValueLibraryVersion(String libraryName, String version) {
      // The name is checked first, so when both values are null the exception names libraryName.
      if (libraryName == null) {
         throw new NullPointerException("Null libraryName");
      } else {
         this.libraryName = libraryName;
         if (version == null) {
            throw new NullPointerException("Null version");
         } else {
            this.version = version;
         }
      }
   }

   @Override
   public boolean equals(Object o) {
      boolean equal = true;
      if (o == this) {
         return true;
      } else {
         // Any LibraryVersion is compared through its accessors, so a different subclass with the
         // same name and version counts as equal.
         if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion)o;
            if (!this.libraryName.equals(other.libraryName()) || !this.version.equals(other.version())) {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public int hashCode() {
      // The name is mixed in before the multiply and the version after, so equal pairs hash alike
      // and the order of the fields matters.
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public String libraryName() {
      return this.libraryName;
   }

   @Override
   public String version() {
      return this.version;
   }

   @Override
   public String toString() {
      return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
   }
}
