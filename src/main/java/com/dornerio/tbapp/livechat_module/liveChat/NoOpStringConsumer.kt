package com.dornerio.tbapp.livechat_module.liveChat

/**
 * Used where a string callback is required but the value is unneeded.
 */
internal class NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {
        // No operation - intentionally empty to consume the string
    }
}
