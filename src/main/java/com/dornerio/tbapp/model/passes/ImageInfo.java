/*
 * Holds the "bannerWeb" and "bgImage" image strings that LightningDeal and NormalDeal reference
 * through their imageInfo field. Gson fills both, and the accessors only read and write them.
 */
package com.dornerio.tbapp.model.passes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageInfo {

    @SerializedName("bannerWeb")
    @Expose
    private String bannerWeb;

    @SerializedName("bgImage")
    @Expose
    private String bgImage;

    public String getBannerWeb() {
        return bannerWeb;
    }

    public String getBgImage() {
        return bgImage;
    }


    public void setBannerWeb(String bannerWeb) {
        this.bannerWeb = bannerWeb;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }
}
