/*
 * Receipt of one transaction: a status flag and a payment log with cost, id, status, creation
 * time, coin and coupon details, and the bought bundles. The nested types are inner classes, so
 * each instance needs an enclosing instance of its outer class.
 */
package com.dornerio.tbapp.events;

public class EventTransactionRecieptDetails {

    public boolean success;
    public PaymentLog data;

    public class PaymentLog {
        public int cost;
        public String _id;
        public String status;
        public String createdOn;
        public Coins coins;
        public Coupons coupons;
        public TransactionBundles[] bundles;

        public class Coins{
            public int amount;
            public int expensed;
            public int totalCoins;
        }

        public class Coupons{
            public int amount;
            public String coupon_code;
            public String discount_type;
            public int discount_value;
        }

        /**
         * Each bundle line has its own cost, quantity, group purchase fields, product id and
         * tests.
         */
        public class TransactionBundles{
            public String name;
            public int cost;
            public int quantity;
            public boolean isGroupPurchase;
            public int groupPurchaseDiscount;
            public String pid;
            public String[] tests;
        }
    }
}
