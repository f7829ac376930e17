/*
 * Gson fills the two final fields from the product and offers keys, or the constructor sets them;
 * with no setters, neither reference changes after creation.
 */
package com.dornerio.tbapp.models.passes;

import androidx.annotation.Keep;

import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.stateHandling.course.Offers;
import com.google.gson.annotations.SerializedName;

/**
 * The data of a pass product response: the pass and its current offers.
 */
@Keep
public final class PassProductData {

    @SerializedName("product")
    private final MeldaVex product;

    @SerializedName("offers")
    private final Offers offers;

    /**
     * Stores both arguments as given; either may be null.
     */
    public PassProductData(MeldaVex product, Offers offers) {
        this.product = product;
        this.offers = offers;
    }

    public MeldaVex getProduct() {
        return product;
    }

    public Offers getOffers() {
        return offers;
    }
}
