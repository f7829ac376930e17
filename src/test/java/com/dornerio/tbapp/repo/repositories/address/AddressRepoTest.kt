/*
 * Runs AddressRepo over HTTP against BackendStandIn. The base URL is passed to RetrofitProvider
 * through a system property, and an interceptor adds a fixed bearer token. The test checks that
 * the profile values saved in AppPreferences fill the address until one is saved, and that a saved
 * default then takes their place. tearDown removes the interceptor, closes the server and clears
 * the property, so the next test starts clean.
 */
package com.dornerio.tbapp.repo.repositories.address

import android.app.Application
import app.config.AppPreferences
import app.errors.NetworkClient
import backend.BackendStandIn
import com.dornerio.tbapp.network.RetrofitProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import start.TestInterceptors
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** AddressRepo through its real Retrofit service against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressRepoTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn()
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
        NetworkClient.init(RuntimeEnvironment.getApplication())
        // Every request carries the same Authorization header, so the save and the later reads
        // belong to one student.
        TestInterceptors.add(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer address-student").build())
        })
        // The instance itself is dropped; it is made before the static save calls so they have the
        // application.
        AppPreferences(RuntimeEnvironment.getApplication())
        AppPreferences.saveName("Asha")
        AppPreferences.saveMobile("919876543210")
        AppPreferences.saveEmail("asha@example.com")
    }

    @After
    fun tearDown() {
        TestInterceptors.removeAll()
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun theProfileFillsTheAddressUntilTheStudentSavesADefaultOne() = runBlocking {
        val repo = AddressRepo()

        val fromProfile = repo.getStudentAddress(null).deliveryAddress!!
        assertEquals("Asha", fromProfile.fullName)
        // The saved mobile "919876543210" comes back as its last ten digits, with the leading "91"
        // dropped.
        assertEquals("9876543210", fromProfile.mobileNo)
        assertEquals("asha@example.com", fromProfile.email)

        fromProfile.fullName = "Asha Rao"
        // The spaces around the number are trimmed on save, since the default read back has
        // "9876543210".
        fromProfile.mobileNo = " 9876543210 "
        fromProfile.pincode = "560001"
        val savedId = repo.postAddressData(fromProfile, true, null).data!!.addressId

        // Once a default exists, a null id returns it instead of the profile values, and passing
        // savedId fetches that same address with its pincode.
        val default = repo.getStudentAddress(null).deliveryAddress!!
        assertEquals("Asha Rao", default.fullName)
        assertEquals("9876543210", default.mobileNo)
        assertEquals(savedId, default.addressId)
        val byId = repo.getStudentAddress(savedId).deliveryAddress!!
        assertEquals(savedId, byId.addressId)
        assertEquals("560001", byId.pincode)
    }
}
