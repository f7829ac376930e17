/*
 * Checks that CyroLiaSharedViewModel.removeVideo takes a saved item out of the list held in
 * cyroLiaLiveData, and that undoRemoval puts it back at its old index. The live data is seeded
 * directly with a RequestResult.Success over a mutable list and read back from the same live data
 * after each call.
 */
package app.cyrolia

import android.app.Application
import app.zalsatix.CyroLiaRepo
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.network.RequestResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Removing a saved video and undoing it from the saved-videos list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyroLiaSharedViewModelTest {

    @Test
    fun undoingARemovalPutsTheVideoBackInItsPlace() {
        val viewModel = CyroLiaSharedViewModel(CyroLiaRepo(RuntimeEnvironment.getApplication().resources))
        val first = SavedItemData(id = "v1", title = "Ratios")
        val second = SavedItemData(id = "v2", title = "Percentages")
        // Setting value directly works because Robolectric runs the test on the main thread.
        viewModel.cyroLiaLiveData.value = RequestResult.Success(mutableListOf<Any>(first, second))

        // Removing v1, the first item, leaves only v2. The second argument is an empty list.
        viewModel.removeVideo("v1", arrayListOf())
        assertEquals(listOf(second), (viewModel.cyroLiaLiveData.value as RequestResult.Success<*>).data)

        // Undo puts v1 back at index 0, ahead of v2, rather than at the end.
        viewModel.undoRemoval()
        assertEquals(listOf(first, second), (viewModel.cyroLiaLiveData.value as RequestResult.Success<*>).data)
    }
}
