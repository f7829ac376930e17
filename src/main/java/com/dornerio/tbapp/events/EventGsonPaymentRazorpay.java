/*
 * Payment response that holds Razorpay data from the constructor and a separate PaymentResponse.
 * No constructor sets the PaymentResponse, so it stays null until it is assigned.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.models.misc.PaymentResponse;
import com.dornerio.tbapp.model.RazorpayData;

public class EventGsonPaymentRazorpay {
    public boolean success;
    public String message;
    public RazorpayData data;

    public PaymentResponse paymentResponse;

    public EventGsonPaymentRazorpay(boolean success, String message, RazorpayData data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

}
