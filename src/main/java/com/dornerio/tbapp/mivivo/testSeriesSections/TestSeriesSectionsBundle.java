/*
 * Carries the test series id, goal and selected-section data, and three flags between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel have to handle the fields
 * in the same order, or each read picks up another field's value. equals, hashCode and toString
 * cover all ten fields in the same order. The mask constructor fills chosen arguments with
 * defaults, and the no-argument constructor uses it to default every field.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesSectionsBundle implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so it must
     * stay public and keep this name.
     */
    public static final Parcelable.Creator<TestSeriesSectionsBundle> CREATOR = new TestSeriesSectionsBundle.Creator();
    /**
     * Final and checked non-null in the constructor, which lets hashCode call
     * testSeriesId.hashCode without a null check.
     */
    public final String testSeriesId;
    /**
     * The only field with a setter, so it can be changed after construction without building a new
     * bundle.
     */
    public boolean showShareBtn;
    public boolean isSuper;

    public String goalId;
    public String goalTitle;

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    public final String getWelriRaId() {
        return this.welriRaId;
    }

    public final String getWelriRaTitle() {
        return this.welriRaTitle;
    }

    public final String getWelriRaSectionTitle() {
        return this.welriRaSectionTitle;
    }

    public boolean isWelriRa;

    public final String getSelectedSectionId() {
        return this.selectedSectionId;
    }

    public String selectedSectionId;

    public String welriRaId;
    public String welriRaTitle;
    public String welriRaSectionTitle;

    public final boolean isWelriRa() {
        return this.isWelriRa;
    }


    public final String getTestSeriesId() {
        return this.testSeriesId;
    }


    public final boolean isSuper() {
        return this.isSuper;
    }

    public final void setShowShareBtn(boolean showShareBtn) {
        this.showShareBtn = showShareBtn;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.testSeriesId);
        // Booleans are written as the ints 1 or 0, and createFromParcel reads any nonzero int back
        // as true.
        out.writeInt(this.showShareBtn ? 1 : 0);
        out.writeInt(this.isSuper ? 1 : 0);

        out.writeString(this.goalId);
        out.writeString(this.goalTitle);
        out.writeInt(this.isWelriRa ? 1 : 0);
        out.writeString(this.selectedSectionId);
        out.writeString(this.welriRaId);
        out.writeString(this.welriRaTitle);
        out.writeString(this.welriRaSectionTitle);
    }

    /**
     * Only testSeriesId is checked; the seven other strings may be null and stay null through
     * parcelling, equals and hashCode.
     */
    public TestSeriesSectionsBundle(String testSeriesId,
                                    boolean showShareBtn,
                    boolean isSuper, String goalId, String goalTitle, boolean isWelriRa, String selectedSectionId,String welriRaId,String welriRaTitle,String welriRaSectionTitle) {
        super();
        Intrinsics.checkNotNullParameter(testSeriesId, "testSeriesId");
        this.testSeriesId = testSeriesId;
        this.showShareBtn = showShareBtn;
        this.isSuper = isSuper;

        this.goalId = goalId;
        this.goalTitle = goalTitle;
        this.isWelriRa = isWelriRa;
        this.selectedSectionId = selectedSectionId;
        this.welriRaId = welriRaId;
        this.welriRaTitle = welriRaTitle;
        this.welriRaSectionTitle = welriRaSectionTitle;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public TestSeriesSectionsBundle(String testSeriesId, boolean showShareBtn, boolean isSuper, String goalId, String goalTitle, boolean isWelriRa, String selectedSectionId, String welriRaId, String welriRaTitle, String welriRaSectionTitle, int mask, DefaultConstructorMarker marker) {
        // Bit n of the mask (1, 2, 4 and so on up to 512) stands for the n-th parameter. For
        // example, mask 9 (bits 1 and 8) gives testSeriesId "" and goalId null and keeps every
        // other argument as passed. Bits 32 and 512 are tested with == 0 and the branches swapped,
        // which has the same effect.
        this((mask & 1) != 0 ? "" : testSeriesId,
                (mask & 2) != 0 ? true : showShareBtn,
                (mask & 4) != 0 ? false : isSuper,
                (mask & 8) != 0 ? null : goalId,
                (mask & 16) != 0 ? null : goalTitle,
                (mask & 32) == 0 ? isWelriRa : false,
                (mask & 64) != 0 ? null : selectedSectionId,
                (mask & 128) != 0 ? null : welriRaId,
                (mask & 256) != 0 ? null : welriRaTitle,
                (mask & 512) == 0 ? welriRaSectionTitle : null);
    }

    public TestSeriesSectionsBundle() {
        // 1023 has all ten bits set, so every argument passed here is ignored. The result has
        // testSeriesId "", showShareBtn true, isSuper and isWelriRa false, and all other strings
        // null.
        this((String)null, false, false,null,null,false,null,null,null,null, 1023, (DefaultConstructorMarker)null);
    }

    @Override
    public String toString() {
        return "TestSeriesSectionsBundle(testSeriesId=" + this.testSeriesId + ", showShareBtn=" + this.showShareBtn + ", isSuper=" + this.isSuper + ", goalId=" + this.goalId + ", goalTitle=" + this.goalTitle + ", isWelriRa=" + this.isWelriRa + ", selectedSectionId=" + this.selectedSectionId + ", welriRaId=" + this.welriRaId + ", welriRaTitle=" + this.welriRaTitle + ", welriRaSectionTitle=" + this.welriRaSectionTitle + ")";
    }

    @Override
    public int hashCode() {
        // Uses a multiply-by-31 chain in field order, with true as 1, false as 0 and a null string
        // as 0. Example: if testSeriesId is "" its hash is 0; with showShareBtn true the running
        // value becomes (0 + 1) * 31 = 31 before isSuper is added.
        int result = this.testSeriesId.hashCode() * 31;
        boolean flag = this.showShareBtn;
        int flagHash;
        if (flag) {
            flagHash = 1;
        } else {
            flagHash = 0;
        }

        result = (result + flagHash) * 31;
        flag = this.isSuper;
        if (flag) {
            flagHash = 1;
        } else {
            flagHash = 0;
        }

        result = (result + flagHash) * 31;
        String value = this.goalId;
        result += value != null ? value.hashCode() : 0;
        result *= 31;
        value = this.goalTitle;
        result += value != null ? value.hashCode() : 0;
        result *= 31;
        flag = this.isWelriRa;
        if (flag) {
            flagHash = 1;
        } else {
            flagHash = 0;
        }

        result = (result + flagHash) * 31;
        value = this.selectedSectionId;
        result += value != null ? value.hashCode() : 0;
        result *= 31;
        value = this.welriRaId;
        result += value != null ? value.hashCode() : 0;
        result *= 31;
        value = this.welriRaTitle;
        result += value != null ? value.hashCode() : 0;
        result *= 31;
        value = this.welriRaSectionTitle;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once, without comparing fields.
        if (this != other) {
            if (other instanceof TestSeriesSectionsBundle) {
                TestSeriesSectionsBundle bundle = (TestSeriesSectionsBundle)other;
                // Intrinsics.areEqual treats two nulls as equal, so bundles whose optional strings
                // are all null can still match.
                if (Intrinsics.areEqual(this.testSeriesId, bundle.testSeriesId) && this.showShareBtn == bundle.showShareBtn && this.isSuper == bundle.isSuper
                        && Intrinsics.areEqual(this.goalId, bundle.goalId) && Intrinsics.areEqual(this.goalTitle, bundle.goalTitle) && this.isWelriRa == bundle.isWelriRa
                && Intrinsics.areEqual(this.selectedSectionId,bundle.selectedSectionId)
                && Intrinsics.areEqual(this.welriRaId,bundle.welriRaId)
                && Intrinsics.areEqual(this.welriRaTitle,bundle.welriRaTitle)
                && Intrinsics.areEqual(this.welriRaSectionTitle,bundle.welriRaSectionTitle)) {
                    return true;
                }
            }

            // Reached for null, for another type, or when any field differs.
            return false;
        } else {
            return true;
        }
    }

    public static final class Creator implements Parcelable.Creator<TestSeriesSectionsBundle> {
        @Override
        public final TestSeriesSectionsBundle createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A null read here makes the constructor's non-null check on testSeriesId throw, so
            // the writer must always have written a real id.
            String testSeriesId = in.readString();
            boolean showShareBtn;
            boolean isSuper;
            boolean isWelriRa;
            // The reads must follow writeToParcel exactly: id, two flags, goal id and title, the
            // isWelriRa flag, then four strings.
            if (in.readInt() != 0) {
                showShareBtn = true;
            } else {
                showShareBtn = false;
            }

            if (in.readInt() != 0) {
                isSuper = true;
            } else {
                isSuper = false;
            }

            String goalId = in.readString();
            String goalTitle = in.readString();

            if (in.readInt() != 0) {
                isWelriRa = true;
            } else {
                isWelriRa = false;
            }

            String selectedSectionId = in.readString();
            String welriRaId = in.readString();
            String welriRaTitle = in.readString();
            String welriRaSectionTitle = in.readString();
            return new TestSeriesSectionsBundle(testSeriesId, showShareBtn, isSuper, goalId, goalTitle, isWelriRa, selectedSectionId,welriRaId,welriRaTitle,welriRaSectionTitle);
        }

        @Override
        public final TestSeriesSectionsBundle[] newArray(int size) {
            // Part of the Parcelable.Creator contract; it returns an array of nulls of the
            // requested length.
            return new TestSeriesSectionsBundle[size];
        }
    }
}
