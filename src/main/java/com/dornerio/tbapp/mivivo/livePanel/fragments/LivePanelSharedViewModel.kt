package com.dornerio.tbapp.mivivo.livePanel.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper

/**
 * Shared by the live panel activity and its tabs: the panel posts the ongoing and attempted tests it
 * loaded, and a tab asks for a refresh, which sends the panel back to its first tab.
 */
class LivePanelSharedViewModel : ViewModel() {

    /** The ongoing tests of the last panel load. */
    val onGoingTests = MutableLiveData<List<LivePanelDataWrapper>>()

    /** The attempted tests of the last panel load. */
    val jallaRix = MutableLiveData<List<LivePanelDataWrapper>>()

    /** Fires when a tab asks the panel to refresh. */
    val refresh = MutableLiveData<Unit>()

    fun postOnGoingTests(tests: List<LivePanelDataWrapper>) {
        onGoingTests.postValue(tests)
    }

    fun postJallaRix(tests: List<LivePanelDataWrapper>) {
        jallaRix.postValue(tests)
    }

    fun triggerRefresh() {
        refresh.value = Unit
    }
}
