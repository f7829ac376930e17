/*
 * A promotion holding discounted products and tests and an expiry date string. Each PromotionItem
 * turns an original price into a discounted one, using either a percentage or a fixed cash
 * discount.
 */
package com.dornerio.tbapp.models.misc;

import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

public class ProductsPromotion {

    private final static String DISCOUNT_TYPE_PERCENTAGE = "percent";
    private final static String DISCOUNT_TYPE_CASH = "cash";

    public String _id;
    public String title;
    public String description;
    public String testId;
    public PromotionItem[] products;
    public PromotionItem[] tests;
    public String expiresOn;
    public String type;

    public Date getExpiryDate() {
        return LibsCommon.parseDate(expiresOn);
    }

    public static class PromotionItem {
        public String pid;
        public int discount;
        public String discType;

        public boolean recommended;

        public int order;

        public int getDiscountedPrice(int orignalPrice) {
            // An empty discount type leaves the price unchanged.
            if(TextUtils.isEmpty(discType)) return orignalPrice;

            float discountedPriceByPercentage = discType.equals(DISCOUNT_TYPE_PERCENTAGE) ?
                    discount * orignalPrice / 100.0F : 0;

            float flatDiscountedPrice = discType.equals(DISCOUNT_TYPE_CASH) ?
                    (float) discount : 0;

            // Only the term that matches discType is non-zero, so any other type keeps the price.
            // For example, percent 15 on 199 gives 199 − 29.85 = 169.15, rounded to 169. Cash 50
            // on 199 gives 149.
            return Math.round(orignalPrice - discountedPriceByPercentage - flatDiscountedPrice);
        }
    }

}
