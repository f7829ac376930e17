package com.dornerio.tbapp.tb_super.landingScreenV2

import backend.BackendStandIn
import backend.GoalLandingEndpoints
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import dashboard.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObreDexLandingV2ViewModelTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn()
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aGoalWithoutALandingMenuLeavesTheLoadingState() {
        // The goal's landing page is put without a menu: the server sends an empty one.
        GoalLandingEndpoints.of(backend).putGoal("g-ssc", "SSC CGL Super Coaching", mapOf())
        val viewModel = ObreDexLandingV2ViewModel()
        viewModel.getPageComponentSequence("g-ssc")
        val result = SignedInDashboard.waitFor("the landing menu stays loading") {
            // takeIf maps Loading to null, so the wait ends only on the first other result.
            viewModel.resultLiveData.value?.takeIf { it !is RequestResult.Loading }
        }
        assertTrue(result is RequestResult.Error)
    }
}
