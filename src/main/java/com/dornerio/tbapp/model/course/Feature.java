/*
 * Describes a course feature: name, description, type, a summary flag and a count from JSON, plus
 * an int iconPath set in code. It is built by the three-argument constructor or filled by Gson. It
 * crosses an Android Parcel as name, type, description, a tri-state byte for showInSummary, and
 * iconPath. count is neither written nor read, so a rebuilt Feature has a null count.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Feature implements Parcelable
{
    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("description")
    private String description = null;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("showInSummary")
    private Boolean showInSummary;

    /**
     * Has no Gson annotations, unlike the JSON-mapped fields here; it is set by the constructor or
     * setIconPath.
     */
    private int iconPath;

    @Expose
    @SerializedName("count")
    private Integer count;

    /**
     * Leaves type, showInSummary and count null.
     */
    public Feature(String name, String description, int iconPath){
        this.name = name;
        this.description = description;
        this.iconPath = iconPath;
    }

    public String getDescription(){
        return description;
    }

    public int getIconPath(){
        return iconPath;
    }

    public String getName(){
        return name;
    }

    public Boolean getShowInSummary(){
        return showInSummary;
    }

    public Integer getCount(){
        return count;
    }

    public String getType(){
        return type;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public void setIconPath(int iconPath){
        this.iconPath = iconPath;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setShowInSummary(Boolean showInSummary){
        this.showInSummary = showInSummary;
    }

    public void setType(String type){
        this.type = type;
    }

    public final static Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Feature createFromParcel(Parcel in) {
            return new Feature(in);
        }

        public Feature[] newArray(int size) {
            return (new Feature[size]);
        }

    }
    ;

    /**
     * Reads type before description, unlike the field order, because writeToParcel writes them
     * that way; both sides must keep the same sequence or those strings swap.
     */
    protected Feature(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.description = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte showInSummaryByte = in.readByte();
        this.showInSummary = showInSummaryByte != 0 ? Boolean.valueOf(showInSummaryByte == 1) : null;
        this.iconPath = in.readInt();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(description);
        Boolean showInSummary = this.showInSummary;
        // Null writes 0, true 1, false 2; reading back 2 gives valueOf(2 == 1), which is false.
        dest.writeByte((byte) (showInSummary == null ? 0 : showInSummary ? 1 : 2));
        dest.writeInt(iconPath);
    }

}
