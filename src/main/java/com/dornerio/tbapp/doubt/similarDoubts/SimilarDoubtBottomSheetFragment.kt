package com.dornerio.tbapp.doubt.similarDoubts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

/** The sheet of similar doubts for a drafted doubt; copiedFrom says where the doubt was asked. */
class SimilarDoubtBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(copiedFrom: String) = SimilarDoubtBottomSheetFragment().apply {
            arguments = Bundle().apply { putString("copied_from", copiedFrom) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
