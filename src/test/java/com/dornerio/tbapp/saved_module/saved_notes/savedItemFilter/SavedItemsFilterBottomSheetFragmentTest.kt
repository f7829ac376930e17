/*
 * Opens SavedItemsFilterBottomSheetFragment on a bare BaseActivity with the base URL pointed at a
 * closed port, so the sheet's chapter request fails. It then posts a success into the chapter
 * result of NorraRioSharedViewModel, taken from the activity, and checks that the apply-filters
 * button becomes visible. The After hook clears the property.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SavedItemsFilterBottomSheetFragmentTest {

    @After
    fun clearBaseUrl() {
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun chaptersLoadedOnRetryCanBeApplied() {
        // A port nothing listens on: the sheet's load fails at once.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val sheet = SavedItemsFilterBottomSheetFragment.newInstance("subject-1")
        sheet.show(activity.supportFragmentManager, "SavedItemsFilterBottomSheetFragment")
        ShadowLooper.idleMainLooper()
        // The view model comes from the activity's store, and the test relies on the sheet
        // observing this same instance.
        val chapters = ViewModelProvider(activity)[NorraRioSharedViewModel::class.java].chapterListResult

        // The sheet's own chapter load fails (no server here); a later load then succeeds.
        for (i in 0 until 750) {
            if (chapters.value is RequestResult.Error) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(chapters.value is RequestResult.Error)
        // Setting the value directly stands for the later successful load, such as a retry.
        chapters.value = RequestResult.Success(mutableListOf<Any>())
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, sheet.binding.applyFiltersMb.visibility)
    }
}
