package com.dornerio.tbapp.revampedTest.fragments.test

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.errors.NetworkUtils
import app.test.databinding.FragmentTestQuizBinding
import app.testAttempt.TestAttemptAdapter
import viewutils.click
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_question.CalculatorController
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.pauseTest.PauseTestFragment
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.chooseLanguage.ChooseLanguageBottomSheetFragment

/**
 * Pager screen for attempting a test, with toolbar actions for language, calculator, pause and
 * section navigation.
 */
class TestTypeTestAttemptViewPagerFragment : BaseFragment() {


    lateinit var binding: FragmentTestQuizBinding
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    private lateinit var countDownTimerViewModel: CountDownTimerViewModel
    private var testStartTime: Long = 0
    private var isPaused: Boolean = false


    private var layoutManager: LinearLayoutManager? = null
    private var adapter: TestAttemptAdapter? = null
    private var isSubmitted: Boolean = false


    private var questionIds: List<String> = ArrayList<String>()
    private var allQuestionIds: List<String> = ArrayList<String>()
    private var isFirstLoad: Boolean = true
    private var isNavigationEnabled: Boolean = true

    companion object Factory {
        fun newInstance(
        ): TestTypeTestAttemptViewPagerFragment {
            return TestTypeTestAttemptViewPagerFragment()
        }
    }

    /**
     * Requires testAttemptSharedViewModel and binding to be initialised before it is called.
     */
    fun setupLanguageIcon() {
        // More than two languages opens a chooser sheet, exactly two toggles directly, and fewer
        // hides the icon.
        if (testAttemptSharedViewModel.getTestLanguages().size > 2) {
            binding.toolbar.changeLangIcon.visibility = View.VISIBLE
            binding.toolbar.changeLangIcon.click {
                if (NetworkUtils.isOnline(requireContext())) {
                    val bundle = Bundle().apply {
                        putStringArrayList(
                            "LanguageInfo",
                            testAttemptSharedViewModel.getTestLanguages() as ArrayList<String>
                        )
                        putString("SelectedLanguage", testAttemptSharedViewModel.getTestName())
                        putBoolean("HideNavigation", false)
                    }

                    ChooseLanguageBottomSheetFragment.newInstance(bundle)
                        .show(childFragmentManager, "ChooseLanguageBottomSheetFragment")

                } else {
                    showNoInternetDialog(true)
                }
            }
        } else if (testAttemptSharedViewModel.getTestLanguages().size == 2) {
            binding.toolbar.changeLangIcon.visibility = View.VISIBLE
            binding.toolbar.changeLangIcon.click {
                if (NetworkUtils.isOnline(requireContext())) {
                    // With two languages, switch to the one that is not currently selected
                    for (index in 0 until testAttemptSharedViewModel.getTestLanguages().size) {
                        // A null current language matches no entry, so the first language in the
                        // list gets selected.
                        if (testAttemptSharedViewModel.getTestLanguages()[index] != (testAttemptSharedViewModel.getTestNameLive().value
                                ?: "NullLang")
                        ) {
                            // Only the first non-matching language is applied, then the loop
                            // stops, so one click changes the language exactly once.
                            testAttemptSharedViewModel.getTestNameLive().value =
                                testAttemptSharedViewModel.getTestLanguages()[index]
                            // The selection is cleared after each direct switch, so observers see
                            // it as a fresh change rather than a chooser pick.
                            testAttemptSharedViewModel.getLangSelectedLive().value = null
                            break
                        }
                    }
                } else {
                    showNoInternetDialog(true)
                }
            }
        } else {
            binding.toolbar.changeLangIcon.visibility = View.GONE
        }
    }

    fun setupToolbarActions() {
        binding.toolbar.calculatorIcon.click {
            // A new controller is built on every tap, so the mode is reset from the view model
            // each time the calculator opens.
            CalculatorController(binding.calculatorView, requireContext()).apply {
                initViews()
                if (testAttemptSharedViewModel.getShowNormalCalculator()) {
                    setBasicMode(true)
                }
                binding.calculatorView.visibility = View.VISIBLE
            }
        }

        binding.toolbar.sideNavigationIv.click {
            // The optional flag is set before the drawer opens, so its contents can reflect it
            // when shown.
            testAttemptSharedViewModel.getOptionalEnabledLive().value = true
            binding.drawerLayout.openDrawer(Gravity.END)
        }

        // When the questions flag is set, the pager stays on the current page; otherwise it moves
        // on by one.
        binding.markNextMb.click {
            if (testAttemptSharedViewModel.getQuestionsFlagLive().value == true) {
                (testAttemptSharedViewModel.getSelectedLangLive() as MutableLiveData<String>).value =
                    getPendingSectionNames(this)[binding.testVp.currentItem]
            } else {
                (testAttemptSharedViewModel.getSelectedLangLive() as MutableLiveData<String>).value =
                    getPendingSectionNames(this)[binding.testVp.currentItem]
                binding.testVp.currentItem = binding.testVp.currentItem + 1
            }
        }

        binding.saveNextMb.click {
            val question =
                testAttemptSharedViewModel.getQuestionDetails(testAttemptSharedViewModel.getSelectedQuestionId())
            // Numerical answers are reapplied before leaving the page, and the keyboard is closed,
            // so typed input is not lost.
            if (question?.isNumerical() == true) {
                testAttemptSharedViewModel.reapplyAnswer(
                    testAttemptSharedViewModel.getSelectedQuestionId(),
                    NetworkUtils.isOnline(context)
                )
                activity?.apply {
                    hideKeyboard(this)
                }
            }
            // Advancing happens for every question type, after any reapply above.
            binding.testVp.currentItem = binding.testVp.currentItem + 1
        }

        binding.clear.click {
            (testAttemptSharedViewModel.getErrorMessageLive() as MutableLiveData<String>).value =
                getPendingSectionNames(this)[binding.testVp.currentItem]
        }

        binding.toolbar.pauseIv.click {
            // Guards against clicks arriving after detach, where requireContext() would throw.
            if (isAdded && context != null) {
                if (NetworkUtils.isOnline(requireContext())) {
                    // If no question details are found, the pause sheet is not shown and nothing
                    // else happens.
                    testAttemptSharedViewModel.getQuestionDetails(getAttemptedSectionNames(this)[binding.testVp.currentItem])?.let {
                        PauseTestFragment.newInstance(
                            it.sectionNumber,
                            false
                        ).show(childFragmentManager, "PauseTestFragment")
                    }
                } else {
                    showNoInternetDialog(true)
                }
            }
        }

        binding.toolbar.progressPb.click {
            // Live tests ignore progress-bar taps, so only non-live tests can pause from here.
            if (!testAttemptSharedViewModel.isLiveTest()) {
                if (NetworkUtils.isOnline(requireContext())) {
                    testAttemptSharedViewModel.getQuestionDetails(getAttemptedSectionNames(this)[binding.testVp.currentItem])?.let {
                        PauseTestFragment.newInstance(
                            it.sectionNumber,
                            false
                        ).show(childFragmentManager, "PauseTestFragment")
                    }
                } else {
                    showNoInternetDialog(true)
                }
            }
        }

        binding.backMb.click {
            // The current section is synced before it is marked finished; with no current section,
            // only the finish call runs.
            getCurrentSection()?.let { section ->
                invokeSyncAttempted(this, mutableListOf(section))
            }
            invokeSectionFinished(this)
        }

        binding.resetMb.click {
            // While skip time is active, the first tap only shows the warning and clears the flag;
            // a later tap posts the reset.
            if (isSkipTimeActive(this)) {
                binding.resetOtherOptSecResponsesWarningSv.visibility = View.VISIBLE
                binding.alertResetOtherOptSecResponsesWarningCl.visibility = View.GONE
                setSkipTimeActive(this, false)
            } else {
                getCurrentSection()?.let {
                    testAttemptSharedViewModel.postOptionalSectionResponse(it, true)
                }
            }
        }
    }



}
