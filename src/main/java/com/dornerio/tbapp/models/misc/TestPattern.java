/*
 * Describes a test's layout (courses, sections and timing flags) and lets it travel between
 * Android components as a Parcelable. Totals for marks and questions are summed over the nested
 * Section entries. writeToParcel and the Parcel constructor must keep the same field order, and
 * the nested Section must do the same for its four fields, because readers consume values strictly
 * by position.
 */
package com.dornerio.tbapp.models.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dornerio.tbapp.model.Course;
import com.dornerio.tbapp.model.Section;

public class TestPattern implements Parcelable{

    public String _id;

    public String title;

    public boolean canReorderSections;

    public boolean isSharedTime;

    public Course[] courses;

    public Section[] sections;

    public String pid;

    public int sectionCount;

    public int time;

    public String createdOn;


    /**
     * Sums maxM across sections. sections must be non-null, and an empty array gives 0.
     */
    public int getTotalMarks() {

        int tM = 0;

        for (int i=0; i<sections.length; i++) {
            tM += sections[i].maxM;
        }

        return tM;
    }

    /**
     * Sums qCount the same way, so sections of 25 and 50 questions give 75.
     */
    public int getTotalQuestions() {

        int tQ = 0;

        for (int i=0; i<sections.length; i++) {
            tQ += sections[i].qCount;
        }

        return tQ;
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray lets the framework allocate
     * typed arrays.
     */
    public static final Creator<TestPattern> CREATOR = new Creator<TestPattern>() {
        @Override
        public TestPattern createFromParcel(Parcel in) {
            return new TestPattern(in);
        }

        @Override
        public TestPattern[] newArray(int size) {
            return new TestPattern[size];
        }
    };

    public TestPattern() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as one byte (1 or 0). The typed arrays carry their own lengths and
     * null markers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.title);
        dest.writeByte(this.canReorderSections ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSharedTime ? (byte) 1 : (byte) 0);
        dest.writeTypedArray(this.courses, flags);
        dest.writeTypedArray(this.sections, flags);
        dest.writeString(this.pid);
        dest.writeInt(this.sectionCount);
        dest.writeInt(this.time);
        dest.writeString(this.createdOn);
    }

    /**
     * Reads in exactly the write order. Changing either side alone misaligns every later field.
     */
    public TestPattern(Parcel in) {
        this._id = in.readString();
        this.title = in.readString();
        this.canReorderSections = in.readByte() != 0;
        this.isSharedTime = in.readByte() != 0;
        this.courses = in.createTypedArray(Course.CREATOR);
        this.sections = in.createTypedArray(Section.CREATOR);
        this.pid = in.readString();
        this.sectionCount = in.readInt();
        this.time = in.readInt();
        this.createdOn = in.readString();
    }


    public int getTime() {
        return time;
    }

    public void setTime(int iTime) {
        this.time = iTime;
    }

    /**
     * writeToParcel writes title first even though it is declared last, and the Parcel constructor
     * reads in that same order.
     */
    public static class Section implements Parcelable {
        public int SNo;

        public int maxM;

        public int qCount;

        public String title;

        public static final Creator<Section> CREATOR = new Creator<Section>() {
            @Override
            public Section createFromParcel(Parcel in) {
                return new Section(in);
            }

            @Override
            public Section[] newArray(int size) {
                return new Section[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeInt(maxM);
            dest.writeInt(qCount);
            dest.writeInt(SNo);
        }

        public Section(Parcel in) {
            title = in.readString();
            maxM = in.readInt();
            qCount = in.readInt();
            SNo = in.readInt();
        }
    }
}
