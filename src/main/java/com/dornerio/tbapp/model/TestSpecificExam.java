/*
 * Represents an exam with a logo, id, name, last-activity timestamp and display order. Sorting
 * puts the most recently active exams first, and exams without activity fall back to their order.
 * Equality and hashing both use the name alone, so the two agree.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dornerio.tbapp.libs.LibsCommon;

public class TestSpecificExam implements Parcelable, Comparable<TestSpecificExam> {
    public static final Parcelable.Creator<TestSpecificExam> CREATOR = new Parcelable.Creator<TestSpecificExam>() {
        @Override
        public TestSpecificExam createFromParcel(Parcel source) {
            return new TestSpecificExam(source);
        }

        @Override
        public TestSpecificExam[] newArray(int size) {
            return new TestSpecificExam[size];
        }
    };
    public String logo;
    public String id;
    public String name;
    public String lastActivity;
    public int order;

    /**
     * Only name, id and logo cross the parcel, read in the order writeToParcel writes them; a
     * recreated instance has a null lastActivity and order 0.
     */
    protected TestSpecificExam(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.logo = in.readString();
    }

    /**
     * Matches any TestSpecificExam with an equal name, ignoring id and every other field.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TestSpecificExam)) return false;
        TestSpecificExam testSpecificExam = (TestSpecificExam) obj;
        return this.name.equals(testSpecificExam.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.logo);
    }

    @Override
    public int compareTo(TestSpecificExam o) {
        // An activity marked by the zero timestamp or "" is unset; then the lower order comes
        // first. Equal orders compare as equal. A null
        // lastActivity throws.
        if (lastActivity.equalsIgnoreCase("0001-01-01T00:00:00Z") || o.lastActivity.equalsIgnoreCase("0001-01-01T00:00:00Z") || lastActivity.equalsIgnoreCase("") || o.lastActivity.equalsIgnoreCase("")) {
            if (order < o.order) {
                return -1;
            } else {
                return order == o.order ? 0 : 1;
            }
        }
        // With both activities set, the parsed dates are compared and the result negated, so a
        // later lastActivity sorts before an earlier one.
        return -LibsCommon.parseDate(lastActivity).compareTo(LibsCommon.parseDate(o.lastActivity));
    }
}
