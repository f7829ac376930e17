/*
 * Holds a text string and a list of comment strings, which Gson fills from the keys text and
 * comments. The class implements Parcelable so the pair can cross Android component boundaries.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WhyTakeThisCourse implements Parcelable {

    @Expose
    @SerializedName("text")
    private String text = null;
    @Expose
    @SerializedName("comments")
    private List<String> comments = null;

    /**
     * Reads text first and then the list, the same order writeToParcel uses. Reordering only one
     * side would hand each field the other's data.
     */
    protected WhyTakeThisCourse(Parcel in) {
        text = in.readString();
        comments = in.createStringArrayList();
    }

    /**
     * Android looks this static field up by name to rebuild instances, and newArray supplies an
     * array of the requested size.
     */
    public static final Creator<WhyTakeThisCourse> CREATOR = new Creator<WhyTakeThisCourse>() {
        @Override
        public WhyTakeThisCourse createFromParcel(Parcel in) {
            return new WhyTakeThisCourse(in);
        }

        @Override
        public WhyTakeThisCourse[] newArray(int size) {
            return new WhyTakeThisCourse[size];
        }
    };

    public List<String> getComments() {
        return comments;
    }

    public String getText() {
        return text;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
        parcel.writeStringList(comments);
    }
}
