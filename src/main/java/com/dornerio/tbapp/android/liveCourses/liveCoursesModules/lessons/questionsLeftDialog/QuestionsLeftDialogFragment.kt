package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.questionsLeftDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

/** Tells a student leaving a test or quiz how many of its questions are still open. */
class QuestionsLeftDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_container, container, false)

    companion object {
        const val MODULE_NAME = "module_name"
        const val MODULE_TYPE = "module_type"
        const val QUESTIONS_LEFT = "questions_left"

        fun newInstance(params: QuestionsLeftDialogFragmentParams) = QuestionsLeftDialogFragment().apply {
            arguments = Bundle().apply {
                putString(MODULE_NAME, params.moduleName)
                putString(MODULE_TYPE, params.moduleType)
                putString(QUESTIONS_LEFT, params.questionsLeft)
            }
        }
    }
}
