/*
 * Holds a subscription's id, expiry string and courses, and checks the expiry against the device
 * clock.
 */
package com.dornerio.tbapp.model;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

public class MySubscription {
    public String _id;
    public String expiry;
    public Course[] courses;

    /**
     * An expiry that cannot be parsed is logged and treated as expired. An expiry equal to the
     * current millisecond also counts as expired, because only a strictly later expiry is live.
     */
    public boolean isExpired(){
        Date expiryD = LibsCommon.parseDate(expiry);
        if(expiryD == null){
            LibsCommon.log("date not parsable for my subscription with id "+_id);
            return true;
        }
        return expiryD.getTime()>System.currentTimeMillis()?false:true;
    }
}
