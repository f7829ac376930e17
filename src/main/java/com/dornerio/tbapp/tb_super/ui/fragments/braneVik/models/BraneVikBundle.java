/*
 * Carries a goal id, an optional goal title and a from value as an immutable Parcelable value, and
 * can also turn them into an Android Bundle keyed by the same three names. writeToParcel and
 * Creator.createFromParcel must keep the same goalId, goalTitle, from order, because the Parcel
 * holds the strings without keys. equals, hashCode and toString cover all three fields.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class BraneVikBundle implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds instances from a Parcel; Android looks this field up by the name CREATOR.
     */
    public static final Parcelable.Creator<BraneVikBundle> CREATOR = new Creator();
    public final String from;
    public final String goalId;
    public final String goalTitle;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<BraneVikBundle> {
        @Override // android.os.Parcelable.Creator
        public final BraneVikBundle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the strings in the order writeToParcel wrote them; a null goalId or from read
            // back makes the constructor throw.
            return new BraneVikBundle(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final BraneVikBundle[] newArray(int i) {
            return new BraneVikBundle[i];
        }
    }

    /**
     * goalId and from must not be null, and the constructor throws at once when either is;
     * goalTitle may be null.
     */
    public BraneVikBundle(String goalId, String goalTitle, String from) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(from, "from");
        this.goalId = goalId;
        this.goalTitle = goalTitle;
        this.from = from;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BraneVikBundle)) {
            return false;
        }
        BraneVikBundle braneVikBundle = (BraneVikBundle) obj;
        return Intrinsics.areEqual(this.goalId, braneVikBundle.goalId) && Intrinsics.areEqual(this.goalTitle, braneVikBundle.goalTitle) && Intrinsics.areEqual(this.from, braneVikBundle.from);
    }

    public int hashCode() {
        // Folds the fields as (goalId * 31 + titleHash) * 31 + fromHash, where a null goalTitle
        // counts as 0.
        int hashCode = this.goalId.hashCode() * 31;
        String goalTitle = this.goalTitle;
        return ((hashCode + (goalTitle == null ? 0 : goalTitle.hashCode())) * 31) + this.from.hashCode();
    }

    public final Bundle toBundle() {
        // The keys match the field names, so a reader of the Bundle must ask for goalId, goalTitle
        // and from; goalTitle may be stored as null.
        return BundleKt.bundleOf(TuplesKt.to("goalId", this.goalId), TuplesKt.to("goalTitle", this.goalTitle), TuplesKt.to("from", this.from));
    }

    public String toString() {
        return "BraneVikBundle(goalId=" + this.goalId + ", goalTitle=" + this.goalTitle + ", from=" + this.from + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.goalId);
        parcel.writeString(this.goalTitle);
        parcel.writeString(this.from);
    }
}
