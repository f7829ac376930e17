/*
 * Holds the top-level reply of the demo-course request. Gson fills the success flag, message,
 * server time string and a nested Data payload from the JSON keys in the annotations. The same
 * object can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (success byte, data, message, curTime)
 * because a Parcel is read back by position.
 */
package com.dornerio.tbapp.model.course.demo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseDemoResponse implements Parcelable
{

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("curTime")
    @Expose
    private String curTime;

    /**
     * Used by the Android Parcel machinery to rebuild instances; it only delegates to the Parcel
     * constructor.
     */
    public final static Parcelable.Creator<CourseDemoResponse> CREATOR = new Creator<CourseDemoResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CourseDemoResponse createFromParcel(Parcel in) {
            return new CourseDemoResponse(in);
        }

        public CourseDemoResponse[] newArray(int size) {
            return (new CourseDemoResponse[size]);
        }

    };

    protected CourseDemoResponse(Parcel in) {
        // Nullable Boolean is stored as a byte: 0 = null, 1 = true, 2 = false
        byte successFlag = in.readByte();
        this.success = successFlag == 0 ? null : Boolean.valueOf(successFlag == 1);
        // readParcelable reads back the nested Data written by writeParcelable, including a null,
        // and uses Data's class loader to find its CREATOR.
        this.data = ((Data) in.readParcelable(Data.class.getClassLoader()));
        this.message = in.readString();
        this.curTime = in.readString();
    }

    public String getCurTime() {
        return curTime;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's decoding, so success false is written as 2 and read back as
        // Boolean.FALSE because 2 is nonzero but not 1.
        dest.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        dest.writeParcelable(data, flags);
        dest.writeString(message);
        dest.writeString(curTime);
    }

    public int describeContents() {
        return 0;
    }

}
