/*
 * Starts test submission from the pager. It first re-applies a numerical answer for the selected
 * question and hides the keyboard. If the device is online, it opens the submit confirmation
 * bottom sheet for the current page. Otherwise it shows the no-internet dialog.
 */
package com.dornerio.tbapp.revampedTest.fragments.test

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.errors.NetworkUtils
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import com.dornerio.tbapp.revampedTest.submitResumeTest.TestAttemptDetailsConfirmationFragment

class SubmitTestAction(val fragment: TestTypeTestAttemptViewPagerFragment) : Function0<Unit> {
    override fun invoke() {
        // check if question is numerical
        val details = fragment.testAttemptSharedViewModel.getQuestionDetails(fragment.testAttemptSharedViewModel.selectedQuestionId)
        details?.let {
            // The answer is re-applied before any submit check, so the confirmation sees the
            // latest numerical input.
            if (details.isNumerical) {
                fragment.testAttemptSharedViewModel.reapplyAnswer(
                    fragment.testAttemptSharedViewModel.selectedQuestionId,
                    NetworkUtils.isOnline(fragment.context)
                )
                val activity: FragmentActivity? = fragment.activity
                activity?.let { it1 -> fragment.hideKeyboard(it1) }
            }
        }

        /** If network available*/
        if (NetworkUtils.isOnline(fragment.requireContext())) {
            // The current pager page indexes attemptedSectionNames, and that element must be a
            // String, or the index or cast fails.
            val questionDetails: QuestionDetails? = fragment
                .testAttemptSharedViewModel.getQuestionDetails(
                    fragment.attemptedSectionNames[fragment.binding.testVp.currentItem] as String
                )

            // No sheet is shown when the current page has no question details.
            if (questionDetails != null) {
                questionDetails.sectionNumber
                val bundle = Bundle()
                // The flag tells the confirmation sheet to treat this as a full test submit.
                bundle.putBoolean("submit_test", true)
                val bottomSheet = TestAttemptDetailsConfirmationFragment.newInstance(
                    bundle
                )
                val fm: FragmentManager = fragment.childFragmentManager
                bottomSheet.show(fm, "TestAttemptDetailsConfirmationFragment")
            }
        } else {
            // The false argument is passed straight to the fragment's no-internet dialog.
            fragment.showNoInternetDialog(false)
        }
    }
}
