/*
 * Shows a test series summary in a bottom sheet dialog. Callers go through show(), which stores
 * the details in the arguments bundle. Once the view exists, onViewCreated reads the details back
 * and fills in the title, the test counts, the logo and the section names, two per row. Tapping
 * the header layout records an analytics click, dismisses the sheet and opens the sections screen
 * for that series id. The binding must be inflated in onCreateView before init() runs, because
 * every bind step writes through it.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion.testSeries

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.tests.testPromotion.testSeriesDetails.TestSeriesDetails
import app.databinding2.DialogTestSeriesDetailsBinding
import app.analytics.events.SelectScreenClickEvent
import ui.components.OverlapImagesKt

class TestSeriesDetailsBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: DialogTestSeriesDetailsBinding
    /**
     * Stays null when the arguments hold no parcel under the key, and then bindDetails leaves the
     * layout as inflated.
     */
    private var testSeriesDetails: TestSeriesDetails? = null

    override fun getTheme(): Int = com.dornerio.tbapp.resource_module.R.style.BottomSheetInverseColorDialogTheme

    companion object {
        /**
         * The key used here must match the one read in loadDetailsFromArguments, or the sheet
         * opens with no data.
         */
        fun show(fragmentManager: FragmentManager, testSeriesDetails: TestSeriesDetails) {
            val bundle = Bundle().apply {
                putParcelable("DetailsBundle", testSeriesDetails)
            }
            val fragment = TestSeriesDetailsBottomSheetFragment()
            fragment.arguments = bundle
            fragment.show(fragmentManager, "TestSeriesDetailsFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_test_series_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        loadDetailsFromArguments()
        bindDetails()
    }

    private fun loadDetailsFromArguments() {
        arguments?.let { args ->
            val details = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("DetailsBundle", TestSeriesDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("DetailsBundle")
            }
            // A missing parcel keeps any earlier value instead of clearing it.
            if (details != null) {
                testSeriesDetails = details
            }
        }
    }

    private fun bindDetails() {
        testSeriesDetails?.let { details ->
            loadLogo(details.testSeriesLogoUrl)
            binding.titleText.text = details.testSeriesTitle
            // Both counts are shown as plain numbers with a fixed suffix, so counts of 12 and 3
            // render as "12 Total Tests" and "3 Free Tests".
            binding.scoreText.text = "${details.totalTestCount} Total Tests"
            binding.nameText.text = "${details.freeTestCount} Free Tests"

            populateSections(details.sections)
            setupTakeTestButton(details.testSeriesId, details.testSeriesTitle)
        }
    }

    private fun loadLogo(url: String) {
        // The URL passes through ensureScheme before the image is loaded into the logo view.
        ImageUtils.loadImage(requireContext(), binding.tsLogoIv, OverlapImagesKt.ensureScheme(url))
    }

    private fun setupTakeTestButton(testSeriesId: String, testSeriesTitle: String) {
        // The click is tracked first, then the sheet is dismissed, then the sections activity
        // starts with the series id.
        binding.headerLayout.setOnClickListener {
            trackTakeFreeTestClick(testSeriesId, testSeriesTitle)
            dismiss()
            TestSeriesSectionsActivity.start(requireContext(), testSeriesId)
        }
    }

    private fun trackTakeFreeTestClick(testSeriesId: String, testSeriesTitle: String) {
        Analytics.trackEvent(
            SelectScreenClickEvent(
                SelectScreenClickEventAttributes().apply {
                    testSeriesName = testSeriesTitle
                    clickText = "TakeFreeTest"
                    category = "TakeFreeTest"
                    screen = "liveTestPromotionsPage"
                }
            ),
            context
        )
    }

    private fun populateSections(sections: List<String>) {
        val sectionsContainer = binding.testSeriesSectionStatsLl
        // Clearing first stops rows from stacking up if this runs again on the same view.
        sectionsContainer.removeAllViews()

        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With an empty list no rows are added and the container's visibility is left unchanged.
        if (sections.isNotEmpty()) {
            // Each row shows up to two sections.
            for (i in 0 until sections.size step 2) {
                val view = inflater.inflate(R.layout.test_series_details_ll_view, sectionsContainer, false)
                val sectionCountText1: TextView = view.requireViewById(R.id.test_series_section_count_tv)
                val sectionCountText2: TextView = view.requireViewById(R.id.test_series_section2_count_tv)

                if (i < sections.size) {
                    setSectionCountText(view, sections[i], sectionCountText1)
                }

                if (i + 1 < sections.size) {
                    setSectionCountText(view, sections[i + 1], sectionCountText2)
                }

                sectionsContainer.addView(view)
            }
            sectionsContainer.visibility = View.VISIBLE
        }
    }

    private fun setSectionCountText(view: View, sectionText: String, sectionCountText: TextView) {
        // Puts a bullet character and a space before the section name.
        sectionCountText.text = "\u2022 $sectionText"
    }
}
