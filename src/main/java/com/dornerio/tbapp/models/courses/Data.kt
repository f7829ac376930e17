/*
 * Course payload parsed by Gson: entities and modules arrive as string-keyed maps, and moduleTypes
 * is a plain string list.
 */
package com.dornerio.tbapp.models.courses

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("entities")
        val entities: Map<String, Entity>,
        @SerializedName("moduleTypes")
        val moduleTypes: List<String>,
        @SerializedName("modules")
        val modules: Map<String, Module>
)
