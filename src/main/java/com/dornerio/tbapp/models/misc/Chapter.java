/*
 * Represents one practice chapter with its question count and the user's PracticeStat, and moves
 * it between Android components as a Parcelable. The completion helpers compare the stat's seen
 * and attempted counts with qcount, and treat a missing stat as nothing done.
 */
package com.dornerio.tbapp.models.misc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Chapter implements Parcelable {
    public String chapterId;
    public String chapterName;
    public String section;
    public String lang;

    public int qcount;
    public PracticeStat stat;

    public Chapter() {

    }

    /** The same chapters as parsed into the list response's model (model.Chapter); null gives null. */
    public static Chapter[] from(com.dornerio.tbapp.model.Chapter[] chapters) {
        // Every element must be non-null, since its fields are read directly; stat is shared by
        // reference, not copied.
        if (chapters == null) return null;
        Chapter[] result = new Chapter[chapters.length];
        for (int i = 0; i < chapters.length; i++) {
            com.dornerio.tbapp.model.Chapter c = chapters[i];
            Chapter chapter = new Chapter();
            chapter.chapterId = c.chapterId;
            chapter.chapterName = c.chapterName;
            chapter.section = c.section;
            chapter.lang = c.lang;
            chapter.qcount = c.qcount;
            chapter.stat = c.stat;
            result[i] = chapter;
        }
        return result;
    }

    public boolean isCompleted() {
        if (stat == null)
            return false;
        // Needs an exact match, so a chapter with qcount 0 and 0 attempts counts as completed.
        return stat.getAttemptedQuestions() == qcount;
    }

    public boolean isOngoing() {
        if (stat == null)
            return false;
        // Example: with qcount 20, 5 seen and 3 attempted gives true; 20 attempted gives false.
        return stat.getSeenQuestions() > 0 && stat.getAttemptedQuestions() < qcount;
    }

    public boolean isUnseen() {
        if (stat == null)
            return true;
        return stat.getSeenQuestions() == 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor, or fields land in
        // the wrong slots.
        parcel.writeString(chapterId);
        parcel.writeString(chapterName);
        parcel.writeString(section);
        parcel.writeString(lang);

        parcel.writeInt(qcount);

        parcel.writeParcelable(stat, i);
    }

    public Chapter(Parcel in) {
        this.chapterId = in.readString();
        this.chapterName = in.readString();
        this.section = in.readString();
        this.lang = in.readString();
        this.qcount = in.readInt();
        this.stat = in.readParcelable(PracticeStat.class.getClassLoader());
    }

    public static final Parcelable.Creator<Chapter> CREATOR = new Parcelable.Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel parcel) {
            return new Chapter(parcel);
        }

        @Override
        public Chapter[] newArray(int i) {
            return new Chapter[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns 0 without a stat, in line with the other helpers that treat a missing stat as no
     * attempts.
     */
    public int getAttemptedQuestions() {
        if (stat == null) {
            return 0;
        }
        return stat.getAttemptedQuestions();
    }

    public boolean hasBothLanguages() {
        // Only a null or empty lang counts as both languages.
        if (TextUtils.isEmpty(lang)) {
            return true;
        }
        return false;
    }
}
