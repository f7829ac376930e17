package com.dornerio.tbapp.models.ixbeVex.firebase

/**
 * An admin of a live class chat, by id.
 */
data class AdminId(val id: String)
