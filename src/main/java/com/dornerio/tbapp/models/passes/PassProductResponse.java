/*
 * Immutable response wrapper that holds a PassProductData payload, a server time string and a
 * success flag. All three fields are set only by the constructor. @Keep keeps the class and its
 * members through code shrinking.
 */
package com.dornerio.tbapp.models.passes;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PassProductResponse {

    @SerializedName("data")
    private final PassProductData data;

    @SerializedName("curTime")
    private final String curTime;

    @SerializedName("success")
    private final Boolean success;

    /**
     * The parameter order is curTime, data, success, which differs from the field order.
     * Positional callers must follow this order. success is a boxed Boolean and may be null.
     */
    public PassProductResponse(String curTime, PassProductData data, Boolean success) {
        this.curTime = curTime;
        this.data = data;
        this.success = success;
    }

    public String getCurTime() {
        return curTime;
    }

    public PassProductData getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
