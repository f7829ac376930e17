/*
 * Referral reminder result: status, message, the referral id and a data string.
 */
package com.dornerio.tbapp.events;

public class EventRemindReferralResponse {
    public boolean success;
    public String message;
    public String refId;
    public String data;
}
