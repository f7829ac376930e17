/*
 * Checks that BrariTixFragment still turns a failed coupon into its toast after being replaced,
 * put on the back stack and popped, which gives it a new view. The test takes the fragment's own
 * DraveToViewModel, pushes an error into applyCouponResult and waits for the latest toast. The
 * backend's address is set as a system property before each test and cleared after.
 */
package com.dornerio.tbapp.calnotor.braritix

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import draveto.DraveToViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The passes page still answers coupon results after coming back from the back stack with a new view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrariTixFragmentCouponObserverTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn()
        // The property is set before the fragment is built, so requests made through
        // RetrofitProvider go to this backend.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aRejectedCouponIsReportedAfterReturningFromTheBackStack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BrariTixFragment.newInstance("Dashboard")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the fragment's store holds a DraveToViewModel, so the provider on the next
        // line returns that same instance instead of creating a new one.
        waitFor { fragment.viewModelStore.keys().firstOrNull { DraveToViewModel::class.java.name in it } }
        val coupons = ViewModelProvider(fragment)[DraveToViewModel::class.java]

        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.popBackStack()
        // Clearing toasts here means only a toast shown after the return can satisfy the wait.
        ShadowToast.reset()

        // The error is set again on every poll because the restored view's observer may not be
        // attached on the first tries.
        val toast = waitFor {
            coupons.applyCouponResult.value = RequestResult.Error(IllegalStateException("Invalid coupon"))
            ShadowToast.getTextOfLatestToast()
        }
        assertEquals("Invalid coupon code applied.\nDon't worry! you can apply available coupons \uD83D\uDE42", toast)
    }

    /**
     * Up to 100 rounds of idling the main looper, checking, then sleeping 100 ms (about 10
     * seconds), returning the first non-null value.
     */
    private fun <T> waitFor(find: () -> T?): T {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("nothing came within 10 seconds")
    }
}
