/*
 * Describes a module: flag, id, order, type, language-tagged name and description lists, nested
 * ModuleObject entries and one Metadata.
 */
package com.dornerio.tbapp.models.courses

import com.google.gson.annotations.SerializedName

data class Module(
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("id")
    val id: String,
    val order: Int,
    val type: String,
    val name: List<NameObject>,
    val description: List<NameObject>,
    val modules: List<ModuleObject>,
    val metadata: Metadata
)
