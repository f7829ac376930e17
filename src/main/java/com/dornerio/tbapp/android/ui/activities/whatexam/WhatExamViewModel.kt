/*
 * Loads suggested targets and removes one on request, handing each outcome as a Resource wrapper
 * to one of two LiveData fields that WhatExamFragment observes. Both network calls go through a
 * single WhatExamRepo and run in viewModelScope. Exceptions are caught and turned into
 * Resource.Error rather than escaping the coroutine.
 */
package com.dornerio.tbapp.android.ui.activities.whatexam

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dornerio.tbapp.android.ui.activities.whatexam.model.RemoveSuggestionResult
import com.dornerio.tbapp.android.ui.activities.whatexam.model.SuggestedTargetsResponse2
import com.dornerio.tbapp.android.ui.activities.whatexam.model.WhatExamCardClickEvent
import com.dornerio.tbapp.android.ui.activities.whatexam.repo.WhatExamRepo
import com.dornerio.tbapp.network.Resource

import kotlinx.coroutines.launch

class WhatExamViewModel : ViewModel() {

    val repo = WhatExamRepo()


    var suggestedTargets = MutableLiveData<Resource<Any>>()

    var removeResult = MutableLiveData<Resource<Any>>()

    private fun onRemoveSuggestion(result: RemoveSuggestionResult) {
        removeResult.n(Resource.Success(result))
    }

    /**
     * Only response.data is wrapped, and that is the value the fragment later casts to ArrayList.
     */
    private fun onSuggestedTargets(response: SuggestedTargetsResponse2) {
        suggestedTargets.n(Resource.Success(response.data))
        Log.d("Succcesss ", suggestedTargets.toString() )

    }

    fun getSuggestedTargets() {
        // Loading is set before the coroutine starts, so it comes before the Success or Error for
        // this call.
        suggestedTargets.n(Resource.Loading("loading"))

        viewModelScope.launch {
            try {
                repo.getSuggestedTargetResponse().let {
                    onSuggestedTargets(it)
                }
            } catch (e: Exception) {
                suggestedTargets.n(Resource.Error(e))

            }
        }

    }

    /**
     * Failures are logged and posted to removeResult as Error, so the card stays and the
     * fragment is told.
     */
    fun removeSuggestion(ids: String, event: WhatExamCardClickEvent) {
        viewModelScope.launch {
            try {
                // The event travels with the response so the fragment removes the card at the
                // position from the original click. Unlike getSuggestedTargets, no Loading state
                // is set first.
                repo.removeSuggestedTarget(ids).let {
                    onRemoveSuggestion(RemoveSuggestionResult(it, event))
                }
            } catch (e: Exception) {
                Log.d("Error while removing ", "Error")
                removeResult.n(Resource.Error(e))

            }
        }

    }

}
