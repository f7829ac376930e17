/*
 * Payment result; the constructor sets the success flag, the message and the PaymentResponse
 * payload together.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.models.misc.PaymentResponse;

public class EventGsonPaymentResponse {
    public boolean success;
    public String message;
    public PaymentResponse data;

    public EventGsonPaymentResponse(boolean success, String message, PaymentResponse data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

}
