/*
 * Forwards live-poll funnel attributes to the repo's poll funnel listener; when no listener is
 * set, the event is dropped.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFunnelAttributes

internal class FunnelAttributesCallback(private val repo: RenriTecRepo) : (LivePollFunnelAttributes) -> Unit {
    override fun invoke(it: LivePollFunnelAttributes) {
        repo.pollFunnelListener?.onEvent(it)
    }
}
