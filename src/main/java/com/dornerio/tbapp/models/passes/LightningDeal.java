/*
 * Gson holder for one lightning-deal block. It holds the discount type and value, price, quantity,
 * a used count, a per-account limit, start and end times kept as strings, and an ImageInfo.
 * isOfferActive is the only logic. It reads endTime alone and compares it with a time the caller
 * passes in, so the caller decides what counts as now. The class shares its field set, JSON keys
 * and activity check with NormalDeal.
 */
package com.dornerio.tbapp.models.passes;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LightningDeal {

    @Expose
    @SerializedName("discountType")
    private String discountType;
    /**
     * Every int field here is primitive. When its JSON key is absent, Gson leaves it at 0, never
     * null, so a missing price or quantity cannot be told apart from a real 0.
     */
    @Expose
    @SerializedName("discountValue")
    private int discountValue;
    /**
     * Kept as the raw server string. It is only turned into a Date inside isOfferActive, and that
     * happens again on each call.
     */
    @Expose
    @SerializedName("endTime")
    private String endTime;
    @Expose
    @SerializedName("imageInfo")
    private ImageInfo imageInfo;
    @Expose
    @SerializedName("numUsed")
    private int numUsed;
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    @Expose
    @SerializedName("startTime")
    private String startTime;
    @Expose
    @SerializedName("useLimitPerAccount")
    private int useLimitPerAccount;

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public int getNumUsed() {
        return numUsed;
    }

    public void setNumUsed(int numUsed) {
        this.numUsed = numUsed;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getUseLimitPerAccount() {
        return useLimitPerAccount;
    }

    public void setUseLimitPerAccount(int useLimitPerAccount) {
        this.useLimitPerAccount = useLimitPerAccount;
    }


    /**
     * True only when endTime passes the LibsCommon.isValidDate check, parses through
     * LibsCommon.parseDate, and lies strictly after currentTime; an end equal to currentTime
     * counts as inactive. Start time is not checked.
     */
    public boolean isOfferActive(Date currentTime){

        // Any exception raised in this block is swallowed and falls through to false. That
        // includes the NullPointerException that Date.after throws when currentTime is null.
        try{
            if(LibsCommon.isValidDate(this.endTime)) {
                Date lightningEndTime = LibsCommon.parseDate(this.endTime);
                // Example: if endTime parses to 18:00 and currentTime is 17:59, this returns true.
                // At any later currentTime the result is false.
                if (lightningEndTime.after(currentTime)) {
                    return true;
                }
            }
        }catch (Exception e){

        }
        return false;
    }

}
