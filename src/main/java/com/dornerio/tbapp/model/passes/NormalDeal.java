/*
 * Describes a normal deal as Gson maps it from JSON, with the same fields as a lightning deal:
 * discount type and value, price, quantity, numUsed, per-account use limit, start and end time
 * strings, and an ImageInfo. The ints default to 0 when their keys are missing. isOfferActive is
 * the only method that computes anything; it checks endTime against a caller-supplied moment.
 */
package com.dornerio.tbapp.model.passes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

public class NormalDeal {

    @SerializedName("discountType")
    @Expose
    private String discountType;

    @SerializedName("discountValue")
    @Expose
    private int discountValue;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    @SerializedName("imageInfo")
    @Expose
    private ImageInfo imageInfo;

    @SerializedName("numUsed")
    @Expose
    private int numUsed;

    @SerializedName("price")
    @Expose
    private int price;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    @SerializedName("useLimitPerAccount")
    @Expose
    private int useLimitPerAccount;

    public String getDiscountType() {
        return discountType;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public String getEndTime() {
        return endTime;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public int getNumUsed() {
        return numUsed;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getUseLimitPerAccount() {
        return useLimitPerAccount;
    }



    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setNumUsed(int numUsed) {
        this.numUsed = numUsed;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUseLimitPerAccount(int useLimitPerAccount) {
        this.useLimitPerAccount = useLimitPerAccount;
    }



    /**
     *
     * @param dateTime the moment to check the offer against
     * @return {@code true} if {@code endTime} is set and lies after {@code dateTime}; {@code false} otherwise
     */
    public boolean isOfferActive(Date dateTime) {
        // startTime takes no part in this test. isValidDate runs first so parseDate is reached
        // only for strings it accepts, and an exception from either LibsCommon call is caught and
        // turned into false.
        try {
            // The comparison uses Date.after, which is strict: an endTime equal to dateTime gives
            // false, while an endTime one minute later gives true. A null dateTime throws inside
            // after and ends in the catch, returning false.
            if (LibsCommon.isValidDate(endTime) && LibsCommon.parseDate(endTime).after(dateTime)) {  // {@code dateTime} before {@code endTime}
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
