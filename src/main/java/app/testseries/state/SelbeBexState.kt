package app.testseries.state

import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListPageModel

/**
 * State of the all-test-series page that SelbeBexListViewModel exposes: loading, the loaded page,
 * or the error the load ended with.
 */
sealed class SelbeBexState {
    object Loading : SelbeBexState()
    data class Data(val selbeBexListPageModel: SelbeBexListPageModel) : SelbeBexState()
    data class Error(val error: Throwable) : SelbeBexState()
}
