package com.dornerio.tbapp

import de.greenrobot.event.EventBus

/**
 * Callable action that, when invoked, posts a "show_comment" DoubtEvent carrying its item over
 * EventBus.
 */
class ShowCommentAction(private val type : DoubtItemViewType) : () -> Unit {
    override fun invoke() {
        showComment()
    }

    private fun showComment() {
        EventBus.getDefault().post(DoubtEvent("show_comment", type))
    }
}
