/*
 * Wraps any funnel-attributes callback in a named class, so it can be passed wherever a function
 * from LivePollFunnelAttributes to Unit is expected.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFunnelAttributes

/**
 * Passes funnel attributes on to the given callback
 */
internal class FunnelAttributesHandler(
    private val funnelAttributesCallback: (LivePollFunnelAttributes) -> Unit
) : (LivePollFunnelAttributes) -> Unit {
    /**
     * Each call goes straight to the wrapped callback, with no filtering.
     */
    override fun invoke(it: LivePollFunnelAttributes) {
        funnelAttributesCallback(it)
    }
}
