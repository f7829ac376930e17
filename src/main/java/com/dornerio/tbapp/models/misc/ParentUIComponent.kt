/*
 * Describes a component by id, type and goalId, with a required sequences list and optional
 * sequencesV2 and sequencesV3 lists.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParentUIComponent
    (@SerializedName("_id") val id:String, val type: String,
     @SerializedName("sequences")val componentSequences:List<UIComponent>,@SerializedName("sequencesV2")
     val sequencesV2:List<UIComponent>?,
     @SerializedName("goalId")val goalId: String, @SerializedName("sequencesV3")
     val sequencesV3:List<UIComponent>?)
