/*
 * Gson data holder with the same three JSON keys as BestOfferImage (bannerApp, bannerWeb,
 * bgImage). It is a separate type, so one cannot be assigned to the other. Every field has
 * @Expose, and any key missing from the JSON stays null.
 */
package com.dornerio.tbapp.models.passes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComboImage {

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
