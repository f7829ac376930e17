/*
 * Handles each countdown tick: it posts (durationMs minus tick) in whole seconds paired with the
 * tick as an Int, and on one tick it also calls the view model's result steps.
 */
package com.jaltetia.liveclasspolling.ui.fragments

class CountdownTickListener(private val durationMs: Long, private val viewModel: RenriTecViewModel) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        val durationInSeconds = p1.toInt()
        // Only an exact match enters here. With durationMs 30000 this fires on tick 29000, and a
        // tick stream that skips that value never reaches this branch.
        if (p1 == durationMs - 1000) {
            viewModel.countdownDisposable.f()
            viewModel.showResultLiveData.postValue(true)
            viewModel.fetchCurrentSummaryFor()
            viewModel.dispatchQuestionTypeFor()
        }
        // With durationMs 30000, tick 10000 posts (20, 10000).
        viewModel.countdownResultLiveData.postValue((durationMs - p1) / 1000 to durationInSeconds)
    }
}
