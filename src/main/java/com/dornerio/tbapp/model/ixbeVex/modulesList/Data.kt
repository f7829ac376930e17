/*
 * Gson model of a modules list response: string-keyed entities and modules plus module type names.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("entities")
    val entities: Map<String, Entity>,
    @SerializedName("moduleTypes")
    val moduleTypes: List<String>,
    @SerializedName("modules")
    val modules: Map<String, Module>
)
