/*
 * Gson data holder for three image strings under the JSON keys bannerApp, bannerWeb and bgImage.
 * Each field has @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads
 * and writes it. A key missing from the JSON leaves its field null.
 */
package com.dornerio.tbapp.models.passes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BestOfferImage {

    @Expose
    @SerializedName("bannerApp")
    private String bannerApp;
    @Expose
    @SerializedName("bannerWeb")
    private String bannerWeb;
    @Expose
    @SerializedName("bgImage")
    private String bgImage;

    public String getBannerApp() {
        return bannerApp;
    }

    public void setBannerApp(String bannerApp) {
        this.bannerApp = bannerApp;
    }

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

}
