package com.dornerio.tbapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A newsletter sign-up: the student, the e-mail, and the page it was made on.
 */
@Keep
class PostNewsBody {
    @SerializedName("sid")
    var sid: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("pageId")
    var pageId: String? = null

    @SerializedName("pageType")
    var pageType: String? = null
}
