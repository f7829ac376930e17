/*
 * Robolectric test that starting a UPI intent payment for a product paid in instalments asks to
 * pay the first unpaid one. An OkHttp interceptor records the paymentsEmi query parameter of the
 * outgoing request and then throws. HyperServices is initiated with a callback that does nothing,
 * and the view model's isHyperInitiated flag is set to true by reflection. A purchase with one
 * paid and one unpaid instalment is posted before the UPI flow starts. The recorded value must be
 * the unpaid instalment's id.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import android.app.Application
import app.config.AppPreferences
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.payment.instalment.Instalment
import com.dornerio.tbapp.repo.repositories.payment.AllPaymentsRepo
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.TestInterceptors

/** The order a UPI payment creates for a product paid in instalments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllPaymentsViewModelInstalmentOrderTest {

    @After
    fun takeOffStandIn() = TestInterceptors.removeAll()

    @Test
    fun theOrderAsksToPayTheFirstUnpaidInstalment() {
        val sentInstalments = LinkedBlockingQueue<String>()
        // Stands in for POST api/v2/payment/log: keeps the instalments the order asks to pay, then fails.
        TestInterceptors.add(Interceptor { chain ->
            sentInstalments.add(chain.request().url.queryParameter("paymentsEmi") ?: "")
            throw IOException("order stand-in")
        })
        // Built only for its side effect; the instance itself is discarded.
        AppPreferences(RuntimeEnvironment.getApplication())
        val hyper = HyperServices(null, null)
        hyper.initiate(JSONObject(), object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(data: JSONObject?, handler: JuspayResponseHandler?) {}
        })
        val model = AllPaymentsViewModel(AllPaymentsRepo(), hyper)
        // Sets the private field by reflection; getDeclaredField throws NoSuchFieldException if
        // the field is renamed.
        AllPaymentsViewModel::class.java.getDeclaredField("isHyperInitiated")
            .apply { isAccessible = true }.setBoolean(model, true)
        // inst-1 is paid and inst-2 is unpaid, so the order should name inst-2.
        model.toPurchaseModelLiveData.value = ToPurchaseModel("course-1", "course", "course", "Polity", 900, 1200,
            valbeMexInstallments = listOf(Instalment("inst-1", status = "paid"), Instalment("inst-2", status = "unpaid")))

        model.startUPIIntentProcessAction("upi", "", "")

        // poll waits up to 10 s for the request thread and returns null on timeout, which makes
        // the assertion fail with null.
        assertEquals("inst-2", sentInstalments.poll(10, TimeUnit.SECONDS))
    }
}
