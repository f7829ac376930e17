package com.dornerio.tbapp.models.ixbeVex.firebase

/**
 * A chat room's settings as the realtime database holds them: whether chat is disabled, and the
 * time (epoch millis) until which that setting overrides the default.
 */
data class ChatInfo(
    var disableChat: Boolean? = null,
    var chatDisableOverrideAt: Long? = null
)
