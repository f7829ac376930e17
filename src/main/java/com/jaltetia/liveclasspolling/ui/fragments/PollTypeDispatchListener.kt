/*
 * When invoked, this posts a one-shot event chosen by poll type and sets loading to true, then
 * calls f() on the summary disposable. The Long argument is ignored.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import app.common.OneShotEvent

class PollTypeDispatchListener(private val pollType: String, private val viewModel: RenriTecViewModel) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        // Each type accepts two spellings; for example, "mcq" and "livePollMcq" both post the mcq
        // options. An unlisted type matches nothing and leaves loading unchanged.
        when (pollType) {
            "mcq",
            "livePollMcq" -> {
                viewModel.mcqOptionsLiveData.postValue(OneShotEvent(viewModel.mcqOptions))
                // Loading is set with value, which applies synchronously, while the events use
                // postValue.
                viewModel.loadingLiveData.value = true
            }
            "mamcq",
            "livePollMamcq" -> {
                viewModel.mamcqOptionsLiveData.postValue(OneShotEvent(viewModel.mamcqOptions))
                viewModel.loadingLiveData.value = true
            }
            "numerical",
            "livePollNumerical" -> {
                viewModel.pollClosedLiveData.postValue(OneShotEvent(true))
                viewModel.loadingLiveData.value = true
            }
            "livePoll" -> {
                viewModel.emptyStateLiveData.postValue(OneShotEvent(true))
                viewModel.loadingLiveData.value = true
            }
        }
        // This runs for every poll type, whether matched or not.
        viewModel.summaryDisposable.f()
    }
}
