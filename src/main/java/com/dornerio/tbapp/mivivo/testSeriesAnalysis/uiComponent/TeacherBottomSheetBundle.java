/*
 * Parcelable value carrying a goal id and a title, with value equality over both fields;
 * writeToParcel and the nested Creator must keep the same field order so that a bundle survives a
 * round trip through a Parcel.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherBottomSheetBundle implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TeacherBottomSheetBundle> CREATOR = new Creator();
    public final String goalId;
    public final String goalTitle;

    public static final class Creator implements Parcelable.Creator<TeacherBottomSheetBundle> {
        @Override // android.os.Parcelable.Creator
        public final TeacherBottomSheetBundle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Fields are read in the order writeToParcel wrote them, goalId then goalTitle; a null
            // string from the parcel fails the constructor's null check.
            return new TeacherBottomSheetBundle(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TeacherBottomSheetBundle[] newArray(int size) {
            // The new array holds nulls until it is filled.
            return new TeacherBottomSheetBundle[size];
        }
    }

    public TeacherBottomSheetBundle(String goalId, String goalTitle) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        this.goalId = goalId;
        this.goalTitle = goalTitle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeacherBottomSheetBundle)) {
            return false;
        }
        TeacherBottomSheetBundle teacherBottomSheetBundle = (TeacherBottomSheetBundle) obj;
        if (!Intrinsics.areEqual(this.goalId, teacherBottomSheetBundle.goalId)) {
            return false;
        }
        return Intrinsics.areEqual(this.goalTitle, teacherBottomSheetBundle.goalTitle);
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    public int hashCode() {
        // Example: goalId "a" and goalTitle "b" give 97 * 31 + 98 = 3105; equal bundles share both
        // fields, so they hash alike.
        return (this.goalId.hashCode() * 31) + this.goalTitle.hashCode();
    }

    public String toString() {
        return "TeacherBottomSheetBundle(goalId=" + this.goalId + ", goalTitle=" + this.goalTitle + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero flags no file descriptors among the contents.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.goalId);
        out.writeString(this.goalTitle);
    }
}
