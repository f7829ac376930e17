/*
 * Immutable value type for one test-series list entry that can be passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must agree on field
 * order: three strings, a string list, then one string; reordering either side alone mixes up the
 * fields. Equality and hashing cover all five fields, with the id and name required to be non-null
 * and the rest allowed to be null.
 */
package com.dornerio.tbapp.base_tb_super.ui.fragments.testSeries.allTestSeries.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelbeBexListItemModel implements Parcelable {
    public static final int STABLE = 8;
    public static final Parcelable.Creator<SelbeBexListItemModel> CREATOR = new Creator();
    public final String testSeriesId;
    public final String testSeriesName;
    public final String testsCount;
    public final List<String> highlights;
    public final String photo;

    public static final class Creator implements Parcelable.Creator<SelbeBexListItemModel> {
        @Override
        public final SelbeBexListItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the exact order writeToParcel wrote; a parcel whose first or second string
            // is null makes the constructor's non-null checks throw.
            return new SelbeBexListItemModel(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.createStringArrayList(), parcel.readString());
        }

        @Override
        public final SelbeBexListItemModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new SelbeBexListItemModel[size];
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public SelbeBexListItemModel(String testSeriesId, String testSeriesName, String testsCount, List<String> highlights, String photo) {
        Intrinsics.checkNotNullParameter(testSeriesId, "testSeriesId");
        Intrinsics.checkNotNullParameter(testSeriesName, "testSeriesName");
        this.testSeriesId = testSeriesId;
        this.testSeriesName = testSeriesName;
        this.testsCount = testsCount;
        this.highlights = highlights;
        this.photo = photo;
    }

    public final String getTestSeriesId() {
        return this.testSeriesId;
    }

    public final String getTestSeriesName() {
        return this.testSeriesName;
    }

    public final String testsCount() {
        return this.testsCount;
    }

    public final List<String> getHighlights() {
        return this.highlights;
    }

    public final String getPhoto() {
        return this.photo;
    }

    @Override
    public String toString() {
        return "SelbeBexListItemModel(testSeriesId=" + this.testSeriesId + ", testSeriesName=" + this.testSeriesName + ", testsCount=" + this.testsCount + ", highlights=" + this.highlights + ", photo=" + this.photo + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.testSeriesId);
        out.writeString(this.testSeriesName);
        out.writeString(this.testsCount);
        // writeStringList records a null list as null and createStringArrayList reads it back as
        // null, so a null highlights value survives the round trip.
        out.writeStringList(this.highlights);
        out.writeString(this.photo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelbeBexListItemModel)) {
            return false;
        }
        SelbeBexListItemModel model = (SelbeBexListItemModel) other;
        if (!Intrinsics.areEqual(this.testSeriesId, model.testSeriesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testSeriesName, model.testSeriesName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testsCount, model.testsCount)) {
            return false;
        }
        // List equality compares elements one by one in order, so the same highlights in a
        // different order count as unequal.
        if (!Intrinsics.areEqual(this.highlights, model.highlights)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, model.photo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Id and name are hashed directly because the constructor rejects null for them, and each
        // nullable field adds 0 when it is null. With all three nullable fields null, the result
        // is (h(id)*31 + h(name))*31*31*31, and int overflow simply wraps.
        int hashCode = (this.testSeriesId.hashCode() * 31 + this.testSeriesName.hashCode()) * 31;
        hashCode = (hashCode + (this.testsCount == null ? 0 : this.testsCount.hashCode())) * 31;
        hashCode = (hashCode + (this.highlights == null ? 0 : this.highlights.hashCode())) * 31;
        return hashCode + (this.photo != null ? this.photo.hashCode() : 0);
    }
}
