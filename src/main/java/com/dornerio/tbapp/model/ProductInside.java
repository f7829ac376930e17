/*
 * Turns a test pack built from a Parcel into a ProductBundle, building the bundle on first request
 * and caching it.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;

public class ProductInside extends Test {

    public boolean purchased;
    public ProductInside[] items;

    private ProductBundle mProduct;

    protected ProductInside(Parcel in) {
        super(in);
    }

    /**
     * The bundle is built once and the same instance is returned afterwards, so later changes to
     * this object's fields do not reach it. Its type is always "test pack", and its releaseDate
     * comes from the inherited availFrom.
     */
    public ProductBundle toProduct() {
        if (mProduct == null) {
            mProduct = new ProductBundle();
            mProduct.items = items;
            mProduct._id = id;
            mProduct.title = title;
            mProduct.type = "test pack";
            mProduct.availTill = this.availTill;
            mProduct.category = category;
            mProduct.releaseDate = availFrom;
        }
        return mProduct;
    }
}
