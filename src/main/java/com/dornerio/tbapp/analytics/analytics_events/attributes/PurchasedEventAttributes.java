/*
 * Holds the attribute values of a purchase analytics event in private fields, each reached through
 * a getter and a setter, and implements Parcelable so Android can write it to a Parcel and rebuild
 * it from one. String setters pass their argument to Intrinsics.checkNotNullParameter and throw on
 * null, while setFinalAmount and setPaymentEventAttributes store any value. The parcel round trip
 * carries none of the fields. writeToParcel writes a single int, and the Creator reads that int
 * back and returns a fresh instance, so the rebuilt object holds only the field initializers'
 * values.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PurchasedEventAttributes implements Parcelable {
    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances. It
     * holds the nested Creator defined at the end of the class.
     */
    public static final Parcelable.Creator<PurchasedEventAttributes> CREATOR = new PurchasedEventAttributes.Creator();
    private String transID = "";
    private String productName = "";
    private String productID = "";
    /**
     * finalAmount starts at 1.0 rather than 0.0 and keeps that value until setFinalAmount runs.
     * The setter takes any double, including zero, negatives and NaN.
     */
    private double finalAmount = 1.0;
    private String isEcard = "";
    private String coupon = "";
    private String currency = "";
    private String screen = "";
    private String productCategory = "";
    private String productType = "";
    /**
     * paymentCategory and paymentType start with fixed non-empty strings, while every other String
     * field starts as "". A caller that never sets these two reports the defaults.
     */
    private String paymentCategory = "Razorpay";
    private String paymentType = "RazorpayTrans";
    private String tabName = "";
    private String subscriptionType = "";
    private String appId = "";
    /**
     * This field has no initializer, so it is null until setPaymentEventAttributes runs. That
     * setter has no null check, so null can also be stored again later.
     */
    private PaymentEventAttributes paymentEventAttributes;

    public final String getTransID() {
        return transID;
    }

    public final void setTransID(String transID) {
        Intrinsics.checkNotNullParameter(transID, "<set-?>");
        this.transID = transID;
    }

    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final String getProductID() {
        return productID;
    }

    public final void setProductID(String productID) {
        Intrinsics.checkNotNullParameter(productID, "<set-?>");
        this.productID = productID;
    }

    public final double getFinalAmount() {
        return finalAmount;
    }

    public final void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    /**
     * Returns the String field isEcard, not a boolean. Its setter is named setEcard.
     */
    public final String isEcard() {
        return isEcard;
    }

    public final void setEcard(String isEcard) {
        Intrinsics.checkNotNullParameter(isEcard, "<set-?>");
        this.isEcard = isEcard;
    }

    public final String getCoupon() {
        return coupon;
    }

    public final void setCoupon(String coupon) {
        Intrinsics.checkNotNullParameter(coupon, "<set-?>");
        this.coupon = coupon;
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setCurrency(String currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }

    public final String getScreen() {
        return screen;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final String getProductCategory() {
        return productCategory;
    }

    public final void setProductCategory(String productCategory) {
        Intrinsics.checkNotNullParameter(productCategory, "<set-?>");
        this.productCategory = productCategory;
    }

    public final String getProductType() {
        return productType;
    }

    public final void setProductType(String productType) {
        Intrinsics.checkNotNullParameter(productType, "<set-?>");
        this.productType = productType;
    }

    public final String getPaymentCategory() {
        return paymentCategory;
    }

    public final void setPaymentCategory(String paymentCategory) {
        Intrinsics.checkNotNullParameter(paymentCategory, "<set-?>");
        this.paymentCategory = paymentCategory;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final void setPaymentType(String paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "<set-?>");
        this.paymentType = paymentType;
    }

    public final String getTabName() {
        return tabName;
    }

    public final void setTabName(String tabName) {
        Intrinsics.checkNotNullParameter(tabName, "<set-?>");
        this.tabName = tabName;
    }

    public final String getSubscriptionType() {
        return subscriptionType;
    }

    public final void setSubscriptionType(String subscriptionType) {
        Intrinsics.checkNotNullParameter(subscriptionType, "<set-?>");
        this.subscriptionType = subscriptionType;
    }

    public final String getAppId() {
        return appId;
    }

    public final void setAppId(String appId) {
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final PaymentEventAttributes getPaymentEventAttributes() {
        return paymentEventAttributes;
    }

    public final void setPaymentEventAttributes(PaymentEventAttributes paymentEventAttributes) {
        this.paymentEventAttributes = paymentEventAttributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<PurchasedEventAttributes> {
        @Override
        public final PurchasedEventAttributes createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new PurchasedEventAttributes();
        }

        @Override
        public final PurchasedEventAttributes[] newArray(int size) {
            return new PurchasedEventAttributes[size];
        }
    }
}
