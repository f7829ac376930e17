/*
 * Top-level response envelope holding data, success, message and curTime, mapped by Gson and
 * passable between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * form one round trip, with CREATOR calling that constructor. Data travels as a JSON string and is
 * rebuilt by Gson, so the receiver gets a new Data object.
 */
package com.dornerio.tbapp.model.courses.allcourses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CoursesResponse implements Parcelable {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("curTime")
    @Expose
    private String curTime;

    /**
     * Fields must be read in the same order writeToParcel writes them: the success byte, then
     * message, then curTime, then data.
     */
    protected CoursesResponse(Parcel in) {
        byte tmpSuccess = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 true, any other value false; writeToParcel
        // stores 2 for false, and 2 == 1 yields false.
        success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        message = in.readString();
        curTime = in.readString();
        // A null data was written as the JSON text null, which Gson reads back as null, so a
        // missing data survives the trip.
        data = new Gson().fromJson(in.readString(), Data.class);
    }

    public static final Creator<CoursesResponse> CREATOR = new Creator<CoursesResponse>() {
        @Override
        public CoursesResponse createFromParcel(Parcel in) {
            return new CoursesResponse(in);
        }

        @Override
        public CoursesResponse[] newArray(int size) {
            return new CoursesResponse[size];
        }
    };

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false, matching the
        // constructor's decoding.
        dest.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        dest.writeString(message);
        dest.writeString(curTime);
        // Data is not Parcelable, so it crosses the parcel as its JSON.
        dest.writeString(new Gson().toJson(data));
    }
}
