/*
 * Gson holder for the images of a deal: a web banner, a background image and a nested
 * PrizeImageApp. ImageInfo is the imageInfo block of both LightningDeal and NormalDeal. Any field
 * left out of the JSON stays null.
 */
package com.dornerio.tbapp.models.passes;

import com.dornerio.tbapp.models.passes.models.PrizeImageApp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageInfo {

    @Expose
    @SerializedName("bannerWeb")
    private String bannerWeb;
    @Expose
    @SerializedName("bgImage")
    private String bgImage;
    /**
     * The JSON key is prizeImageApp, but the field and its accessors are named prizeImage.
     * Renaming the field is fine; changing the annotation breaks parsing.
     */
    @Expose
    @SerializedName("prizeImageApp")
    private PrizeImageApp prizeImage;

    public String getBannerWeb() {
        return bannerWeb;
    }

    public void setBannerWeb(String bannerWeb) {
        this.bannerWeb = bannerWeb;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public PrizeImageApp getPrizeImage() {
        return prizeImage;
    }

    public void setPrizeImage(PrizeImageApp prizeImage) {
        this.prizeImage = prizeImage;
    }

}
