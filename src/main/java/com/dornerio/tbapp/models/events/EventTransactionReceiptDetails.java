package com.dornerio.tbapp.models.events;

/**
 * A purchase's receipt: what was bought, what it cost, the coins and coupon that reduced it and
 * the GST it included.
 */
public class EventTransactionReceiptDetails {
    public boolean success;
    public String message;
    public PaymentLog data;

    public static class PaymentLog {
        public String _id;
        public String status;
        public String createdOn;
        public int cost;
        public Coins coins;
        public Coupons coupons;
        public GSTData gstData;
        public TransactionBundles[] bundles;

        public static class Coins {
            public int expensed;
        }

        public static class Coupons {
            public int amount;
            public String coupon_code;
        }

        /**
         * The GST rates (percent) included in the price of a pass and of a course.
         */
        public static class GSTData {
            public int passGST;
            public int courseGST;
        }

        public static class TransactionBundles {
            public String name;
            public String type;
            public int cost;
            public String[] tests;
            public int quantity;
            public boolean isGroupPurchase;
            public int groupPurchaseDiscount;
        }
    }
}
