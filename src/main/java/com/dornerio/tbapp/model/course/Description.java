/*
 * Holds one text value with its language, mapped by Gson from the language and value keys, and
 * passes both strings through an Android Parcel.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Description implements Parcelable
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
     * Android rebuilds objects through this CREATOR field; newArray returns an array of nulls for
     * the Parcel framework to fill.
     */
    public final static Parcelable.Creator<Description> CREATOR = new Parcelable.Creator<Description>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Description createFromParcel(Parcel in) {
            return new Description(in);
        }

        public Description[] newArray(int size) {
            return (new Description[size]);
        }

    }
    ;

    /**
     * Reads language and then value, the same order writeToParcel writes them; reversing either
     * side alone swaps the two strings.
     */
    protected Description(Parcel in) {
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
