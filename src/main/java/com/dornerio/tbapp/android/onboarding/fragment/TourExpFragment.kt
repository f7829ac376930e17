package com.dornerio.tbapp.android.onboarding.fragment

import androidx.fragment.app.Fragment

/**
 * One page of TourActivity's onboarding carousel.
 */
class TourExpFragment : Fragment() {

    companion object FACTORY {
        fun newInstance(): TourExpFragment = TourExpFragment()
    }
}
