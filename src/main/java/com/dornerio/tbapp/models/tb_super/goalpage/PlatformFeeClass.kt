/*
 * Gson model for a fee rule, with an id, a type, an aboveMinCost threshold and a list of
 * PlatformFee entries read from the JSON key "fee".
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class PlatformFeeClass(
    @SerializedName("_id")
    var id:String,
    @SerializedName("aboveMinCost")
    var aboveMinCost:Int,
    @SerializedName("fee")
    var fees:ArrayList<PlatformFee>,
    @SerializedName("type")
    var type:String,
)
