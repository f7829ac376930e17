package com.dornerio.tbapp.android.current_affairs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the start tab, quiz flag and date into the current affairs screen.
 */
@Keep
public final class CurrentAffairsStartBundleWrapper implements Parcelable {
    private int startTab;
    private boolean shouldStartQuiz;
    private Date date;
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
        return 0;
    }

    /**
     * Only a fixed int is written, so startTab, shouldStartQuiz and date do not survive parceling;
     * pass them as separate extras instead.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final int $stable = 8;

    public static final class Creator implements Parcelable.Creator<CurrentAffairsStartBundleWrapper> {
        @Override
        public final CurrentAffairsStartBundleWrapper createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single int, and the new instance has default values: tab 0, no quiz,
            // null date.
            parcel.readInt();
            return new CurrentAffairsStartBundleWrapper();
        }

        @Override
        public final CurrentAffairsStartBundleWrapper[] newArray(int size) {
            return new CurrentAffairsStartBundleWrapper[size];
        }
    }
}
