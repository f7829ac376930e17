package com.dornerio.tbapp.models.misc;

/**
 * Plain data holder with public fields and no behaviour, describing one referral conversion.
 */
public class ReferralConversion {

    public String email;
    public String name;
    public String image;
    public String stage;
    public double paytmAmount;
    public String createdOn;
    public String sid;
}
