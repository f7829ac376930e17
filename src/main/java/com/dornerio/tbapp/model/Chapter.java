/*
 * Represents a practice chapter with its question count, an optional language tag and practice
 * stats, and derives progress states from those stats. A chapter with no stats is unseen, and
 * never ongoing or completed. It is Parcelable, so the write method and the Parcel constructor
 * must change together.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dornerio.tbapp.models.misc.PracticeStat;

public class Chapter implements Parcelable{
    public String chapterId;
    public String chapterName;
    public String section;
    public int qcount;
    public String lang;

    public PracticeStat stat;

    /**
     * An empty or null lang means the chapter covers both languages.
     */
    public boolean hasBothLanguages() {
        return TextUtils.isEmpty(lang);
    }

    /**
     * When lang is set, only the selected language matches. Any lang value other than english or
     * hindi matches neither.
     */
    private boolean hasLanguage(boolean englishSelected) {
        if (TextUtils.isEmpty(lang)) {
            return true;
        }
        if (lang.equals("english")) {
            return englishSelected;
        } else if (lang.equals("hindi")) {
            return !englishSelected;
        }
        return false;
    }

    public int getAttemptedQuestions() {
        return stat == null ? 0 : stat.getAttemptedQuestions();
    }

    /**
     * A chapter is completed when the attempted count equals qcount exactly, for example 20 of 20.
     * A chapter with qcount 0 and stats showing 0 attempted also counts as completed.
     */
    public boolean isCompleted() {
        return stat == null ? false : (stat.getAttemptedQuestions() == qcount);
    }
    /**
     * A chapter is ongoing when at least one question has been seen and fewer than qcount have
     * been attempted.
     */
    public boolean isOngoing() {
        return stat == null ? false : (stat.getSeenQuestions() > 0 && stat.getAttemptedQuestions() < qcount);
    }

    public boolean isUnseen() {
        return stat == null ? true : (stat.getSeenQuestions() == 0);
    }

    public Chapter(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the order chapterId, chapterName, section, lang, qcount, stat. The
     * Parcel constructor reads them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chapterId);
        dest.writeString(this.chapterName);
        dest.writeString(this.section);
        dest.writeString(this.lang);
        dest.writeInt(this.qcount);
        dest.writeParcelable(this.stat, flags);
    }

    protected Chapter(Parcel in) {
        this.chapterId = in.readString();
        this.chapterName = in.readString();
        this.section = in.readString();
        this.lang = in.readString();
        this.qcount = in.readInt();
        // The class loader lets the Parcel rebuild the nested PracticeStat, which may be null.
        this.stat = in.readParcelable(PracticeStat.class.getClassLoader());
    }

    public static final Parcelable.Creator<Chapter> CREATOR = new Parcelable.Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel source) {
            return new Chapter(source);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    };
}
