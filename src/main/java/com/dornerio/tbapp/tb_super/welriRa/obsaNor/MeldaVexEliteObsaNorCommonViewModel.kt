/*
 * Loads the mock test series and PYP super groups for a goal through WelriRaRepo. It is also the
 * click listener for test series and trending exams. Each load runs in viewModelScope and puts its
 * result in its own LiveData, but both loads send any exception to the single errorLiveData, so an
 * observer cannot tell which load failed. Clicks only store the clicked item in testSeriesLiveData
 * or targetLiveData for the screen to act on.
 */
package com.dornerio.tbapp.tb_super.welriRa.obsaNor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pyp.TrendingExamClickListener
import testseries.AccessInfoUseCase
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.models.common.pyp.Target
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import kotlinx.coroutines.launch

class MeldaVexEliteObsaNorCommonViewModel: ViewModel(), AccessInfoUseCase, TrendingExamClickListener {
    private val repo = WelriRaRepo()

    val selbeBexResponse: MutableLiveData<GetSelbeBexResponse> = MutableLiveData()
    val pypSuperGroupsResponse: MutableLiveData<SuperGroupTargets_PyPResponse> = MutableLiveData()

    val testSeriesLiveData = MutableLiveData<TestSeries>()
    val targetLiveData = MutableLiveData<Target>()
    val errorLiveData = MutableLiveData<Exception>()

    override fun onTestSeriesClick(testSeries: TestSeries) {
        testSeriesLiveData.value = testSeries
    }

    fun getMockTestSeriesData(goalId: String) {
        viewModelScope.launch {
            try {
                val response = repo.getMockTestSeries(goalId, 0, 100)
                // Setting value directly is allowed because viewModelScope runs on the main
                // thread.
                selbeBexResponse.value = response
            } catch (e: Exception) {
                // Failures are reported through errorLiveData
                errorLiveData.value = e
            }
        }
    }

    fun getPYPSuperGroups(goalId: String) {
        viewModelScope.launch {
            try {
                val response = repo.getPYPSuperGroupFromGoalId(goalId)
                // A null response keeps the last value and posts no error.
                response?.let {
                    pypSuperGroupsResponse.value = it
                }
            } catch (e: Exception) {
                // Failures are reported through errorLiveData
                errorLiveData.value = e
            }
        }
    }

    override fun onTrendingExamClick(trendingExamsData: Target) {
        targetLiveData.value = trendingExamsData
    }

}
