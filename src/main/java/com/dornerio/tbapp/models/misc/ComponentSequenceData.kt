/*
 * Maps JSON "sequence" to parent UI components and "menu" to a java.util.ArrayList of strings,
 * both nullable.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

@Keep
data class ComponentSequenceData(
    @SerializedName("sequence")
    val parentComponents: List<ParentUIComponent>?,
    @SerializedName("menu")
    val v2Menu: ArrayList<String>?
)
