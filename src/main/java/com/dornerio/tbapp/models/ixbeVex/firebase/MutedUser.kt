package com.dornerio.tbapp.models.ixbeVex.firebase

/**
 * A user muted in a chat, by id; operation is the database change that reported it ("added",
 * "changed", "removed").
 */
data class MutedUser(val id: String) {
    var operation: String = ""
}
