/*
 * Carries four nullable strings (a search term, a type, a search screen type and a target id)
 * through Android parcels and compares them by value. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order, so the two must change together. equals, hashCode and toString all
 * cover the same four fields.
 */
package com.dornerio.tbapp.search.tabLayout.searchTab;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchesCategoryBundle implements Parcelable {

    public final String term;

    public final String type;

    public final String searchScreenType;

    public final String targetId;


    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object from a
     * parcel; the null argument only selects the marker constructor, which delegates to the
     * no-argument one.
     */
    public static final Creator CREATOR = new Creator(null);


    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order is term, type, searchScreenType, targetId; since all four are strings, reading
        // them in any other order would silently swap values instead of failing.
        parcel.writeString(this.term);
        parcel.writeString(this.type);
        parcel.writeString(this.searchScreenType);
        parcel.writeString(this.targetId);

    }

    public SearchesCategoryBundle(String term, String type, String searchScreenType, String targetId) {
        this.term = term;
        this.type = type;
        this.searchScreenType = searchScreenType;
        this.targetId = targetId;
    }

    public SearchesCategoryBundle(Parcel parcel) {
        // Java evaluates arguments left to right, so these four reads follow the write order in
        // writeToParcel; a null written there comes back as null here.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    public final String getSearchScreenType() {
        return this.searchScreenType;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final String getTerm() {
        return this.term;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchesCategoryBundle)) {
            return false;
        }
        SearchesCategoryBundle searchesCategoryBundle = (SearchesCategoryBundle) obj;
        // Intrinsics.areEqual counts two nulls as equal, so bundles whose matching fields are both
        // null still compare equal.
        if (!Intrinsics.areEqual(this.term, searchesCategoryBundle.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, searchesCategoryBundle.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchScreenType, searchesCategoryBundle.searchScreenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetId, searchesCategoryBundle.targetId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String term = this.term;
        int i = 0;
        // This is the usual multiply-by-31 combination with null counted as 0; for example, with
        // all four fields null every step gives 0, so the result is 0. Equal bundles always get
        // equal hashes because equals uses the same four fields.
        int hashCode = (term == null ? 0 : term.hashCode()) * 31;
        String type = this.type;
        int hashCode2 = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        String searchScreenType = this.searchScreenType;
        int hashCode3 = (hashCode2 + (searchScreenType == null ? 0 : searchScreenType.hashCode())) * 31;
        String targetId = this.targetId;
        if (targetId != null) {
            i = targetId.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "SearchesCategoryBundle(term=" + this.term + ", type=" + this.type + ", searchScreenType=" + this.searchScreenType + ", targetId=" + this.targetId + ')';
    }

    public static final class Creator implements Parcelable.Creator<SearchesCategoryBundle> {
        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public SearchesCategoryBundle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SearchesCategoryBundle(parcel);
        }

        @Override
        public SearchesCategoryBundle[] newArray(int i) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for reading arrays.
            return new SearchesCategoryBundle[i];
        }
    }
}
