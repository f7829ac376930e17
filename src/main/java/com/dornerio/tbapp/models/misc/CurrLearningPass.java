/*
 * Holds a learning pass record read from JSON and answers whether it exists and whether it has run
 * out; both answers come from parsing the expiry string with LibsCommon.
 */
package com.dornerio.tbapp.models.misc;

import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrLearningPass {
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("expiry")
    private String expiry;

    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives.
     */
    @Expose
    @SerializedName("addedOn")
    private Object addedOn;

    public boolean exists() {
        if(TextUtils.isEmpty(this.expiry)) return false;

        // An expiry that parses to the epoch, Date(0), counts as no pass.
        Date expiryDate = LibsCommon.parseDate(this.expiry);
        if (!new Date(0).equals(expiryDate)) return true;

        return false;
    }

    public boolean expired(Date date) {
        Date expiryDate = LibsCommon.parseDate(this.expiry);
        // True only when compareDates returns -1 when the expiry is compared against the given
        // date.
        if (LibsCommon.compareDates(expiryDate, date) == -1) return true;
        return false;
    }

    public Object getAddedOn() {
        return addedOn;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getId() {
        return id;
    }

    public void setAddedOn(Object addedOn) {
        this.addedOn = addedOn;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setId(String id) {
        this.id = id;
    }
}
