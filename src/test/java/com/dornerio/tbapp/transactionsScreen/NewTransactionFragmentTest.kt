/*
 * Adds the transactions fragment to a BaseActivity with the base URL pointed at a port where
 * nothing listens, counts the error results its view model publishes, and triggers a refresh by
 * hand. waitFor idles the main looper up to 100 times, 50 ms apart, and fails if the condition
 * never holds.
 */
package com.dornerio.tbapp.transactionsScreen

import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A pull-to-refresh whose load fails stops the refresh spinner. */
@RunWith(RobolectricTestRunner::class)
class NewTransactionFragmentTest {

    @Before
    fun pointAtNoServer() {
        // Nothing listens on port 1, so every load fails.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:1")
    }

    @After
    fun clearServer() {
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aFailedRefreshStopsTheSpinner() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val screen = NewTransactionFragment.newInstance("")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val errors = mutableListOf<RequestResult<Any>>()
        // A new LiveData observer also receives the current value, so an error already set by the
        // initial load is counted.
        ViewModelProvider(screen)[AllTransactionsViewModel::class.java].getTransactionsResult()
            .observeForever { if (it is RequestResult.Error) errors.add(it) }
        waitFor { errors.size >= 1 }

        // The user pulls to refresh: the layout shows its spinner and calls its listener.
        val pull = screen.binding.pullToRefresh
        // Setting isRefreshing shows the spinner without a touch gesture; the listener is read
        // from the private mListener field because the layout offers no getter for it.
        pull.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { errors.size >= 2 }

        assertFalse(pull.isRefreshing)
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the load never failed")
    }
}
