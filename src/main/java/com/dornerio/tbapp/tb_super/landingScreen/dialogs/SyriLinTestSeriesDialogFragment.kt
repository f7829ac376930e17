/*
 * Shows, as a full-screen dialog, the test series held by the activity-scoped shared view model,
 * with a button that opens the goal's purchase flow. onCreateView prepares the window and inflates
 * the layout; onViewCreated then gets the view model, binds the series if the view model returns
 * one, and wires the clicks. Binding fills in the series name and icon, titles built from
 * goalTitle, a rounded test count, and rows listing per-section test counts two at a time. Taps on
 * the logo or outside the card dismiss the dialog.
 */
package com.dornerio.tbapp.tb_super.landingScreen.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import databinding.DialogTestSeriesContentBinding
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.tb_super.R

class SyriLinTestSeriesDialogFragment : BaseDialogFragment() {

    lateinit var binding: DialogTestSeriesContentBinding
    private lateinit var viewModel: ObreDexLandingSharedViewModel

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window is configured before inflation because Android requires requestFeature to be
        // called before content is added.
        setupDialogWindow()
        binding = DataBindingUtil.inflate<DialogTestSeriesContentBinding>(inflater, R.layout.dialog_test_series_content, container, false).also {
            this.binding = it
        }
        // contentLayout is returned as the root, and its own click listener dismisses the dialog.
        return binding.contentLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initViewModel()
        loadSeries()
        initClickListeners()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(ObreDexLandingSharedViewModel::class.java)
    }

    private fun loadSeries() {
        // When the view model returns no series, the views keep their layout defaults.
        viewModel.getTestSeries()?.let { bindSeries(it) }
    }

    private fun setupDialogWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindSeries(series: TestSeries) {
        val goalTitle = viewModel.goalTitle
        binding.countText.text = series.details.name
        ImageUtils.loadImage(requireContext(), binding.tsLogoIv, ImageUtils.addHttpPrefix(series.details.icon))
        binding.titleText.text = "Included in " + goalTitle + " ZalteTia"
        // First-time visitors see "Join", others "Buy", e.g. "Join SSC ZalteTia" when
        // goalTitle is "SSC".
        val buttonTextPrefix = if (viewModel.isFirstVisit()) "Join " else "Buy "
        binding.ctaButton.text = buttonTextPrefix + goalTitle + " ZalteTia"
        var totalTestCount = series.details.totalTestCount
        val totalTestLabel = requireContext().getString(com.dornerio.tbapp.resource_module.R.string.total_test)
        // Rounds large counts down to a display tier
        if (totalTestCount > 100) {
            totalTestCount = 100
        } else if (totalTestCount > 50) {
            totalTestCount = 50
        } else if (totalTestCount > 40) {
            totalTestCount = 40
        } else if (totalTestCount > 30) {
            totalTestCount = 30
        } else if (totalTestCount > 20) {
            totalTestCount = 20
        }
        binding.subtitleText.text = "$totalTestCount+ $totalTestLabel"
        populateSectionStats(series)
    }

    @SuppressLint("SetTextI18n")
    private fun populateSectionStats(series: TestSeries) {
        binding.testSeriesSectionStatsLl.apply {
            // Clearing first keeps a second bind from duplicating rows.
            removeAllViews()
            val sections = series.details.sections
            val layoutInflater = (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            if (sections.isNotEmpty()) {
                // Each inflated row holds sections index and index + 1. For example, five sections
                // give the rows (0,1), (2,3) and (4), and the last row's second text view is left
                // as in the layout.
                for (index in 0 until sections.size step 2) {
                    val entryLayout = layoutInflater.inflate(R.layout.item_test_series_section_count, this, false).also { entryLayout ->
                        entryLayout.findViewById<TextView>(R.id.test_series_section_count_tv).let { section1 ->
                            sections[index].let {
                                setSectionCount(entryLayout, it, section1)
                            }
                        }

                        entryLayout.findViewById<TextView>(R.id.test_series_section2_count_tv).let { section2 ->
                            if (index + 1 < sections.size) {
                                sections[index + 1].let {
                                    setSectionCount(entryLayout, it, section2)
                                }
                            }
                        }
                    }
                    addView(entryLayout)
                }
                // The container is made visible only when there is at least one section.
                visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setSectionCount(entryLayout: View, section: Section, textView: TextView) {
        // Sums free and paid counts over all subsections, and null subsections give 0. For
        // example, subsections (3 free, 5 paid) and (2, 0) give "•  10 Maths" for a section named
        // Maths.
        var testCount: Int = 0
        section.subsections?.iterator().let { iterator ->
            while (iterator?.hasNext() == true) {
                iterator.next().let {
                    testCount += it.freeTestCount + it.paidTestCount
                }
            }
        }
        textView.text = "\u2022  $testCount ${section.name}"
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    }

    private fun initClickListeners() {
        binding.logoImage.setOnClickListener { dismiss() }
        binding.ctaButton.setOnClickListener {
            // Nothing happens when the fragment has no context; the purchase is opened with
            // sourceOfZeroPay set to true.
            context?.let { viewModel.openPurchase(viewModel.goalId, viewModel.goalTitle, it, sourceOfZeroPay = true) }
                ?: return@setOnClickListener
        }
        binding.contentLayout.setOnClickListener {
            dismiss()
        }
        // The card's no-op listener consumes taps on it, so only taps outside the card reach
        // contentLayout's dismiss listener.
        binding.cardView.setOnClickListener {
            return@setOnClickListener
        }
    }
}
