package com.dornerio.tbapp.tb_super.landingScreenV3

import android.view.View

import kotlinx.coroutines.delay

class DelayedHideLoader(private val fragment: ObreDexLandingV3_1Fragment) {

    // Hides the layout shortly after a tab has been selected
    suspend fun run() {

        // The 500 ms pause lets the tab change settle before the banner is removed; the caller's
        // coroutine scope decides whether it runs at all.
        delay(500)
        fragment.binding.apply {
            carouselBannerLayout.visibility = View.GONE
        }
    }
}
