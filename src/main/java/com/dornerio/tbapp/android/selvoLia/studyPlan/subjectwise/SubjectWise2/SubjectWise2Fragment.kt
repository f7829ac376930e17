package com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The subject-wise list of a course (second version), opened with the course and goal it shows.
 */
class SubjectWise2Fragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context)

    companion object {
        fun newInstance(
            courseId: String?,
            title: String?,
            startAny: Boolean,
            isInTestSeries: Boolean,
            hasSyllabus: Boolean,
            hasTab: Boolean?,
            isGoalCourse: Boolean,
            goalId: String?
        ): SubjectWise2Fragment {
            val bundle = Bundle()
            bundle.putString("course_id", courseId)
            bundle.putString("title", title)
            bundle.putBoolean("start_any", startAny)
            bundle.putBoolean("is_in_test_series", isInTestSeries)
            bundle.putBoolean("has_syllabus", hasSyllabus)
            hasTab?.let { bundle.putBoolean("has_tab", it) }
            bundle.putBoolean("is_goal_course", isGoalCourse)
            bundle.putString("goal_id", goalId)
            return SubjectWise2Fragment().apply { arguments = bundle }
        }
    }
}
