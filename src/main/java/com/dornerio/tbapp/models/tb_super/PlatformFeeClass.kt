/*
 * Maps the JSON platformFee integer onto one Gson-deserialized field.
 */
package com.dornerio.tbapp.models.tb_super

import com.google.gson.annotations.SerializedName

data class PlatformFeeClass(
    @SerializedName("platformFee")
    var platformFee:Int
)
