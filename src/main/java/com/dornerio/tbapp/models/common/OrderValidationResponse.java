/*
 * Gson-mapped result of an order check: whether delivery is possible, an estimated time and date,
 * and city and state strings. All three constructors end in the five-argument one. The masked
 * constructor swaps chosen arguments for defaults, and the no-argument form uses it to default
 * every field. Setters let each field change after decoding.
 */
package com.dornerio.tbapp.models.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class OrderValidationResponse {

    /**
     * Gson reads this field from the key "deliveryPossible", which comes from the annotation, not
     * from the Java field name.
     */
    @SerializedName("deliveryPossible")
    private boolean isDeliveryPossible;

    @SerializedName("estimateDeliveryTime")
    private String estimateDeliveryTime;

    /**
     * The JSON key "estimateDeliveryDate" and the field name estimatedDeliveryDate differ by one
     * letter. Renaming the annotation to match the field would stop this value from decoding.
     */
    @SerializedName("estimateDeliveryDate")
    private String estimatedDeliveryDate;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * Arguments come in the order time, city, state, date, which is not the order the fields are
     * declared in.
     */
    public OrderValidationResponse(boolean isDeliveryPossible, String estimateDeliveryTime, String city, String state, String estimatedDeliveryDate) {
        this.isDeliveryPossible = isDeliveryPossible;
        this.estimateDeliveryTime = estimateDeliveryTime;
        this.city = city;
        this.state = state;
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public OrderValidationResponse(boolean isDeliveryPossible, String estimateDeliveryTime, String city, String state, String estimatedDeliveryDate, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) replaces estimateDeliveryTime and city with "" and
        // keeps the other three arguments. The last test is written with == 0 and its branches
        // swapped, but bit 16 still selects "".
        this((defaultsMask & 1) != 0 ? false : isDeliveryPossible,
                (defaultsMask & 2) != 0 ? "" : estimateDeliveryTime,
                (defaultsMask & 4) != 0 ? "" : city,
                (defaultsMask & 8) != 0 ? "" : state,
                (defaultsMask & 16) == 0 ? estimatedDeliveryDate : "");
    }

    public OrderValidationResponse() {
        // Mask 31 is 1+2+4+8+16, so every null passed here is replaced: false for the flag and ""
        // for each string. When Gson builds the object through this constructor, keys absent from
        // the JSON keep these defaults.
        this(false, null, null, null, null, 31, null);
    }

    public final boolean isDeliveryPossible() {
        return this.isDeliveryPossible;
    }

    public final String getEstimateDeliveryTime() {
        return this.estimateDeliveryTime;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getEstimatedDeliveryDate() {
        return this.estimatedDeliveryDate;
    }

    public final void setDeliveryPossible(boolean isDeliveryPossible) {
        this.isDeliveryPossible = isDeliveryPossible;
    }

    public final void setEstimateDeliveryTime(String estimateDeliveryTime) {
        this.estimateDeliveryTime = estimateDeliveryTime;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }
}
