/*
 * Parcelable with no fields: writeToParcel writes a single int 1, and the Creator reads one int,
 * ignores it and returns a fresh Hint, so every write and read move through the parcel in step.
 */
package com.dornerio.tbapp.models.norraRio.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Hint implements Parcelable {
    public static final Parcelable.Creator<Hint> CREATOR = new Hint.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<Hint> {
        @Override
        public final Hint createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is read but not used, so that the parcel position moves past the int that
            // writeToParcel wrote.
            parcel.readInt();
            return new Hint();
        }

        @Override
        public final Hint[] newArray(int i) {
            return new Hint[i];
        }
    }
}
