/*
 * Builds the screen state for a goal as a flow. It emits a loading state first, then the goal's
 * books if they load, then the full state with purchase state and bottom sticky data. The book ids
 * come from GoalBookPIdsUseCase and are joined with commas into one BooksByPIdsUseCase call.
 * Purchase state and bottom sticky are fetched one after the other after that call. Any exception
 * thrown inside the flow ends it with RequestResult.Error.
 */
package app.branevik

import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import com.dornerio.tbapp.models.common.BookListItemCardData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.braneVik.models.BraneVikScreenUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BraneVikPageUseCase(private val getGoalBookPIdsByGoalIdUseCase: GoalBookPIdsUseCase, private val allBooksByPIdsUseCase: BooksByPIdsUseCase, private val purchaseStateUseCase: PurchaseStateUseCase, private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase) {
    suspend fun getBraneVikPage(goalId: String): Flow<RequestResult<BraneVikScreenUiState>> = flow {
        emit(RequestResult.Loading(BraneVikScreenUiState(true, null, null, null, null, null, null)))
        var materialList = listOf<BookListItemCardData?>()
        var productIds = listOf<String>()
        val goalPIdsResponse = getGoalBookPIdsByGoalIdUseCase.fetchGoalBookIds(goalId)
        val goalTitle = goalPIdsResponse?.goalTitle
        val books = goalPIdsResponse?.books
        if (books?.isNotEmpty() == true) {
            productIds = books.map { it.id }
            // All ids go into one call with limit 15 and the default page 0.
            val booksByPIds = allBooksByPIdsUseCase.fetchBooks(books.joinToString(",") { it.id }, limit = 15)
            if (booksByPIds is RequestResult.Success) {
                materialList = booksByPIds.data.orEmpty()
                emit(RequestResult.Success(BraneVikScreenUiState(false, null, goalTitle, booksByPIds.data, null, null, null)))
            }
        }
        val garriRexState = purchaseStateUseCase.getPurchaseState(goalId, false)
        val bottomSticky = getGoalBottomStickyUseCase.fetchBottomSticky(goalId)
        // This state is emitted even when the goal or book fetch failed, and then carries an empty
        // list and no ids.
        emit(RequestResult.Success(BraneVikScreenUiState(false, null, goalTitle, materialList, productIds, garriRexState, bottomSticky)))
    }.catch {
        it.printStackTrace()
        emit(RequestResult.Error(it))
    }
}
