/*
 * Wraps a course response as parsed by Gson, namely a success flag, a Data payload and the server
 * time as a string. Alongside these sit unannotated fields for coupon code, course metadata, pass
 * metadata, course status, module and a deep-link flag. It implements Parcelable, but only
 * success, data, curTime, couponCode and courseStatus are written. A rebuilt object therefore has
 * null courseMetadata and coursePassMetadata, module "" and fromModuleStateDeepLink false.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.general.Common;

import java.util.Date;

@SuppressWarnings("unused")
public class CourseResponse implements Parcelable
{
    /**
     * Public static but not final, so any code can reassign them. A new object's courseStatus is
     * 0, which matches STATUS_NORMAL while these keep their initial values.
     */
    public static int STATUS_ENROLLMENT_OVER = 1;

    public static int STATUS_BATCH_FULL = 2;

    public static int STATUS_NORMAL = 0;

    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("curTime")
    private String curTime;
    private String couponCode = "";
    private CourseMetadata courseMetadata;
    private int courseStatus;
    private String module = "";
    public Boolean fromModuleStateDeepLink = false;
    private CoursePassMetadata coursePassMetadata;

    public CourseResponse(){

    }

    public String getCouponCode(){
        return couponCode;
    }

    public CourseMetadata getCourseMetadata(){
        return courseMetadata;
    }

    public CoursePassMetadata getCoursePassMetadata(){
        return coursePassMetadata;
    }

    public int getCourseStatus(){
        return courseStatus;
    }

    public String getCurTime(){
        return curTime;
    }
    /**
     * Parses curTime with Common.parseIsoDate and returns the Date's epoch milliseconds. When
     * parsing gives null this returns null, so unboxing the result without a check throws
     * NullPointerException.
     */
    public Long getCurrentTimeInMilliseconds(){
        Date date = Common.parseIsoDate(curTime);
        if (date == null) {
            return null;
        }
        return date.getTime();
    }

    public Data getData(){
        return data;
    }

    public String getModule(){
        return module;
    }

    public Boolean getSuccess(){
        return success;
    }

    public void setCouponCode(String couponCode){
        this.couponCode = couponCode;
    }

    public void setCourseMetadata(CourseMetadata courseMetadata){
        this.courseMetadata = courseMetadata;
    }

    public void setCoursePassMetadata(CoursePassMetadata coursePassMetadata){
        this.coursePassMetadata = coursePassMetadata;
    }

    public void setCourseStatus(int courseStatus){
        this.courseStatus = courseStatus;
    }

    public void setCurTime(String curTime){
        this.curTime = curTime;
    }

    public void setData(Data data){
        this.data = data;
    }

    public void setModule(String module){
        this.module = module;
    }

    public void setSuccess(Boolean success){
        this.success = success;
    }


    public final static Parcelable.Creator<CourseResponse> CREATOR = new Parcelable.Creator<CourseResponse>() {


        @SuppressWarnings({
            "unchecked"
        })
        public CourseResponse createFromParcel(Parcel in) {
            return new CourseResponse(in);
        }

        public CourseResponse[] newArray(int size) {
            return (new CourseResponse[size]);
        }

    }
    ;

    /**
     * Reads in exactly the order writeToParcel writes: success byte, data, curTime, couponCode,
     * courseStatus. Changing the order on one side only misreads every later field.
     */
    protected CourseResponse(Parcel in) {
        // 0 = null, 1 = true, 2 = false
        byte successByte = in.readByte();
        this.success = successByte == 0 ? null : Boolean.valueOf(successByte == 1);
        this.data = ((Data) in.readParcelable(Data.class.getClassLoader()));
        this.curTime = in.readString();
        this.couponCode = in.readString();
        this.courseStatus = in.readInt();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Boolean success = this.success;
        // Encodes the boxed flag as 0 for null, 1 for true and 2 for false, so a null success
        // survives the round trip instead of becoming false.
        dest.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        dest.writeParcelable(data, flags);
        dest.writeString(this.curTime);
        dest.writeString(this.couponCode);
        dest.writeInt(this.courseStatus);
    }

}
