package com.dornerio.tbapp.models.misc;

import java.io.Serializable;

/**
 * What a Paytm wallet payment pays for, handed to PaytmPaymentActivity in the "productDetails"
 * extra: the live test or products and tests bought (comma-separated ids, as the payment log
 * request takes them), the coupon and coins applied, the transaction, and a group pass's purchase
 * info as JSON text.
 */
public class TbPaymentObject implements Serializable {
    public String liveTestId;
    public String couponCode;
    public int coinsUsed;
    public String products;
    public String tests;
    public String transaction;
    public String groupPurchaseInfo;
}
