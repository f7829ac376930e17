package com.dornerio.tbapp.android.onboarding.fragment

import androidx.fragment.app.Fragment

/**
 * One page of TourActivity's onboarding carousel.
 */
class Tour3Fragment : Fragment() {

    companion object FACTORY {
        fun newInstance(): Tour3Fragment = Tour3Fragment()
    }
}
