/*
 * Checks that the paper section fragment shows one row when the exam groups' targets arrive with
 * an empty paper list. The fragment is added to a bare AppCompat activity. The test sets the view
 * model's paper and target results directly, then polls until the list's adapter holds exactly one
 * item. Each test gets its own backend and base URL property.
 */
package com.dornerio.tbapp.pyp_submodule

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import backend.BackendStandIn
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PreviousPaperSectionFragmentTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn()
        // Points the app's network base URL at this backend, and tearDown clears it again.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun anExamGroupsTargetsShowOnAnEmptyPaperList() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because AppCompat views need an AppCompat theme when they
        // inflate.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = PreviousPaperSectionFragment.createFragment()
        // commitNow adds the fragment synchronously, so its binding exists before the view model
        // is fetched.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        // The view model is taken from the fragment's own ViewModelProvider, and its results are
        // set directly rather than loaded from the backend.
        val vm = ViewModelProvider(fragment)[PreviousYearPaperViewModel::class.java]

        // An empty paper list, set before the targets.
        vm.previousYearPaperLiveData.value = RequestResult.Success(mutableListOf<Any?>())
        // A successful targets response whose data holds an empty list.
        val targets = SuperGroupTargets_PyPResponse(null, SuperGroupTargets_PyPResponse.Data(emptyList()), null, true)
        vm.superGroupTargetsLiveData.value = RequestResult.Success(targets)

        val list = fragment.binding.pypRV.adapter as RecyclerView.Adapter<*>
        // Polls up to 100 times, about 2 s of sleeping, until the adapter holds the one expected
        // row.
        for (i in 0 until 100) {
            if (list.itemCount == 1) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(1, list.itemCount)
    }
}
