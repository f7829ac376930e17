/*
 * Wraps a ContentSource for the test tab screens. invoke fetches details by id and wraps them as a
 * Success, while the two tab getters pass their ids straight through.
 */
package com.dornerio.tbapp.tb_super.postPurchase.testseries.domain.usecases

import com.dornerio.tbapp.network.RequestResult
import content.source.ContentSource

class TestTabGetAllListUseCase(private val testRepoI: ContentSource) {

    suspend fun invoke(detailsId: String): RequestResult<List<Any>> {
        val testList = testRepoI.fetchDetails(detailsId)
        return RequestResult.Success(testList as List<Any>)
    }

    fun getTestTabs(sectionId: Int): List<Any> = testRepoI.fetchSection(sectionId)
    fun getTestTabsById(id: Int): List<Any> = testRepoI.fetchPage(id)
}
