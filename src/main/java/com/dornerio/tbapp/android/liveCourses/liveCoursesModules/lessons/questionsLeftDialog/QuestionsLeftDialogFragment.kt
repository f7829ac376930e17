/*
 * Shows the open-question count in a bottom sheet built only through newInstance, which packs the
 * module's name, type and count into the arguments bundle under the companion's keys.
 * onViewCreated reads the same keys back to fill the title and message. The count appears in both
 * texts. Resume only closes the sheet, while Exit also finishes the host activity.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.questionsLeftDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

/**
 * Tells a student leaving a test or quiz how many of its questions are still open: Resume goes back
 * to it, Exit leaves the screen that opened the sheet, as leaving with none open does.
 */
class QuestionsLeftDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_questions_left_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet was created without newInstance; a missing key
        // reads as null, and orEmpty then turns it into "" so the text shows a blank instead of
        // failing.
        val args = requireArguments()
        val questionsLeft = args.getString(QUESTIONS_LEFT).orEmpty()
        view.requireViewById<TextView>(R.id.questions_left_title_tv).text =
            getString(R.string.questions_left_title, questionsLeft)
        // The arguments go in the order count, lowercased type, name, which must match the
        // placeholders of questions_left_message; lowercasing makes a type of "Test" read as
        // "test" inside the sentence.
        view.requireViewById<TextView>(R.id.questions_left_message_tv).text = getString(
            R.string.questions_left_message, questionsLeft,
            args.getString(MODULE_TYPE).orEmpty().lowercase(), args.getString(MODULE_NAME).orEmpty()
        )
        view.requireViewById<View>(R.id.questions_left_resume_btn).setOnClickListener { dismiss() }
        view.requireViewById<View>(R.id.questions_left_exit_btn).setOnClickListener {
            dismiss()
            // activity is null once the sheet is detached, and then only the sheet closes.
            activity?.finish()
        }
    }

    companion object {
        const val MODULE_NAME = "module_name"
        const val MODULE_TYPE = "module_type"
        const val QUESTIONS_LEFT = "questions_left"

        /**
         * The keys written here must stay the ones onViewCreated reads, or the texts come out
         * blank.
         */
        fun newInstance(params: QuestionsLeftDialogFragmentParams) = QuestionsLeftDialogFragment().apply {
            arguments = Bundle().apply {
                putString(MODULE_NAME, params.moduleName)
                putString(MODULE_TYPE, params.moduleType)
                putString(QUESTIONS_LEFT, params.questionsLeft)
            }
        }
    }
}
