/*
 * Parcelable value holding the language names on offer and the one currently selected, passed to
 * the bottom sheet through its arguments. writeToParcel writes the list and then the string, and
 * the Creator reads them back in that same order. equals, hashCode and toString each use both
 * fields.
 */
package com.dornerio.tbapp.base.language;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLanguageBundle implements Parcelable {

    public static final Parcelable.Creator<ChooseLanguageBundle> CREATOR = new ChooseLanguageBundle.Creator();

    /**
     * Either field can come back null from a parcel, because createStringArrayList and readString
     * return null when null was written; the sheet then falls back on an empty list and English.
     */
    public final List<String> languages;
    public final String selectedLanguage;

    public ChooseLanguageBundle(List<String> languages, String selectedLanguage) {
        this.languages = languages;
        this.selectedLanguage = selectedLanguage;
    }

    public final List<String> getLanguages() {
        return this.languages;
    }

    public final String getSelectedLanguage() {
        return this.selectedLanguage;
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseLanguageBundle)) {
            return false;
        }
        ChooseLanguageBundle chooseLanguageBundle = (ChooseLanguageBundle) obj;
        if (!Intrinsics.areEqual(this.languages, chooseLanguageBundle.languages)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedLanguage, chooseLanguageBundle.selectedLanguage);
    }

    public int hashCode() {
        // Combines the two field hashes as 31 times the list hash plus the string hash, over the
        // same fields equals compares.
        return (this.languages.hashCode() * 31) + this.selectedLanguage.hashCode();
    }

    public String toString() {
        return "ChooseLanguageBundle(languages=" + this.languages + ", selectedLanguage=" + this.selectedLanguage + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Order matters: createFromParcel reads the list first and the string second.
        parcel.writeStringList(this.languages);
        parcel.writeString(this.selectedLanguage);
    }

    public static final class Creator implements Parcelable.Creator<ChooseLanguageBundle> {
        @Override
        public final ChooseLanguageBundle createFromParcel(Parcel parcel) {
            return new ChooseLanguageBundle(parcel.createStringArrayList(), parcel.readString());
        }

        @Override
        public final ChooseLanguageBundle[] newArray(int size) {
            return new ChooseLanguageBundle[size];
        }
    }
}
