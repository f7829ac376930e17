/*
 * Turns a DashboardResult into a RequestResult posted on the view model's requestResult: success
 * data is cast to HamburgerDataResponse, and failure carries its error.
 */
package app.dashboard.viewmodel

import com.dornerio.tbapp.models.dashboard.hamburger.HamburgerDataResponse
import com.dornerio.tbapp.network.RequestResult
import results.DashboardResult

class HamburgerDataObserver(private val viewModel: DashboardViewModel) :
        (DashboardResult) -> Unit {
        override fun invoke(result: DashboardResult) {
            // postValue lets this observer be invoked off the main thread.
            when (result) {
                is DashboardResult.Success -> viewModel.requestResult.postValue(
                    RequestResult.Success(result.data as HamburgerDataResponse)
                )
                is DashboardResult.Failure -> viewModel.requestResult.postValue(
                    RequestResult.Error(result.error)
                )
            }
        }
    }
