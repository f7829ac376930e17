/*
 * Gson model for coupon pricing: current, old and original cost as boxed Integers, an id, a
 * payment header, a description, a list of Emi entries, and a discount type with a Long value.
 * Only emis carries @Expose. A Gson built to require that annotation would decode emis alone,
 * while a default Gson reads every field.
 */
package com.dornerio.tbapp.models.coupon;

import com.dornerio.tbapp.models.velviRa.Emi;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponData {
    /**
     * The costs are boxed Integers, so any missing cost key gives null and arithmetic on it throws
     * on unboxing.
     */
    @SerializedName("cost")
    private Integer cost;
    private String couponDesc;
    @SerializedName("couponPaymentHeader")
    private String couponPaymentHeader;
    @SerializedName("_id")
    private String id;
    @SerializedName("oldCost")
    private Integer oldCost;
    @SerializedName("originalCost")
    private Integer originalCost;
    @Expose
    @SerializedName("emis")
    public List<Emi> emis;

    @SerializedName("discountType")
    public String discountType;
    /**
     * Boxed Long, so it is null when "discountValue" is absent. Only getters and setters for the
     * private fields exist, so this one is read and written directly.
     */
    @SerializedName("discountValue")
    public Long discountValue;

    public Integer getCost() {
        return cost;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponPaymentHeader() {
        return couponPaymentHeader;
    }

    public String getId() {
        return id;
    }

    public Integer getOldCost() {
        return oldCost;
    }

    public Integer getOriginalCost() {
        return originalCost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponPaymentHeader(String couponPaymentHeader) {
        this.couponPaymentHeader = couponPaymentHeader;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOldCost(Integer oldCost) {
        this.oldCost = oldCost;
    }

    public void setOriginalCost(Integer originalCost) {
        this.originalCost = originalCost;
    }


    @Override
    public String toString() {
        // Only cost and id go into the text, so log output built from it leaves out the other
        // fields.
        return "CouponData{" +
                "cost=" + cost +
                ", id='" + id + '\'' +
                '}';
    }
}
