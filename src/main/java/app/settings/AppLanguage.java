/*
 * Immutable pair of language strings, language and altLang. Either may be null, and both are
 * compared and hashed by value.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class AppLanguage {
    public final String language;
    public final String altLang;

    public AppLanguage(String language, String altLang) {
        this.language = language;
        this.altLang = altLang;
    }

    public final String getAltLang() {
        return this.altLang;
    }

    public final String getLanguage() {
        return this.language;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLanguage)) {
            return false;
        }
        AppLanguage appLanguage = (AppLanguage) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. The fields are
        // checked in order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.language, appLanguage.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altLang, appLanguage.altLang)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int altLangHash = 0;
        // A null field counts as 0. The result is 31 times the language hash plus the altLang
        // hash, so two nulls give 0, and equal objects always hash alike.
        int hashCode = (this.language == null ? 0 : this.language.hashCode()) * 31;
        String altLang = this.altLang;
        if (altLang != null) {
            altLangHash = altLang.hashCode();
        }
        return hashCode + altLangHash;
    }

    public String toString() {
        return "AppLanguage(language=" + this.language + ", altLang=" + this.altLang + ")";
    }
}
