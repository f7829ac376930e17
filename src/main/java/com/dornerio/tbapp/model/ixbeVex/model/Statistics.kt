/*
 * Holds a view count, read as a string from the JSON field "viewCount", defaulting to empty.
 */
package com.dornerio.tbapp.model.ixbeVex.model

import com.google.gson.annotations.SerializedName

class Statistics {
    @SerializedName("viewCount")
    var viewCount: String = ""
}
