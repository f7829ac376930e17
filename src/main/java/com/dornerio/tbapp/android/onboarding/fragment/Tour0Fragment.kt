package com.dornerio.tbapp.android.onboarding.fragment

import androidx.fragment.app.Fragment

/**
 * One page of TourActivity's onboarding carousel.
 */
class Tour0Fragment : Fragment() {

    companion object FACTORY {
        fun newInstance(): Tour0Fragment = Tour0Fragment()
    }
}
