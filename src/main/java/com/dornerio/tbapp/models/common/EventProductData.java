/*
 * Immutable pair of a product id and a product name. The constructor checks both arguments with
 * Kotlin's null check, which throws before any field is assigned, so neither getter ever returns
 * null.
 */
package com.dornerio.tbapp.models.common;

import kotlin.jvm.internal.Intrinsics;

public final class EventProductData {

    private final String productId;
    private final String productName;

    public EventProductData(String productId, String productName) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        this.productId = productId;
        this.productName = productName;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductName() {
        return productName;
    }
}
