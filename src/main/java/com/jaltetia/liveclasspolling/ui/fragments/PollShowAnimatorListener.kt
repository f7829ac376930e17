/*
 * When the show animation ends, this makes the poll and question containers visible, refreshes the
 * course video, posts poll-open, and then shows the question.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.dornerio.tbapp.models.liveClassPolling.Que

class PollShowAnimatorListener(private val view: View, private val fragment: RenriTecQuestionsFragment, private val que: Que?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.VISIBLE
        fragment.binding.questionContainer?.visibility = View.VISIBLE
        fragment.refreshCourseVideoStatic()
        fragment.courseVideoSharedViewModel.postPollOpen()
        // A null question still gets the visible containers and the poll-open post; only
        // showQuestion is skipped.
        que?.let {
            fragment.showQuestion(it)
        }
    }
}
