/*
 * Maps the JSON key bannerOfferMobile onto bannerMobile, otherwise null.
 */
package com.dornerio.tbapp.model.course

import com.google.gson.annotations.SerializedName

class Meta {
    @SerializedName("bannerOfferMobile")
    var bannerMobile: String? = null
}
