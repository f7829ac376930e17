/*
 * Chooses the repository delete call from the bundle's type and subscribes to it on the IO
 * scheduler. Success is ignored, and a failure only prints its stack trace. Subscriptions are held
 * until the view model is cleared.
 */
package com.dornerio.tbapp.deleteDoubt

import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Deletes the doubt, answer or comment a [DeleteDoubtBundle] names, by its type.
 */
class DeleteDoubtViewModel(private val doubtsRepo: DoubtsRepo) : ViewModel() {

    private val disposables = CompositeDisposable()

    fun deleteDoubt(deleteDoubtBundle: DeleteDoubtBundle) {
        // Any type other than "doubt" or "answers" deletes a comment, and missing ids are sent as
        // empty strings.
        val request = when (deleteDoubtBundle.type) {
            "doubt" -> doubtsRepo.deleteDoubt(deleteDoubtBundle.doubtId.orEmpty())
            "answers" -> doubtsRepo.deleteAnswer(deleteDoubtBundle.doubtId.orEmpty(), deleteDoubtBundle.answerId.orEmpty())
            else -> doubtsRepo.deleteComment(deleteDoubtBundle.commentId.orEmpty())
        }
        disposables.add(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun onCleared() {
        // Disposes deletes still in flight when the screen's view model goes away.
        disposables.clear()
        super.onCleared()
    }
}
