/*
 * Holds a post note's text with its language, mapped by Gson from the language and value keys, and
 * passes both strings through an Android Parcel.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PostNote implements Parcelable
{
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("value")
    private String value;

    public String getLanguage(){
        return language;
    }

    public String getValue(){
        return value;
    }

    public void setLanguage(String language){
        this.language = language;
    }

    public void setValue(String value){
        this.value = value;
    }

    /**
     * Android rebuilds PostNote objects through this static CREATOR; newArray hands back an array
     * of nulls for the framework to fill.
     */
    public final static Parcelable.Creator<PostNote> CREATOR = new Parcelable.Creator<PostNote>() {


        @SuppressWarnings({
            "unchecked"
        })
        public PostNote createFromParcel(Parcel in) {
            return new PostNote(in);
        }

        public PostNote[] newArray(int size) {
            return (new PostNote[size]);
        }

    }
    ;

    /**
     * Reads language then value, mirroring writeToParcel; the two must keep the same order or the
     * strings swap after a round trip.
     */
    protected PostNote(Parcel in) {
        this.language = in.readString();
        this.value = in.readString();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(value);
    }

}
