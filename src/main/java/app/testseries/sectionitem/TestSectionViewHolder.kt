package app.testseries.sectionitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.SectionRepo
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import listeners.JallaRixListener
import reattempt.AttemptedTestsListener
import section.viewmodel.SectionViewModel
import testattempt.TestAttemptParams
import testseries.databinding.CourseDetailsBinding
import com.dornerio.tbapp.mivivo_module.R as TestSeriesModuleR
import com.dornerio.tbapp.resource_module.R as ResR

/**
 * A test row of a test series section: its title, info line, free tag and the call to action that
 * TestSeriesUtil.updateCta chose for it (start, resume, unlock, view results, or none when -1).
 * Its view type is its row layout (`test_series_section_item_test`), which the lists' spacing
 * decoration reads.
 */
class TestSectionViewHolder(
    val context: Context,
    val binding: CourseDetailsBinding,
    val viewModel: SectionViewModel?,
    val sectionRepo: SectionRepo?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The row as the search results bind it: a test or quiz found by search, on the screen named
     * [screenName]; a submitted test's reattempt goes through the search view model's own
     * reattempt flow, so no reattempt listener is handed on.
     */
    fun bind(item: Any, position: Int, screenName: String, listener: AttemptedTestsListener?) {
        listener?.setReattemptFrom(screenName)
        bindTest(item, position, false, null, null, screenName, null)
    }

    /**
     * The row as the quiz lists bind it: a quiz comes with no call to action worked out, so it is
     * worked out here from the quiz's state; [source] names the screen.
     */
    fun bind(item: Any, position: Int, showDetails: Boolean, source: String) {
        (item as? TestSeriesSectionTest)?.let { TestSeriesUtil.Companion().updateCta(it) }
        bind(item, position, screenName = source, listener = null)
    }

    /**
     * The item is a TestSeriesSectionTest, or a suggested test (WelnoLor) carrying one; anything
     * else leaves the row as it was.
     */
    fun bindTest(
        item: Any,
        position: Int,
        isSuper: Boolean,
        goalId: String?,
        goalTitle: String?,
        screenName: String,
        jallaRixListener: JallaRixListener?
    ) {
        val test = (item as? TestSeriesSectionTest) ?: (item as? WelnoLor)?.testSeriesSectionTest ?: return
        test.position = position
        binding.testSeriesSectionTestTitleTv.text = test.title
        binding.testSeriesTestInfoTv.text = test.testInfo.orEmpty()
        binding.freeTestTv.visibility = if (test.isFree) View.VISIBLE else View.GONE
        if (test.isFree) binding.freeTestTv.text = context.getString(ResR.string.free_uppercase)
        bindCta(test, isSuper, goalId, goalTitle)
        bindReattempt(test, jallaRixListener)
    }

    private fun bindCta(test: TestSeriesSectionTest, isSuper: Boolean, goalId: String?, goalTitle: String?) {
        val cta = test.cta
        // -1 means the test offers no action now (not yet available, or expired); 0 means none was
        // worked out for it (a test as the search found it).
        if (cta == -1 || cta == 0) {
            binding.startTestBtn.visibility = View.GONE
            binding.startTestBtn.setOnClickListener(null)
            return
        }
        binding.startTestBtn.visibility = View.VISIBLE
        binding.startTestBtn.text = context.getString(cta)
        binding.startTestBtn.setOnClickListener {
            when (cta) {
                ResR.string.start_test, ResR.string.resume_test, ResR.string.start_now -> startTest(test, false, isSuper, goalId, goalTitle)
                ResR.string.start_quiz, ResR.string.resume_quiz -> startTest(test, true, isSuper, goalId, goalTitle)
                // A locked test stays locked: its button opens the pass pitch, never the test.
                ResR.string.unlock_test, ResR.string.unlock -> BaseTestSeriesModule.sendTriple(
                    Triple(
                        context,
                        TalneVikBottomSheetBundle(null, "Individual Test Series", "Individual Test Series - Unlock Test", null),
                        BaseTestSeriesModule.StartTarget.START_PASS_PRO_BOTTOM_SHEET
                    )
                )
                ResR.string.view_results, ResR.string.check_status -> BaseTestSeriesModule.sendTriple(
                    Triple(context, test.id, BaseTestSeriesModule.StartTarget.START_TEST_ANALYSIS_ACTIVITY)
                )
            }
        }
    }

    private fun startTest(test: TestSeriesSectionTest, isQuiz: Boolean, isSuper: Boolean, goalId: String?, goalTitle: String?) {
        TestAttemptActivityHelper.startTestAttempt(
            context,
            TestAttemptParams(
                testId = test.id,
                isTest = !isQuiz,
                isQuiz = isQuiz,
                testName = test.title,
                startTime = test.startTime,
                endTime = test.endTime,
                isScholarship = test.isScholarship,
                isSuper = isSuper,
                goalId = goalId,
                goalTitle = goalTitle,
                preventStartPopup = test.preventStartTestPopupData,
                isFree = test.isFree
            )
        )
    }

    /** A submitted test that may be taken again offers a reattempt, which the listener handles. */
    private fun bindReattempt(test: TestSeriesSectionTest, jallaRixListener: JallaRixListener?) {
        val canReattempt = test.submittedTest != null && test.isReattemptable == true && jallaRixListener != null
        binding.reattemptTv.visibility = if (canReattempt) View.VISIBLE else View.GONE
        binding.reattemptIv.visibility = if (canReattempt) View.VISIBLE else View.GONE
        binding.reattemptTv.setOnClickListener {
            jallaRixListener?.onReattempt(
                test.title, test.id, test.isFree, test.questionCount, test.totalMark.toInt(), false,
                test.preventStartTestPopupDataForReattempt, "", test.reattemptPurchaseInfo.orEmpty()
            )
        }
    }

    companion object {
        fun getViewType(): Int = R.layout.test_series_section_item_test

        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewModel: SectionViewModel?,
            sectionRepo: SectionRepo?
        ): TestSectionViewHolder {
            val binding = DataBindingUtil.inflate<CourseDetailsBinding>(
                inflater, TestSeriesModuleR.layout.test_series_section_item_test, parent, false
            )
            return TestSectionViewHolder(context, binding, viewModel, sectionRepo)
        }
    }
}
