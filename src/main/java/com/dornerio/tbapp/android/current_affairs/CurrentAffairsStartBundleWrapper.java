/*
 * Holds the current affairs start options, namely the initial tab, whether to start a quiz and a
 * date, and writes them to and rebuilds them from a Parcel. The Creator reads the fields in the
 * order writeToParcel writes them: startTab as an int, shouldStartQuiz as an int, date as a
 * Serializable. Changing one side without the other makes later reads misaligned. The activity
 * fills an instance from separate intent extras and passes it to its pager adapter.
 */
package com.dornerio.tbapp.android.current_affairs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CurrentAffairsStartBundleWrapper implements Parcelable {
    /**
     * Until set, the fields hold 0, false and null.
     */
    private int startTab;
    private boolean shouldStartQuiz;
    private Date date;
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<CurrentAffairsStartBundleWrapper> CREATOR = new CurrentAffairsStartBundleWrapper.Creator();

    public final int getStartTab() {
        return this.startTab;
    }

    public final void setStartTab(int startTab) {
        this.startTab = startTab;
    }

    public final boolean getShouldStartQuiz() {
        return this.shouldStartQuiz;
    }

    public final void setShouldStartQuiz(boolean shouldStartQuiz) {
        this.shouldStartQuiz = shouldStartQuiz;
    }

    public final Date getDate() {
        return this.date;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Writes startTab, shouldStartQuiz (as 1 or 0) and date, in that order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.startTab);
        out.writeInt(this.shouldStartQuiz ? 1 : 0);
        // A null date is written as a null Serializable and reads back as null.
        out.writeSerializable(this.date);
    }

    public static final int $stable = 8;

    public static final class Creator implements Parcelable.Creator<CurrentAffairsStartBundleWrapper> {
        @Override
        public final CurrentAffairsStartBundleWrapper createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CurrentAffairsStartBundleWrapper wrapper = new CurrentAffairsStartBundleWrapper();
            wrapper.startTab = parcel.readInt();
            // Any nonzero int reads back as true, so 1 gives true and 0 gives false.
            wrapper.shouldStartQuiz = parcel.readInt() != 0;
            wrapper.date = (Date) parcel.readSerializable();
            return wrapper;
        }

        @Override
        public final CurrentAffairsStartBundleWrapper[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CurrentAffairsStartBundleWrapper[size];
        }
    }
}
