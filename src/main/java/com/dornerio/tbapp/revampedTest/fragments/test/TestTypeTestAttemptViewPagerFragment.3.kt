package com.dornerio.tbapp.revampedTest.fragments.test

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.submitResumeTest.TestAttemptDetailsConfirmationFragment
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import app.test.databinding.FragmentTestQuizBinding
import app.test.databinding.OptionalSectionBinding
import extensions.setDebouncedClickListener
import s4.c_2
import java.util.concurrent.TimeUnit

class TestTypeTestAttemptViewPagerFragment : BaseFragment() {

    lateinit var binding: FragmentTestQuizBinding

    private lateinit var countDownTimerViewModel: CountDownTimerViewModel

    private lateinit var sharedViewModel: TestAttemptSharedViewModel

    private var testDuration: Long = 0L

    private var questionIds = mutableListOf<String>()
    private var questionIds2 = mutableListOf<String>()

    private var tabSelectedListener: TabLayout.d_2? = null

    private fun updateSelectedSection() {
        val position = sharedViewModel.getCurrentQuestionPair().c().toInt()
        val subTabPosition = sharedViewModel.getCurrentQuestionPair().d().toInt()
        val questionIndex = sharedViewModel.getQuestionIndex(position, subTabPosition)

        if (binding.sectionTabs != null) {
            val selectedTab = binding.sectionTabs.getTabAt(position)
            selectedTab?.l()
            // Without a context the theme cannot be read, so a fixed dark text colour is used
            // instead.
            if (context != null) {
                val selectedColor = ThemeAttributeUtils.getColorFromTheme(
                    context,
                    com.dornerio.tbapp.resource_module.R.attr.color_textTabSelected
                )

                binding.sectionTabs.getTabAt(position)?.customView?.findViewById<TextView>(R.id.section_title_tv)
                    ?.setTextColor(selectedColor)
            } else {
                binding.sectionTabs.getTabAt(position)?.customView?.findViewById<TextView>(R.id.section_title_tv)
                    ?.setTextColor(Color.parseColor("#1E2022"))
            }
        }
        binding.testVp.setCurrentItem(questionIndex)
        // The bound check keeps selectedQuestionId unchanged when the pager index has no matching
        // id instead of throwing.
        if (questionIds2.count() > binding.testVp.currentItem) {
            sharedViewModel.selectedQuestionId = questionIds2[binding.testVp.currentItem]
        }
        // Subsection tabs follow whichever section tab is now selected, so this must run after the
        // section tab was selected above.
        setupSubSectionTabs(binding.sectionTabs.selectedTabPosition)
        selectQuestion(questionIndex)
    }

    private fun setupDrawerListener() {
        binding.toolbar.drawerMenuView.visibility = View.VISIBLE
        // Posted rather than set so it is safe off the main thread; it is posted again each time
        // the drawer opens.
        sharedViewModel.optionalEnabledLive.postValue(true)
        binding.drawerLayout.a(object : DrawerLayout.e_2 {
            override fun a(drawerView: View) {
                sharedViewModel.optionalEnabledLive.postValue(true)
            }

            override fun b(drawerView: View) {}

            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        })
    }

    private fun setCheckboxState(checkboxImg: ImageView, sectionDetails: GenericSectionDetails) {
        if (sectionDetails.isChosen) {
            checkboxImg.setImageResource(R.drawable.ic_checkbox_selected)
        } else {
            checkboxImg.setImageResource(R.drawable.ic_checkbox_unselected)
        }
    }

    private fun bindOptionalSectionCheckBox(
        tabBinding: OptionalSectionBinding,
        sectionDetails: GenericSectionDetails
    ) {
        tabBinding.optionalSectionCheckBox.visibility = View.VISIBLE
        setCheckboxState(tabBinding.optionalSectionCheckBox, sectionDetails)
        tabBinding.optionalSectionCheckBox.setDebouncedClickListener {
            toggleOptionalSection(sectionDetails)
        }
    }

    private fun setupSubSectionTabs(position: Int) {
        // Section details are looked up one-based, while tab positions are zero-based, so tab 0
        // maps to section 1.
        val sectionDetails = sharedViewModel.getSectionDetails(position + 1)
        if (sectionDetails == null || !sectionDetails.showSubSectionList) {
            binding.subSectionTabs.visibility = View.GONE
            return
        }
        //clear out previous tabs.
        binding.subSectionTabs.run {
            // The old listener is removed before the tabs are cleared and rebuilt, so rebuilding
            // does not fire selection callbacks into a listener built for a previous section.
            I(this@TestTypeTestAttemptViewPagerFragment.tabSelectedListener)
            tabSelectedListener = null
            H()
            visibility = View.VISIBLE
        }
        sectionDetails?.subsections?.forEach { tab ->
            binding.subSectionTabs.apply {
                val newTab = newTab().setText(tab.title)
                i(newTab)
            }
        }
        // A fresh listener is built for this section's subsections and attached only after all
        // tabs exist.
        createTabListener(sectionDetails)
        binding.subSectionTabs.g(tabSelectedListener)
    }

    private fun bindAttemptedCount(tabBinding: OptionalSectionBinding, sectionDetails: GenericSectionDetails) {
        with(tabBinding) {
            // Shown as attempted/maximum, e.g. 3 attempted of 5 allowed reads "3/5".
            taqCountText.text = "${sectionDetails.attemptedList.count()}/${sectionDetails.maxAttemptableCount}"
            with(taqCountCv) {
                setOnTouchListener(SectionInfoTooltipTouchListener(this, this@TestTypeTestAttemptViewPagerFragment, sectionDetails))
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupSectionTabs() {
        // With fewer than two sections the section strip is hidden, but the current question is
        // still selected and subsection tabs are still set up.
        if (sharedViewModel.sectionDetailsMap.size < 2) {
            binding.sectionTabs.visibility = View.GONE
            updateSelectedSection()
            return
        }
        // Sections are keyed 1..size; a missing key is skipped, which leaves no tab for it and
        // shifts the positions of later tabs.
        for (i in 1..sharedViewModel.sectionDetailsMap.size) {
            sharedViewModel.getSectionDetails(i)?.let { sectionDetails ->
                val tabBinding = c_2.h<OptionalSectionBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_tab_with_taq,
                    null,
                    false
                )
                val unselectedColor = ThemeAttributeUtils.getColorFromTheme(
                    context,
                    com.dornerio.tbapp.resource_module.R.attr.color_textTabUnselected
                )
                tabBinding.root.run {
                    tabBinding.sectionTitleTv.run {
                        text = sectionDetails.name
                        setTextColor(unselectedColor)
                    }
                    when (sectionDetails.hasOptionalQuestions) {
                        true -> bindAttemptedCount(tabBinding, sectionDetails)
                        false -> tabBinding.taqCountCv.visibility = View.GONE
                    }
                }
                // The checkbox is shown only when the test lets the user choose optional sections
                // and this section is one of them.
                if (sharedViewModel.testAttemptDetails.zenleLorSecInTest &&
                    sectionDetails.isOptionalSection
                ) {
                    bindOptionalSectionCheckBox(tabBinding, sectionDetails)
                }

                binding.sectionTabs.run {
                    val newTab = newTab().setCustomView(tabBinding.root)
                    i(newTab)
                }
            }
        }
        binding.sectionTabs.visibility = View.VISIBLE
        updateSelectedSection()
    }

    /**
     * Starts the section timer, or shows the resume confirmation dialog when the test is being resumed.
     */
    private fun startSectionTimer() {
        // Assumes the pager's current item is a valid index into questionIds2; an empty list or an
        // index past its end throws here, unlike updateSelectedSection which checks the count
        // first.
        val questionId = questionIds2[binding.testVp.currentItem]
        val questionDetails = sharedViewModel.getQuestionDetails(questionId)
        val totalTime = sharedViewModel.getSectionDuration(
            questionDetails?.sectionNumber ?: 0
        ) ?: 0
        val timeSpent = sharedViewModel.getRemTime()
        if (sharedViewModel.isRepoReady) {
            binding.toolbar.timerTv.text = sharedViewModel.getQuestionTag(timeSpent)
            // Percentage of section time left: with totalTime 600 and timeSpent 150, (600 - 150) *
            // 100 / 600 = 75. Integer division truncates, and a totalTime of 0 (no question
            // details or no section duration) makes this divide by zero.
            binding.toolbar.timerProgressBar.progress = (
                    ((totalTime - timeSpent) * 100) /
                            totalTime
                    )

            // show the dialog
            val fragment = TestAttemptDetailsConfirmationFragment.newInstance(
                Bundle().apply {
                    putBoolean("resuming_test", true)
                }
            )
            fragment.show(childFragmentManager, "TestAttemptDetailsConfirmationFragment")
        } else {
            testDuration = totalTime.toLong()
            // The countdown is started once per shared view model; later calls fall through to the
            // stop/resume cycle instead of starting a second timer from the current remaining
            // time.
            if (!sharedViewModel.isCountDownInitialized) {
                countDownTimerViewModel.startCountDown(
                    timeSpent.toLong(),
                    testDuration,
                    TimeUnit.SECONDS,
                    sharedViewModel.testAttemptDetails.skipDuration
                )
                sharedViewModel.isCountDownInitialized = true
            } else {
                // Runs this fragment's own stop and resume callbacks directly so whatever they do
                // to the timer happens again without restarting the countdown.
                onStop()
                onResume()
            }
        }
        binding.toolbar.timerLayout.visibility = View.VISIBLE
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            testNameTv.text = sharedViewModel.getTestNameOrDefault()
            secondaryActionView.visibility = View.GONE

            if (sharedViewModel.isLiveTest) {
                liveTestHiddenView.visibility = View.INVISIBLE
            }

            // The toolbar attempted counter is shown only for a single-section test that has
            // optional questions; multi-section tests show it per tab instead.
            if (!sharedViewModel.testAttemptDetails.hasSectionWithOptionalQuestions ||
                sharedViewModel.testAttemptDetails.sectionDetailsHashMap.size != 1
            ) {
                taqCountCvToolbar.visibility = View.GONE
                return@with
            }

            val sectionDetails = sharedViewModel.getSectionDetails(1)
            with(taqCountCvToolbar) {
                visibility = View.VISIBLE
                sectionDetails?.let {
                    taqCountTvToolbar.text = "${it.attemptedList.count()}/${it.maxAttemptableCount}"
                }
                // sectionDetails may be null here, so the nullable listener variant is used; the
                // count text is left unset in that case.
                setOnTouchListener(NullableSectionInfoTooltipTouchListener(this, sectionDetails, this@TestTypeTestAttemptViewPagerFragment))
            }
        }
    }

}
