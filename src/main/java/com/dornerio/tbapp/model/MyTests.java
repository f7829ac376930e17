package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The tests a student has taken.
 */
public class MyTests {

    /** The tests the student has attempted. */
    public java.util.ArrayList<Test> attemptedTestItems;

    /**
     * One attempt of a test: when it was made (attemptedOn, a server date), the questions answered
     * and answered correctly, the marks scored and the time taken.
     */
    public static class TestDetails implements Parcelable {
        public static final Parcelable.Creator<TestDetails> CREATOR = new Parcelable.Creator<TestDetails>() {
            @Override
            public TestDetails createFromParcel(Parcel source) {
                return new TestDetails(source);
            }

            @Override
            public TestDetails[] newArray(int size) {
                return new TestDetails[size];
            }
        };

        public String id;
        public String attemptedOn;
        public int correctQuestions;
        public int attempted;
        public long time;
        public double marks;

        public TestDetails(String id) {
            this.id = id;
        }

        protected TestDetails(Parcel in) {
            this.id = in.readString();
            this.attemptedOn = in.readString();
            this.correctQuestions = in.readInt();
            this.attempted = in.readInt();
            this.time = in.readLong();
            this.marks = in.readDouble();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.attemptedOn);
            dest.writeInt(this.correctQuestions);
            dest.writeInt(this.attempted);
            dest.writeLong(this.time);
            dest.writeDouble(this.marks);
        }
    }
}
