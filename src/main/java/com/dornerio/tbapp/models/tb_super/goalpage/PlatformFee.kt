/*
 * Describes one fee entry parsed by Gson: its type, product type and integer value.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.google.gson.annotations.SerializedName

data class PlatformFee (
    @SerializedName("type")
    var type:String,
    @SerializedName("productType")
    var productType:String,
    @SerializedName("value")
    var value:Int,
)
