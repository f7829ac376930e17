/*
 * Gson model for a coupon code response: a CouponCodeDetails payload under "data", a server time,
 * a message and a boxed success flag. The public couponCode field has no @SerializedName but is
 * not transient, so Gson maps it under the key "couponCode".
 */
package com.dornerio.tbapp.models.coupon;

import com.google.gson.annotations.SerializedName;

public class CouponCodeResponse {
    @SerializedName("data")
    private CouponCodeDetails couponCodeDetails;
    @SerializedName("curTime")
    private String curTime;
    @SerializedName("message")
    private String message;
    /**
     * Boxed Boolean, so an absent "success" key gives null, and using it directly in a condition
     * would throw on unboxing.
     */
    @SerializedName("success")
    private Boolean success;
    /**
     * Starts as "" rather than null, so it reads as empty until a setter or a "couponCode" key in
     * the JSON replaces it.
     */
    public String couponCode = "";

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {

        this.couponCode = couponCode;
    }

    public CouponCodeDetails getCouponCodeDetails() {
        return couponCodeDetails;
    }

    public void setCouponCodeDetails(CouponCodeDetails couponCodeDetails) {
        this.couponCodeDetails = couponCodeDetails;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
