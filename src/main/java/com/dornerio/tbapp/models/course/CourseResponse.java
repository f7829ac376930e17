/*
 * Carries a course API response (success flag, data and server time string) together with
 * client-side state such as coupon code, module, course status, course and pass metadata and
 * instalment details. Gson maps the three @SerializedName fields, and the rest are set through
 * setters. For Parcelable, writeToParcel and the Parcel constructor handle the same fields in the
 * same order, and CREATOR is how Android rebuilds an instance from a Parcel.
 */
package com.dornerio.tbapp.models.course;

import com.dornerio.tbapp.model.course.Data;
import com.dornerio.tbapp.model.course.CourseMetadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseResponse implements Parcelable {

    /**
     * Public, static and not final, so any code can reassign them; courseStatus is a plain int
     * that nothing in this class checks against these values.
     */
    public static int STATUS_NORMAL = 0;
    public static int STATUS_ENROLLMENT_OVER = 1;
    public static int STATUS_BATCH_FULL = 2;

    @Expose
    @SerializedName("success")
    private Boolean success;

    @Expose
    @SerializedName("data")
    private Data data;

    @Expose
    @SerializedName("curTime")
    private String curTime;

    /**
     * A null here means no price was recorded, which is kept apart from 0; the parcel preserves
     * that difference with a presence byte.
     */
    private Integer priceWithoutCoupon = null;
    /**
     * Not written to the parcel. A rebuilt instance gets a new empty list from this initializer,
     * because field initializers run before the Parcel constructor's body.
     */
    private List<Emi> emisWithoutCoupon = new ArrayList<>();
    private String couponCode = "";
    private String module = "";
    private int courseStatus;
    private CourseMetadata courseMetadata;
    private CoursePassMetadata coursePassMetadata;
    private InstalmentDetails instalmentDetails;

    public Boolean fromModuleStateDeepLink = false;
    public String itemType= "";
    public String itemId = "";

    public CourseResponse() {
    }

    /**
     * Returns the time LibsCommon.parseDate gives for curTime (0 when it does not parse), in
     * epoch milliseconds.
     */
    public Long getCurrentTimeInMilliseconds(){
        Date date = LibsCommon.parseDate(this.curTime);
        // When parseDate returns null this method returns null, not 0, so the boxed Long needs a
        // check before unboxing.
        if(date == null){
            return null;
        }else {
            return date.getTime();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boolean fields use one byte with three states: 1 for true, 0 for false and 2 for null.
        // The Parcel constructor decodes 2 as null and any other non-zero byte as true.
        if (this.fromModuleStateDeepLink == null) {
            dest.writeByte((byte) (2));
         } else {
            dest.writeByte((byte) (this.fromModuleStateDeepLink ? 1 : 0));
        }
        dest.writeString(this.itemType);
        dest.writeString(this.itemId);
        if (this.success == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (this.success ? 1 : 0));
        }
        // writeValue tags each object with its type so readValue can rebuild it with the given
        // class loader.
        dest.writeValue(this.data);
        dest.writeString(this.curTime);
        // For example, 499 is written as byte 1 followed by int 499, and null as byte 0 alone, so
        // the reader knows whether an int follows.
        if(this.priceWithoutCoupon == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priceWithoutCoupon);
        }
        dest.writeString(this.couponCode);
        dest.writeInt(this.courseStatus);
        dest.writeValue(this.courseMetadata);
        dest.writeValue(this.coursePassMetadata);
        dest.writeString(this.module);
        dest.writeValue(this.instalmentDetails);
    }

    public CourseResponse(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. Moving or adding a field on one side
        // without the other shifts every later read.
        byte fromModuleStateDeepLinkParcel = in.readByte();
        this.fromModuleStateDeepLink = fromModuleStateDeepLinkParcel == 2 ? null : fromModuleStateDeepLinkParcel != 0;
        this.itemType = in.readString();
        this.itemId = in.readString();
        byte successParcel = in.readByte();
        this.success = successParcel == 2 ? null : successParcel != 0;
        this.data = (Data) in.readValue(Data.class.getClassLoader());
        this.curTime = in.readString();
        if(in.readByte() == 0){
            this.priceWithoutCoupon = null;
        }else {
            this.priceWithoutCoupon = in.readInt();
        }
        this.couponCode = in.readString();
        this.courseStatus = in.readInt();
        this.courseMetadata = (CourseMetadata) in.readValue(CourseMetadata.class.getClassLoader());
        this.coursePassMetadata = (CoursePassMetadata)in.readValue(CoursePassMetadata.class.getClassLoader());
        this.module = in.readString();
        this.instalmentDetails = (InstalmentDetails)in.readValue(InstalmentDetails.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when unparceling; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<CourseResponse> CREATOR = new Creator<CourseResponse>() {
        @Override
        public CourseResponse createFromParcel(Parcel source) {
            return new CourseResponse(source);
        }

        @Override
        public CourseResponse[] newArray(int size) {
            return new CourseResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public CourseMetadata getCourseMetadata() {
        return courseMetadata;
    }

    public CoursePassMetadata getCoursePassMetadata() {
        return coursePassMetadata;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public String getCurTime() {
        return curTime;
    }

    public Data getData() {
        return data;
    }

    public List<Emi> getEmisWithoutCoupon() {
        return emisWithoutCoupon;
    }

    public InstalmentDetails getInstalmentDetails() {
        return instalmentDetails;
    }

    public String getModule() {
        return module;
    }

    public Integer getPriceWithoutCoupon() {
        return priceWithoutCoupon;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCourseMetadata(CourseMetadata courseMetadata) {
        this.courseMetadata = courseMetadata;
    }

    public void setCoursePassMetadata(CoursePassMetadata coursePassMetadata) {
        this.coursePassMetadata = coursePassMetadata;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setEmisWithoutCoupon(List<Emi> emisWithoutCoupon) {
        this.emisWithoutCoupon = emisWithoutCoupon;
    }

    public void setInstalmentDetails(InstalmentDetails instalmentDetails) {
        this.instalmentDetails = instalmentDetails;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setPriceWithoutCoupon(Integer priceWithoutCoupon) {
        this.priceWithoutCoupon = priceWithoutCoupon;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
