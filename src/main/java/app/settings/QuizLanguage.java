/*
 * Immutable pair of quiz language strings, language and altLang. Either may be null, and both are
 * compared and hashed by value.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class QuizLanguage {
    public final String language;
    public final String altLang;

    public QuizLanguage(String language, String altLang) {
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
        if (!(obj instanceof QuizLanguage)) {
            return false;
        }
        QuizLanguage quizLanguage = (QuizLanguage) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. The fields are
        // checked in order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.language, quizLanguage.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altLang, quizLanguage.altLang)) {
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
        return "QuizLanguage(language=" + this.language + ", altLang=" + this.altLang + ")";
    }
}
