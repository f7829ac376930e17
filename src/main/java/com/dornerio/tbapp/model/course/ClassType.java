/*
 * Class schedule model holding the type, start and end date strings, the last enrollment date and
 * a boxed course duration. Gson fills it, and it passes between Android components as a Parcel.
 * The Parcel format is four strings followed by a presence byte and, only when that byte is 1, a
 * long. A transient startsInDays value is set in code after parsing and is neither parsed nor
 * parcelled.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassType implements Parcelable {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("classFrom")
    private String classFrom;

    @Expose
    @SerializedName("classTill")
    private String classTill;

    @Expose
    @SerializedName("lastEnrollmentDate")
    private String lastEnrollmentDate;

    /**
     * Boxed Long, so a missing duration stays null. It is package-private, so code in this package
     * can set it without the setter.
     */
    @Expose
    @SerializedName("courseDuration")
    Long courseDuration;


    public String getClassFrom() {
        return classFrom;
    }

    public String getClassTill() {
        return classTill;
    }

    public Long getCourseDuration() {
        return courseDuration;
    }

    public String getLastEnrollmentDate() {
        return lastEnrollmentDate;
    }

    public String getType() {
        return type;
    }

    public void setClassFrom(String classFrom) {
        this.classFrom = classFrom;
    }

    public void setClassTill(String classTill) {
        this.classTill = classTill;
    }

    public void setCourseDuration(Long courseDuration) {
        this.courseDuration = courseDuration;
    }

    public void setLastEnrollmentDate(String lastEnrollmentDate) {
        this.lastEnrollmentDate = lastEnrollmentDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    protected ClassType(Parcel in) {
        type = in.readString();
        classFrom = in.readString();
        classTill = in.readString();
        lastEnrollmentDate = in.readString();
        // The presence byte decides whether a long follows. Reading a long unconditionally would
        // consume bytes that belong to whatever the enclosing Parcel holds next.
        if (in.readByte() == 0) {
            courseDuration = null;
        } else {
            courseDuration = in.readLong();
        }
    }

    public static final Creator<ClassType> CREATOR = new Creator<ClassType>() {
        @Override
        public ClassType createFromParcel(Parcel in) {
            return new ClassType(in);
        }

        @Override
        public ClassType[] newArray(int size) {
            return new ClassType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(classFrom);
        dest.writeString(classTill);
        dest.writeString(lastEnrollmentDate);
        // For example, a duration of 90 writes byte 1 and then long 90, while null writes only
        // byte 0, so the reader must branch on that byte.
        if (courseDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(courseDuration);
        }
    }

    /** Days until the class starts, filled in by the repositories, never read from the server. */
    private transient String startsInDays;

    /**
     * The transient modifier keeps Gson from reading or writing this value, and writeToParcel
     * skips it, so it is null on any instance rebuilt from a Parcel and must be set again.
     */
    public String getStartsInDays() { return startsInDays; }

    public void setStartsInDays(String startsInDays) { this.startsInDays = startsInDays; }
}
