/*
 * Inflates the shared tour page layout and puts this page's title and description strings into it;
 * only the two resources distinguish it from the other tour pages.
 */
package com.dornerio.tbapp.android.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dornerio.tbapp.R

/**
 * One page of TourActivity's onboarding carousel: the opening page, what the app is for.
 */
class TourExpFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tour_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Run on each view creation, so a page rebuilt by the framework needs no arguments or
        // saved state; the !! fails at once if either id is missing.
        view.findViewById<TextView>(R.id.tour_title_tv)!!.setText(R.string.tour_exp_title)
        view.findViewById<TextView>(R.id.tour_description_tv)!!.setText(R.string.tour_exp_description)
    }

    companion object FACTORY {
        fun newInstance(): TourExpFragment = TourExpFragment()
    }
}
