/*
 * Plain data holder pairing an id with its array of referral conversions.
 */
package com.dornerio.tbapp.model;

public class Referrals {
    public String id;
    public ReferralConversion[] conversions;
}
