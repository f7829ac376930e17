/*
 * When the hide animation ends, this collapses the poll view and the fragment's result views and
 * clears their text and state. It then refreshes the course video and marks the polling UI
 * inactive.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class PollResetAnimatorListener(private val view: View, private val fragment: RenriTecQuestionsFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
        // The view is left at alpha 0 as well as GONE.
        view.alpha = 0f
        // These binding views are nullable, and the safe calls skip any that are absent from the
        // current layout.
        fragment.binding.resultContainer?.visibility = View.GONE
        fragment.binding.resultHeader?.visibility = View.GONE
        fragment.resetViewState()
        fragment.clearMissedState()
        fragment.binding.resultTitle?.text = null
        fragment.binding.resultSubtitle?.text = null
        fragment.refreshCourseVideoStatic()
        fragment.setPollingUiActive(false)
    }
}
