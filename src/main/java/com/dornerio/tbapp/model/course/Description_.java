/*
 * Holds one text value with its language from the language and value JSON keys. It has the same
 * fields and Parcel layout as Description but is a separate type, so neither can stand in for the
 * other.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Description_ implements Parcelable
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
     * Android rebuilds Description_ objects through this static CREATOR; newArray returns an array
     * of nulls for the framework to fill.
     */
    public final static Parcelable.Creator<Description_> CREATOR = new Parcelable.Creator<Description_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Description_ createFromParcel(Parcel in) {
            return new Description_(in);
        }

        public Description_[] newArray(int size) {
            return (new Description_[size]);
        }

    }
    ;

    /**
     * Reads language then value, mirroring writeToParcel; changing one side's order alone would
     * swap the strings on every round trip.
     */
    protected Description_(Parcel in) {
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
