/*
 * Holds a ZalteTia payment step's product, amounts, coupon, payment outcome and order ids behind
 * final getters and setters. @Keep tells code shrinking to keep the class and its members,
 * unremoved and unrenamed, so they keep their source names at runtime.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

/**
 * What is reported for a ZalteTia plan going on to payment; text fields start as "".
 */
@Keep
public final class ZalteTiaProceededToPaymentEventAttributes {

    private String productId = "";
    /**
     * Numeric fields start at 0 and couponApplied at false, so an unset amount reads as 0.
     */
    private int discountAmount;
    private String productName = "";
    private int finalAmount;
    /**
     * couponApplied and couponCode are set separately, and nothing here ties one to the other, so
     * a code can be stored while couponApplied stays false.
     */
    private boolean couponApplied;
    private String couponCode = "";
    private int quantity;
    private String paymentMethod = "";
    private String paymentStatus = "";
    private String errorMessage = "";
    private String orderId = "";
    private String transactionId = "";

    public final String getProductId() {
        return this.productId;
    }

    /**
     * Each setter stores its argument unchanged, with no range or null check. A null passed in
     * replaces the "" default, and a negative amount is kept as is.
     */
    public final void setProductId(String value) {
        this.productId = value;
    }

    public final int getDiscountAmount() {
        return this.discountAmount;
    }

    public final void setDiscountAmount(int value) {
        this.discountAmount = value;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String value) {
        this.productName = value;
    }

    public final int getFinalAmount() {
        return this.finalAmount;
    }

    /**
     * finalAmount is stored on its own and is not worked out from discountAmount here; the caller
     * supplies both.
     */
    public final void setFinalAmount(int value) {
        this.finalAmount = value;
    }

    public final boolean getCouponApplied() {
        return this.couponApplied;
    }

    public final void setCouponApplied(boolean value) {
        this.couponApplied = value;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final void setCouponCode(String value) {
        this.couponCode = value;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(int value) {
        this.quantity = value;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final void setPaymentMethod(String value) {
        this.paymentMethod = value;
    }

    public final String getPaymentStatus() {
        return this.paymentStatus;
    }

    public final void setPaymentStatus(String value) {
        this.paymentStatus = value;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String value) {
        this.orderId = value;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setTransactionId(String value) {
        this.transactionId = value;
    }
}
