/*
 * Fetches the masterclass dashboard groups as a cold Flow that emits one RequestResult per
 * collection. The remote-config dashboard flag is read when the flow is collected, not when invoke
 * is called, and is sent with the sample-user flag.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassDashboardGroupItem
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetMasterclassGroupingsUseCase(private val masterclassSeriesRepo: MasterclassSeriesRepoImpl) {

    suspend operator fun invoke(
        isSampleUser: Boolean,
    ): Flow<RequestResult<List<MasterclassDashboardGroupItem>?>> {
        return flow {
            val shouldShowGoalsBasedDashboardUi =
                RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()

            val response =
                masterclassSeriesRepo.getMasterclassGroups(
                    showMasterclassGroups = isSampleUser,
                    onLanding = shouldShowGoalsBasedDashboardUi
                )

            // success is nullable, so null counts as failure. A successful reply with no data
            // emits Success(null).
            if (response.success == true) {
                emit(RequestResult.Success(response.data?.masterclassGroups))
            } else {
                emit(RequestResult.Error(Exception("Request Failure")))
            }

        }.catch {
            // Exceptions thrown upstream, including from the remote-config lookup, become one
            // Error emission instead of reaching the collector.
            emit(RequestResult.Error(Exception(it)))
        }
    }
}
