package com.dornerio.tbapp.android.common.state

/**
 * A screen's load state ("loading", "loaded", "network_failed_state", "request_failed_state"),
 * with the message of a failed request where there is one.
 */
class TaskState(val state: String) {
    var message: String? = null

    constructor(message: String, state: String) : this(state) {
        this.message = message
    }
}
