/*
 * Moves the test pager on from the item at index, once the user asks to leave it. If that item is
 * a numerical question, its answer is re-applied and the keyboard is hidden. It then either opens
 * the next pending item in the same section or selects the current item's section tab. The
 * fragment's pendingSectionNames list and its shared view model supply all lookups.
 */
package com.dornerio.tbapp.revampedTest.fragments.test

import app.errors.NetworkUtils
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import kotlin.jvm.internal.Ref

class NextSectionNavigationAction(
    val fragment: TestTypeTestAttemptViewPagerFragment,
    val index: Int,
    val sectionName: Ref.ObjectRef<String>,
    val details: Ref.ObjectRef<QuestionDetails>
) : Function0<Unit> {
    override fun invoke() {
        // Only numerical questions need their typed answer re-applied, together with the current
        // online state, before leaving.
        if (fragment.pendingSectionNames.getOrNull(index)?.let {
                fragment.testAttemptSharedViewModel.getQuestionDetails(
                    it
                )?.isNumerical
            } == true) {
            fragment.testAttemptSharedViewModel.reapplyAnswer(
                sectionName.element,
                NetworkUtils.isOnline(fragment.context)
            )
            val activity = fragment.activity
            activity?.let { fragment.hideKeyboard(it) }
        }
        // For example, index 3 with four pending items has no next item and goes straight to the
        // tab selection below.
        if (index + 1 < fragment.pendingSectionNames.size) {
            val no =
                fragment.pendingSectionNames.getOrNull(index)?.let {
                    fragment.testAttemptSharedViewModel.getQuestionDetails(it)
                }?.sectionNumber
            val nno =
                fragment.pendingSectionNames.getOrNull(index + 1)?.let {
                    fragment.testAttemptSharedViewModel.getQuestionDetails(it)
                }?.sectionNumber
            // Two missing section numbers also compare equal, so navigation still moves to the
            // next item.
            if (no == nno) {
                val dt =
                    fragment.testAttemptSharedViewModel.getQuestionDetails(
                        fragment.pendingSectionNames.getOrNull(index + 1) ?: ""
                    )
                fragment.navigateToQuestion(
                    index + 1,
                    (details.element.sssNo == dt?.sssNo)
                )
                return
            }
        }
        val no =
            fragment.pendingSectionNames.getOrNull(index)?.let {
                fragment.testAttemptSharedViewModel.getQuestionDetails(it)
            }?.sectionNumber
        // This is reached when the next item is in another section or none exists. It selects the
        // current item's section tab, and does nothing if the number or tab is missing.
        no?.let { fragment.binding.sectionTabs.getTabAt(it)?.select() }
    }
}
