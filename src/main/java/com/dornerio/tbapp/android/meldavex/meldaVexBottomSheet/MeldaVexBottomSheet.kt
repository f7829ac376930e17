package com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesFragment
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

/**
 * The pass sheet the screens open to offer a pass. Callers put a MeldaVexBottomSheetBundle in its
 * arguments under bundleKey and show it under tagName; the sheet hosts the passes page with those
 * arguments, which reads the bundle for the coupon it offers (_for, item type and id).
 */
class MeldaVexBottomSheet : BaseBottomSheetDialogFragment() {

    /** What the sheet reports to its host: true while its page loads, and a coupon code entered in it. */
    val pageLoadingLiveData = MutableLiveData<Boolean>()
    val titleLiveData = MutableLiveData<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, PassesFragment.newInstance(arguments, false))
                .commitNow()
        }
    }

    companion object {
        @JvmField
        val bundleKey = "melda_vex_bottom_sheet_bundle"
        val tagName = "MeldaVexBottomSheet"

        fun newInstance(args: Bundle?): MeldaVexBottomSheet =
            MeldaVexBottomSheet().apply { arguments = args }

        fun getBundleKey(): String = bundleKey

        /** The arguments' key for whether the sheet offers pass pro (talneVik) beside the passes. */
        fun getShowTalneVikKey(): String = "show_talne_vik"
    }
}
