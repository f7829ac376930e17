/*
 * A test entry inside a bundle, with a purchased flag and optional nested items. toProduct wraps
 * it once as a test-pack ProductBundle and returns that same instance on later calls.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.Test;

import android.os.Parcel;

public class ProductInside extends Test {
	
	public ProductInside[] items;
	public boolean purchased;
	
	private ProductBundle mProduct;
	
	public ProductBundle toProduct() {
		if(mProduct == null) {
			mProduct = new ProductBundle();
			mProduct.items = items;
			mProduct._id = id;
			mProduct.title = title;
			mProduct.type = "test pack";
			mProduct.availTill = availTill;
			mProduct.category = category;
			mProduct.releaseDate = availFrom;
		}
		return mProduct;
	}

	public ProductInside(Parcel in) {
		super(in);
	}


}
