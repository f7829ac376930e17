/*
 * Holds a promotion's listing and its per-item discount rules. The expiry string is parsed on
 * demand, and each item works out a discounted price from a base price.
 */
package com.dornerio.tbapp.model;

import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

public class ProductsPromotion {

    private static final String DISCOUNT_TYPE_CASH = "cash";
    private static final String DISCOUNT_TYPE_PERCENTAGE = "percent";
    public String _id;
    public String title;
    public String description;
    public PromotionItem[] tests;
    public PromotionItem[] products;
    public String type;
    public String expiresOn;
    public String testId;

    /**
     * Calls LibsCommon.parseDate on expiresOn each time, so the string is parsed again on every
     * call.
     */
    public Date getExpiryDate() {
        return LibsCommon.parseDate(expiresOn);
    }

    public static class PromotionItem {
        public String pid;
        public boolean recommended;
        public int order;
        public String discType;
        public int discount;

        /**
         * A null or empty discType returns the price unchanged. "percent" takes price*discount/100
         * as a float, "cash" takes discount itself, and any other type, including a different
         * case, leaves the reduction at 0. The result is rounded: 499 at 15 percent is 499 - 74.85
         * = 424.15, so 424. A cash discount larger than the price gives a negative result.
         */
        public int getDiscountedPrice(int price) {
            int discPrice = price;
            if (TextUtils.isEmpty(discType)) {
                return discPrice;
            } else {
                float discountValue = 0;
                if (discType.equals(DISCOUNT_TYPE_PERCENTAGE)) {
                    discountValue = (price * discount) / 100f;
                }

                if (discType.equals(DISCOUNT_TYPE_CASH)) {
                    discountValue = discount;
                }
                discPrice = Math.round(price - discountValue);
            }

            return discPrice;
        }
    }
}
