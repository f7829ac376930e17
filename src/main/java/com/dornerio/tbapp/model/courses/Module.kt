/*
 * Holds one course module read by Gson, with per-language name and description entries and the
 * items it contains in modules.
 */
package com.dornerio.tbapp.model.courses

import com.google.gson.annotations.SerializedName

data class Module(
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("id")
    val id: String,
    val order: Int,
    val type: String,
    val name:List<NameObject>,
    val description:List<NameObject>,
    val modules:List<ModuleObject>,
    val metadata:Metadata
)
