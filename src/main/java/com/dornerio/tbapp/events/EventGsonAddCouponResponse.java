/*
 * Coupon response whose payload lists what the coupon applies to and gives its integer discount.
 * The one-argument constructor builds a failure that carries only a message and leaves data null.
 */
package com.dornerio.tbapp.events;

public class EventGsonAddCouponResponse {

    public EventGsonAddCouponResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public EventGsonAddCouponResponse(String messaage) {
        this.success = false;
        this.message = messaage;
    }

    public boolean success;
    public String message;
    public DataHolder data;

    public class DataHolder{
        public String applicableOn[];
        public int discount;
    }
}
