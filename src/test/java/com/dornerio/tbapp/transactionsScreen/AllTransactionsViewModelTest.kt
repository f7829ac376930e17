package com.dornerio.tbapp.transactionsScreen

import android.os.Looper
import backend.BackendStandIn
import backend.DrawerEndpoints
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Paging through the student's transactions stops asking the server once a page adds nothing. */
@RunWith(RobolectricTestRunner::class)
class AllTransactionsViewModelTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn()
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replace(Regex("/+$"), ""))
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aSinglePageIsListedAndLoadingPastItsEndAsksNoMore() {
        DrawerEndpoints.of(backend).putTransaction(mapOf("_id" to "t1", "txn_id" to "TXN100", "sid" to "5f1d",
            "status" to "success", "cost" to 499.0, "createdOn" to "2026-11-02T10:00:00Z",
            "updatedOn" to "2026-11-02T10:00:00Z", "bundles" to listOf(mapOf("name" to "Bank Pass", "type" to "tbPass"))))
        val viewModel = AllTransactionsViewModel()
        val seen = mutableListOf<RequestResult<Any>>()
        // observeForever needs no lifecycle owner; each value is appended in order, so the list
        // can be counted by type.
        viewModel.getTransactionsResult().observeForever { seen.add(it) }

        // The first page, then the page after it, which adds nothing.
        for (load in 1..2) {
            viewModel.getAllTransactions("", "")
            waitForResult(seen)
        }
        val first = seen.filterIsInstance<RequestResult.Success<*>>().first().data as List<*>
        assertEquals(1, first.size)

        // waitForResult would return at once here, as the last recorded result is already a
        // Success, so the main looper is idled for a fixed half second instead.
        viewModel.getAllTransactions("", "")
        for (i in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Only the first two loads published Loading; the third added none and left the earlier
        // Success last.
        assertEquals(2, seen.count { it is RequestResult.Loading })
        assertTrue(seen.last() is RequestResult.Success)
    }

    private fun waitForResult(seen: List<RequestResult<Any>>) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (seen.isNotEmpty() && seen.last() !is RequestResult.Loading) return
            Thread.sleep(50)
        }
        throw AssertionError("no result came: $seen")
    }
}
