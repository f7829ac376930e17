package com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

/**
 * The pass sheet the screens open to offer a pass. Callers put a MeldaVexBottomSheetBundle in its
 * arguments under bundleKey and show it under tagName.
 */
class MeldaVexBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    companion object {
        val bundleKey = "melda_vex_bottom_sheet_bundle"
        val tagName = "MeldaVexBottomSheet"

        fun newInstance(args: Bundle?): MeldaVexBottomSheet =
            MeldaVexBottomSheet().apply { arguments = args }
    }
}
