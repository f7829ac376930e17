package com.dornerio.tbapp.models.events;

/**
 * Referrals response: the student's referral code, the cashback a referral earns, the banner image
 * and the student who referred this one.
 */
public class EventGsonReferralsResponse {

    public DataHolder data;

    public static class DataHolder {
        public Referrals referrals;
        public int cashbackAmount;
        public String largeImageUrl;
        public Referrer referrer;

        public static class Referrals {
            public String id;
        }

        public static class Referrer {
            public String sid;
            public String name;
            public String image;
        }
    }
}
