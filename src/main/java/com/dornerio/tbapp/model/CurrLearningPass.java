/*
 * Holds a learning pass read by Gson from _id, addedOn and expiry, and answers whether it exists
 * and whether it has expired. Both checks parse the expiry string with LibsCommon.parseDate on
 * every call.
 */
package com.dornerio.tbapp.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

public class CurrLearningPass {

    @SerializedName("addedOn")
    @Expose
    private Object addedOn;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("expiry")
    @Expose
    private String expiry;

    public Object getAddedOn() {
        return addedOn;
    }

    public void setAddedOn(Object addedOn) {
        this.addedOn = addedOn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    /**
     * A pass exists only when expiry is non-empty and does not parse to the epoch-zero Date. An
     * empty expiry returns false before any parsing.
     */
    public boolean exists() {
        return !(TextUtils.isEmpty(expiry) || new Date(0).equals(LibsCommon.parseDate(expiry)));
    }

    /**
     * The pass counts as expired when compareDates returns -1 for the parsed expiry against
     * serverTime.
     */
    public boolean expired(Date serverTime) {
        return LibsCommon.compareDates(LibsCommon.parseDate(expiry), serverTime)==-1;
    }

}
