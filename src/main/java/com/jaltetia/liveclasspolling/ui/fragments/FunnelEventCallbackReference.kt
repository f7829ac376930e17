/*
 * Function object that hands each LivePollFunnelAttributes value unchanged to the view model's
 * funnelEventCallback.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFunnelAttributes

class FunnelEventCallbackReference(private val viewModel: RenriTecViewModel) : Function1<LivePollFunnelAttributes, Unit> {
    override fun invoke(p1: LivePollFunnelAttributes) {
        viewModel.funnelEventCallback(p1)
    }
}
