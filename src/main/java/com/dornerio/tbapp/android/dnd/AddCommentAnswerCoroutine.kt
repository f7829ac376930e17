/*
 * Sends the text held by an AddCommentCoroutine as a comment on its doubtId through
 * repo.apiServiceOf.addComment and returns the raw DoubtResponse.
 */
package com.dornerio.tbapp.android.dnd

import com.dornerio.tbapp.doubt.DoubtResponse

class AddCommentAnswerCoroutine(private val addComment: AddCommentCoroutine) {
    suspend operator fun invoke(): DoubtResponse =
        addComment.repo.apiServiceOf.addComment(addComment.doubtId, addComment.text)
}
