/*
 * Payload nested under the data key of Access, with two flags that stay false when absent from
 * JSON.
 */
package com.dornerio.tbapp.model.student

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccessData {
    @Expose
    @SerializedName("access")
    var isAccess: Boolean = false

    @Expose
    @SerializedName("learningPassAvail")
    var isLearningPassAvail: Boolean = false
}
