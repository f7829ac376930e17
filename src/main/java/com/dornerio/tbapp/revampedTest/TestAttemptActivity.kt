/*
 * Sets up the attempt screen in a fixed order. First it copies the intent extras into the
 * activity-scoped TestAttemptSharedViewModel. Then it observes the attempt state and requests it
 * only on first creation. A successful result hides the error layout and adds the question pager
 * once under a fixed tag; an error shows the error layout. Back presses go to that pager when it
 * is present.
 */
package com.dornerio.tbapp.revampedTest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.revampedTest.fragments.test.TestTypeTestAttemptViewPagerFragment

/**
 * The test attempt screen that TestAttemptActivityHelper starts with the test's extras ("test_id",
 * "is_test", "is_quiz", ...); the option and section rows show their sheets on its fragment manager.
 * The extras fill the shared view model's attempt details, which the question pager it hosts reads.
 */
class TestAttemptActivity : BaseActivity() {

    /**
     * PAGER_TAG is used both when the pager is added and when it is looked up on success and on
     * back press, so one value serves all three. SOURCE is the source passed with the state
     * request.
     */
    companion object {
        private const val PAGER_TAG = "TestTypeTestAttemptViewPagerFragment"
        private const val SOURCE = "source_test_attempt_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_attempt_layout)
        // Scoping to the activity means fragments that ask with requireActivity() get this same
        // instance, and it outlives configuration changes.
        val viewModel = ViewModelProvider(this).get(TestAttemptSharedViewModel::class.java)
        // Runs before the observer is attached and before the state is requested, so the attempt
        // details are already filled when either happens.
        readExtras(viewModel)
        // Calls finish() directly, so this button skips the pager's back handling in
        // onBackPressed.
        findViewById<View>(R.id.return_button)?.setOnClickListener { finish() }
        // The attempt's state (time left, language, attempts completed) is loaded first; the
        // question pager, whose timer starts from it, is hosted once it has come.
        viewModel.stateDataResultLive.observe(this) { result ->
            when (result) {
                is RequestResult.Success -> {
                    findViewById<View>(R.id.error_occurred_cl)?.visibility = View.GONE
                    // The tag check stops a second pager from being added when a success arrives
                    // again. This happens after recreation, where the fragment manager has already
                    // restored the pager and LiveData hands the last result to the new observer.
                    if (supportFragmentManager.findFragmentByTag(PAGER_TAG) == null) {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.test_attempt_container, TestTypeTestAttemptViewPagerFragment.newInstance(), PAGER_TAG)
                            .commit()
                    }
                }
                is RequestResult.Error -> findViewById<View>(R.id.error_occurred_cl)?.visibility = View.VISIBLE
                else -> {}
            }
        }
        // After recreation the view model and its result survive, so the state is requested only
        // on the first creation.
        if (savedInstanceState == null) {
            viewModel.getStateData(SOURCE)
        }
    }

    private fun readExtras(viewModel: TestAttemptSharedViewModel) {
        // With no extras at all, every attempt detail keeps the view model's own defaults.
        val extras = intent.extras ?: return
        viewModel.testAttemptDetails.apply {
            // Missing string extras become "" except pdfId, testName, goalId, goalTitle,
            // groupTagID and groupTag, which stay null.
            testId = extras.getString("test_id") ?: ""
            // Only isTest and isPYPTestAccessible default to true when absent; every other boolean
            // extra defaults to false.
            isTest = extras.getBoolean("is_test", true)
            isQuiz = extras.getBoolean("is_quiz", false)
            lessonId = extras.getString("lesson_id") ?: ""
            parentId = extras.getString("parent_id") ?: ""
            parentType = extras.getString("parent_type") ?: ""
            isFromPYP = extras.getBoolean("is_from_pyp")
            isPYPPDFAvailable = extras.getBoolean("is_pdf_available")
            pdfId = extras.getString("pdf_id")
            isPYPTestAccessible = extras.getBoolean("is_pyp_test_acessible", true)
            isFromLesson = extras.getBoolean("is_from_lesson")
            isFromModuleListActivity = extras.getBoolean("is_from_module_list_activity")
            isDemo = extras.getBoolean("is_demo")
            isFromPremiumCourse = extras.getBoolean("is_from_premium_course")
            isFromMasterClass = extras.getBoolean("is_from_masterclass")
            targetId = extras.getString("targetId") ?: ""
            examName = extras.getString("examName") ?: ""
            courseId = extras.getString("course_id") ?: ""
            isFromExamScreen = extras.getBoolean("FROM_EXAM_SCREEN")
            chapterTitle = extras.getString("chapter_title") ?: ""
            label = extras.getString("label") ?: ""
            isFree = extras.getBoolean("is_free")
            tempCourseId = extras.getString("tempCourseId") ?: ""
            from = extras.getString("from") ?: ""
            category = extras.getString("category") ?: ""
            courseName = extras.getString("course_name") ?: ""
            testName = extras.getString("test_name")
            targetGroupName = extras.getString("target_group_name") ?: ""
            targetSuperGroupName = extras.getString("super_group_name") ?: ""
            endTime = extras.getString("end_time") ?: ""
            startTime = extras.getString("start_time") ?: ""
            isScholarshipTest = extras.getBoolean("is_scholarship")
            isSuper = extras.getBoolean("is_super")
            goalId = extras.getString("goal_id")
            goalTitle = extras.getString("goal_title")
            groupTagID = extras.getString("groupTagID")
            groupTag = extras.getString("groupTagName")
            isReAttemptTest = extras.getBoolean("isReAttemptTest")
            mentorshipSubtaskParams = extras.getParcelable<MentorshipSubtaskParams>("mentorshipSubtaskParams")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The pager asks to pause (or closes the screen when nothing is loaded yet).
        val pager = supportFragmentManager.findFragmentByTag(PAGER_TAG) as? TestTypeTestAttemptViewPagerFragment
        // With no pager (state not loaded yet or failed), back falls through to the default, which
        // closes the activity.
        if (pager != null) pager.handleBackPress() else super.onBackPressed()
    }
}
