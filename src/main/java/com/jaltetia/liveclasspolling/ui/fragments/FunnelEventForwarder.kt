/*
 * Forwards every funnel attributes value it receives to funnelEventCallback on the view model it
 * was built with.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFunnelAttributes

class FunnelEventForwarder(private val viewModel: RenriTecViewModel) : Function1<LivePollFunnelAttributes, Unit> {
    override fun invoke(p1: LivePollFunnelAttributes) {
        viewModel.funnelEventCallback(p1)
    }
}
