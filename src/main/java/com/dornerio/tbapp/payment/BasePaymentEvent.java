package com.dornerio.tbapp.payment;

/**
 * An EventBus event that tells a payment's outcome; subscribers compare its type with
 * {@link #getSuccessType()}.
 */
public class BasePaymentEvent {

    private static final String SUCCESS_TYPE = "payment_success";

    private final String type;

    public BasePaymentEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static String getSuccessType() {
        return SUCCESS_TYPE;
    }
}
