/*
 * Serves an empty FrameLayout, built in code without a layout file, as the page's view.
 * newInstance passes no arguments, so the fragment carries no state of its own.
 */
package com.dornerio.tbapp.android.ui.activities.nordarel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dornerio.tbapp.base.BaseFragment

/**
 * The explore-exams page that NordaRelActivity puts in its container.
 */
class NordaRelFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    companion object {
        fun newInstance(): NordaRelFragment = NordaRelFragment()
    }
}
