package com.dornerio.tbapp.models.ixbeVex.firebase

/**
 * A participant of a live class chat, by student id.
 */
data class UserId(val id: String)
