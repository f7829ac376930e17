/*
 * Loads saved notes by calling the repository repeatedly, posting each call's state on notesResult
 * as Loading, Success or Error. It sets emptyState when the very first result has no items.
 * getSavedNotes and onNotesLoaded call each other, so one request chains further requests until
 * endReached stops them.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedNotes.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.VideoNotesRepo
import kotlinx.coroutines.launch

class SavedNotesViewModel : ViewModel() {

    private var offset = 0

    private var lastCount = 0

    /**
     * Once true, getSavedNotes does nothing, and nothing here resets it.
     */
    private var endReached = false

    val notesResult = MutableLiveData<RequestResult<Any>>()

    val emptyState = MutableLiveData<Boolean>()

    val repository = VideoNotesRepo()

    private var pageSize = 40

    fun getSavedNotes() {
        if (endReached.not()) {
            viewModelScope.launch {
                notesResult.value = RequestResult.Loading("")
                try {
                    onNotesLoaded(repository.getSavedModuleNotes(offset, pageSize) as MutableList<Any>?)
                } catch (error: Exception) {
                    notesResult.value = RequestResult.Error(error)
                }
            }
        }
    }

    // Keeps requesting while the returned list keeps growing; stops once its size no longer changes.
    private fun onNotesLoaded(notes: List<Any?>?) {
        notes?.let {
            // An empty list counts as the empty state only before any items have arrived; later,
            // an unchanged size ends paging in the next branch.
            if (it.isEmpty() && lastCount == 0) {
                emptyState.value = true
            } else if (lastCount == it.size) {
                endReached = true
            } else {
                // Offset is the size of the latest list, not a running total: a result of 25 items
                // sends offset 25 on the next call.
                offset = it.size
                lastCount = it.size
                notesResult.value = RequestResult.Success(it)
                getSavedNotes()
            }
        } ?: run {
            endReached = true
        }
    }
}
