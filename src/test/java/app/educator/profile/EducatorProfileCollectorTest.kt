/*
 * Drives EducatorProfileCollector by hand, first with a loading Success and then with an Error,
 * and checks the view model's uiStateFlow afterwards. The view model is wired from real use cases
 * and repositories. The results, however, come only from the two emissions the test makes, not
 * from a fetch.
 */
package app.educator.profile

import android.app.Application
import app.dalteVia.GetEducatorProfileBottomSheetUseCase
import app.educator.usecases.EducatorDataSource
import app.educator.usecases.FacultyProfileUseCase
import app.educator.usecases.PurchaseStateUseCase
import app.goalinfo.GetGoalInfoUseCase
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.EducatorProfileUiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/** What the educator profile sheet's state becomes as the profile fetch reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EducatorProfileCollectorTest {

    @Test
    fun anErrorWhileLoadingStopsTheLoaderAndShowsTheMessage() = runBlocking {
        val viewModel = EducatorProfileViewModel(
            GetEducatorProfileBottomSheetUseCase(
                FacultyProfileUseCase(EducatorRepository()),
                PurchaseStateUseCase(AlnoLiaPageRepo()),
                GetGoalInfoUseCase(AlnoLiaPageRepo())
            ),
            EducatorDataSource(EducatorRepository())
        )
        val collector = EducatorProfileCollector(viewModel)
        // Loading is turned on first, so the assert shows that the error turned showLoading off
        // rather than that it was never on.
        collector.emit(RequestResult.Success(EducatorProfileUiState(showLoading = true)))

        // The exception's message becomes the state's error text, "offline" here.
        collector.emit(RequestResult.Error<Any>(IOException("offline")))

        assertEquals(EducatorProfileUiState(showLoading = false, error = "offline"), viewModel.uiStateFlow.value)
    }
}
