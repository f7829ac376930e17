package com.dornerio.tbapp.projection;

/**
 * Selects the purchase flag and product flag of a product (models.course.product.ProductFlagDetails).
 */
public final class ProductFlagDetailsProjection {
    public static final Companion companion = new Companion();

    public static final class Companion {
        public final String getProjection() {
            return "{\"hasPurchased\":1,\"productFlag\":1}";
        }
    }
}
