package com.dornerio.tbapp.models.misc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A student's practice progress in one chapter: how many of its questions were seen and how many
 * attempted. Parcel write and read order must match field for field.
 */
public class PracticeStat implements Parcelable {
    private int attemptedQuestions;
    private int seenQuestions;

    /** Questions answered correctly, partly correctly, incorrectly and skipped: how many and the time spent on them. */
    public final Count correct = new Count();
    public final Count partial = new Count();
    public final Count incorrect = new Count();
    public final Count skipped = new Count();

    /** A number of questions and the time spent on them. */
    public static class Count {
        public int count;
        public long time;
    }

    public PracticeStat() {

    }

    public PracticeStat(Parcel in) {
        this.attemptedQuestions = in.readInt();
        this.seenQuestions = in.readInt();
        for (Count c : new Count[]{correct, partial, incorrect, skipped}) {
            c.count = in.readInt();
            c.time = in.readLong();
        }
    }

    public int getAttemptedQuestions() {
        return attemptedQuestions;
    }

    /**
     * Percent of the attempted questions answered right, a partly correct one counting half (the
     * app's accuracy rule); 0 when nothing was attempted.
     */
    public float getAccuracy() {
        int attempted = getAttemptedQuestions();
        return attempted == 0 ? 0f : (float) ((correct.count + partial.count * 0.5) * 100 / attempted);
    }

    public int getSeenQuestions() {
        return seenQuestions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(attemptedQuestions);
        parcel.writeInt(seenQuestions);
        for (Count c : new Count[]{correct, partial, incorrect, skipped}) {
            parcel.writeInt(c.count);
            parcel.writeLong(c.time);
        }
    }

    public static final Parcelable.Creator<PracticeStat> CREATOR = new Parcelable.Creator<PracticeStat>() {
        @Override
        public PracticeStat createFromParcel(Parcel parcel) {
            return new PracticeStat(parcel);
        }

        @Override
        public PracticeStat[] newArray(int i) {
            return new PracticeStat[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
