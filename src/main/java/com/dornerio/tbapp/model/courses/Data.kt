/*
 * Gson model that maps string-keyed entity and module objects and lists the module type names as
 * strings.
 */
package com.dornerio.tbapp.model.courses

import com.google.gson.annotations.SerializedName

data class Data (
        @SerializedName("entities")
        val entities: Map<String, Entity>,

        @SerializedName("moduleTypes")
        val moduleTypes: List<String>,

        @SerializedName("modules")
        val modules: Map<String, Module>
)
