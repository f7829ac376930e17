package com.dornerio.tbapp.model.ixbeVex.modulesList

/**
 * courseAccess defaults to false and, like lastActivityDate, is mutable so it can be set after
 * construction.
 */
data class Module(
    val default: Boolean,
    val id: String,
    val order: Int,
    val type: String,
    val name: String,
    val description: String,
    val modules: List<ModuleObject>,
    val metadata: Metadata,
    val postNote: String,
    var lastActivityDate: String,
    var courseAccess: Boolean = false,
    /** The section's module entities in full, as the purchased module list reads them. */
    var moduleEntities: List<com.dornerio.tbapp.models.stateHandling.course.response.Entity> = emptyList()
)
