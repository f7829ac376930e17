/*
 * Handles a tap on an optional section. An unchosen section is posted as a response directly when
 * no sibling is chosen, or first prompts a reset. An already chosen section prompts for
 * submission.
 */
package com.dornerio.tbapp.revampedTest.fragments.test

import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails

class SectionToggleAction(val details: GenericSectionDetails, val fragment: TestTypeTestAttemptViewPagerFragment) :
    Function0<Unit> {
    override fun invoke() {
        if (!details.isChosen) {
            if (!fragment.testAttemptSharedViewModel.isAnySiblingSectionChosen(details)) {
                fragment.testAttemptSharedViewModel.postOptionalSectionResponse(details, false)
            } else {
                (fragment).showResetSectionPrompt(details)
            }
        } else {
            (fragment).showSubmitSectionPrompt(details)
        }
    }
}
