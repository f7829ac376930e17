package com.dornerio.tbapp.android.onboarding.fragment

import androidx.fragment.app.Fragment

/**
 * One page of TourActivity's onboarding carousel.
 */
class Tour2Fragment : Fragment() {

    companion object FACTORY {
        fun newInstance(): Tour2Fragment = Tour2Fragment()
    }
}
