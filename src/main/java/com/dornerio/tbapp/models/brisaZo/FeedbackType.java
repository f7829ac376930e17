/*
 * Two-value enum that can travel inside an Android Parcel. writeToParcel stores the constant's
 * name and the Creator turns it back with valueOf, so the two sides only agree while constant
 * names are unchanged.
 */
package com.dornerio.tbapp.models.brisaZo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum FeedbackType implements Parcelable {
    FOR_CLASS, FOR_FACULTY;

    public static final Parcelable.Creator<FeedbackType> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<FeedbackType> {
        @Override
        public final FeedbackType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws if the string matches no constant, for example when a name was
            // written under a since-renamed constant.
            return FeedbackType.valueOf(parcel.readString());

        }

        @Override
        public final FeedbackType[] newArray(int i) {
            return new FeedbackType[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
