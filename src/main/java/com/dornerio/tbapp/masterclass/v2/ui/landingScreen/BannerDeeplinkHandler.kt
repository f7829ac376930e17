/*
 * Forwards a banner click to the deeplink callback after recording the click, so one object can
 * serve as a (params, banner) click listener.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import com.dornerio.tbapp.android.carousel.AppBanner
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import masterclass.landing.MasterclassLandingViewModel

private class BannerDeeplinkHandler(
    private val viewModel: MasterclassLandingViewModel,
    private val onDeeplink: (SuperPitchDeeplinkParams) -> Unit
) : Function2<SuperPitchDeeplinkParams, AppBanner, Unit> {
    override fun invoke(
        deeplinkParams: SuperPitchDeeplinkParams,
        bannerItem: AppBanner
    ) {
        // The banner is used only for click tracking. Tracking runs before navigation starts.
        viewModel.trackBannerClicked(bannerItem)
        onDeeplink(deeplinkParams)
    }

}
