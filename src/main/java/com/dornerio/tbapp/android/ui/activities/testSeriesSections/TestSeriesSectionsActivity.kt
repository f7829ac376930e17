/*
 * Reads the intent extras, sets the layout, builds the bundle and both view models, subscribes,
 * and only then requests the series. Every result from the sections view model is copied into the
 * shared view model as a RequestResult. A success also fills the header and enroll button, and it
 * builds the section tabs the first time only. A successful enroll hides the button.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.FragmentManagerAdapter
import app.databinding2.TestSeriesBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsSharedViewModel
import com.dornerio.tbapp.mivivo.testSeriesSections.sections.SectionFragment
import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesEnrollResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The sections of one test series, one tab a section, each a SectionFragment listing its tests;
 * opened on a section when the caller names one. The series is loaded by the sections view model
 * and handed to the tabs through the shared view model, whose result each SectionFragment reads.
 * A payment screen: the Pass Pro sheet that a locked test's "Unlock test" opens over it pays through it.
 */
class TestSeriesSectionsActivity : BasePaymentActivity() {

    /**
     * Readable from outside; the fields below are set only from the intent in onCreate.
     */
    lateinit var binding: TestSeriesBinding
    var testSeriesId: String? = null
        private set
    var sectionId: String? = null
        private set
    var sectionName: String? = null
        private set
    var subSectionId: String? = null
        private set
    private lateinit var testSeriesSectionsBundle: TestSeriesSectionsBundle
    private lateinit var viewModel: TestSeriesSectionsViewModel
    private lateinit var sharedViewModel: TestSeriesSectionsSharedViewModel
    /**
     * Stays null until the tabs are built, and also serves as the built-once flag in
     * bindTestSeries.
     */
    private var fragments: ArrayList<Fragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        testSeriesId = intent.getStringExtra(TEST_SERIES_ID)
        sectionId = intent.getStringExtra(SECTION_ID)
        sectionName = intent.getStringExtra(SECTION_NAME)
        subSectionId = intent.getStringExtra(SUB_SECTION_ID)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_series_sections)
        // A missing or empty name leaves the default title. A given name is shown until the loaded
        // series name replaces it in bindTestSeries.
        intent.getStringExtra(TEST_SERIES_NAME)?.takeIf { it.isNotEmpty() }?.let {
            title = it
            binding.testSeriesExamNameTv2.text = it
        }
        binding.backButton.setOnClickListener { onBackPressed() }
        // Only the series id (empty when missing) and sectionId come from the intent. isSuper,
        // goalId and goalTitle, later handed to each SectionFragment, are read from this bundle.
        testSeriesSectionsBundle = TestSeriesSectionsBundle(
            testSeriesId.orEmpty(), true, false, null, null, false, sectionId, null, null, null
        )
        // ViewModelProvider keeps the same instance across configuration changes, so this factory,
        // with its new TestSeriesRepo, runs only on first creation.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TestSeriesSectionsViewModel(TestSeriesRepo()) as T
        }).get(TestSeriesSectionsViewModel::class.java)
        // Scoped to this activity, so fragments that request it from the activity get this same
        // instance.
        sharedViewModel = ViewModelProvider(this).get(TestSeriesSectionsSharedViewModel::class.java)
        observe()
        viewModel.getTestSeriesResponses(testSeriesSectionsBundle)
    }

    private fun observe() {
        viewModel.testSeriesResponses.observe(this) { resource ->
            // Every result reaches the section tabs, which load their tests once the series is in.
            sharedViewModel.requestResult.value = when (resource) {
                is Resource.Loading -> RequestResult.Loading(Unit)
                is Resource.Success -> RequestResult.Success(resource.data)
                is Resource.Error -> RequestResult.Error(resource.exception)
            }
            // Only a success updates the page; Loading and Error leave the views unchanged.
            if (resource is Resource.Success) {
                (resource.data as? TestSeriesSectionsResponses)?.let(::bindTestSeries)
            }
        }
        // Only a success whose response has success true hides the button; anything else leaves it
        // visible for another try.
        viewModel.enrollResponse.observe(this) { resource ->
            if (resource is Resource.Success && (resource.data as? TestSeriesEnrollResponse)?.success == true) {
                binding.enrollInTestSeriesButton.visibility = View.GONE
            }
        }
    }

    private fun bindTestSeries(responses: TestSeriesSectionsResponses) {
        val testSeries = responses.testSeriesResponse.testSeries
        binding.testSeriesExamNameTv2.text = testSeries.details.name
        // The button shows only while the student is not enrolled.
        binding.enrollInTestSeriesButton.visibility =
            if (testSeries.studentStats.accessDetails.enrolled) View.GONE else View.VISIBLE
        // The listener is set again on each success and posts an enroll for this series' id.
        binding.enrollInTestSeriesButton.setOnClickListener { viewModel.postEnroll(testSeries.details.id) }
        // The tabs are built once; a later load only refreshes what the tabs read.
        if (fragments != null) return
        val sections = testSeries.details.sections
        // For example, freeTestCount 0 plus paidTestCount 0 shows the not-prepared state and hides
        // the tabs. fragments stays null, so a later successful load checks again.
        if (testSeries.details.freeTestCount + testSeries.details.paidTestCount <= 0 || sections.isEmpty()) {
            binding.testsNotPreparedInclude.visibility = View.VISIBLE
            binding.testSeriesTl.visibility = View.GONE
            binding.testSeriesVp.visibility = View.GONE
            return
        }
        binding.testsNotPreparedInclude.visibility = View.GONE
        // True once the student has attempted at least one test of the series.
        val isStartTestAvailable = testSeries.studentStats.testsAttempted > 0
        val pages = ArrayList<Fragment>()
        // One page per section, in section order. Each page gets its index together with the
        // series id, the selected branch and the first target's id, or empty values when those are
        // missing.
        sections.forEachIndexed { index, _ ->
            val bundle = SectionFragment.createBundle(
                index,
                testSeriesSectionsBundle.testSeriesId,
                "all",
                isStartTestAvailable,
                0,
                20,
                testSeries.studentStats.selectedBranch.orEmpty(),
                testSeries.details.target?.getOrNull(0)?.id.orEmpty()
            )
            pages.add(
                SectionFragment.newInstance(
                    bundle,
                    testSeriesSectionsBundle.isSuper,
                    testSeriesSectionsBundle.goalId,
                    testSeriesSectionsBundle.goalTitle
                )
            )
        }
        fragments = pages
        // Keeps every page alive: 4 sections give a limit of 3. A single section gives -1, the
        // pager's default, because ViewPager2 does not accept 0.
        binding.testSeriesVp.offscreenPageLimit = (pages.size - 1).takeIf { it > 0 } ?: -1
        binding.testSeriesVp.adapter = FragmentManagerAdapter(supportFragmentManager, lifecycle, pages)
        // Tab titles come from the section names by position, in the same order as the pages.
        TabLayoutMediator(binding.testSeriesTl, binding.testSeriesVp) { tab, position ->
            tab.text = sections[position].name
        }.attach()
        // Opened on a section: its tab is selected; an unknown id keeps the first tab.
        val initialTab = sections.indexOfFirst { it.id == sectionId }
        // indexOfFirst gives -1 when no id matches, and index 0 is already shown, so only a later
        // tab is selected, without animation. For example, sectionId matching the third section
        // gives 2.
        if (initialTab > 0) binding.testSeriesVp.setCurrentItem(initialTab, false)
    }

    companion object {
        const val TEST_SERIES_ID = "test_series_id"
        const val TEST_SERIES_NAME = "test_series_name"
        const val SECTION_ID = "section_id"
        const val SECTION_NAME = "section_name"
        const val SUB_SECTION_ID = "sub_section_id"

        /**
         * The defaults are empty strings, so every extra is always present, and JvmOverloads lets
         * Java callers leave trailing arguments out.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            testSeriesId: String,
            testSeriesName: String = "",
            sectionId: String = "",
            sectionName: String = "",
            subSectionId: String = ""
        ) {
            val intent = Intent(context, TestSeriesSectionsActivity::class.java)
            intent.putExtra(TEST_SERIES_ID, testSeriesId)
            intent.putExtra(TEST_SERIES_NAME, testSeriesName)
            intent.putExtra(SECTION_ID, sectionId)
            intent.putExtra(SECTION_NAME, sectionName)
            intent.putExtra(SUB_SECTION_ID, subSectionId)
            context.startActivity(intent)
        }
    }
}
