package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The lesson screen hosted by LessonsExploreActivity; it receives the activity's extras as its
 * arguments.
 */
class LessonsExploreFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context)

    /** Called by the activity when the applied coupon is removed; this screen holds no coupon state. */
    fun onCouponRemoved() {
    }

    /** Closes every bottom sheet or dialog this screen has open, e.g. once a payment completes. */
    fun dismissBottomSheets() {
        if (!isAdded) return
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    companion object {
        fun newInstance(bundle: Bundle): LessonsExploreFragment {
            return LessonsExploreFragment().apply { arguments = bundle }
        }
    }
}
