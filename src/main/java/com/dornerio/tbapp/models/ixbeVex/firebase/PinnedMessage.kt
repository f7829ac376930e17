package com.dornerio.tbapp.models.ixbeVex.firebase

/**
 * A pinned chat message, by message id; operation is the database change that reported it
 * ("added", "changed", "removed", "moved").
 */
data class PinnedMessage(val id: String) {
    var operation: String = ""
}
