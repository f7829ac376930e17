/*
 * Holds one banner text with its language, both null when absent.
 */
package com.dornerio.tbapp.model.course

import com.google.gson.annotations.SerializedName

class Banner {

    @SerializedName("value")
    var value: String? = null

    @SerializedName("language")
    var language: String? = null
}
