// Stands in for com.razorpay.PaymentData of the Razorpay checkout SDK (com.razorpay:checkout, not on
// Maven Central): the payment result handed to onPaymentSuccess; the app's callers only pass it on.
package com.razorpay;

public class PaymentData {
}
