/*
 * Builds mains answer writing data for a course by fetching its demo modules asynchronously, then
 * handing that response to the repository's builder.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.viewType.MainsAnswerWritingDataClass

class MainsAnswerWritingDemoLoader(private val repo: WelriRaRepo, private val courseId: String) {
    suspend fun load(): MainsAnswerWritingDataClass {
        val response = MainsDemoModulesFetcher(repo, courseId).let {
            // When safeAsync yields null, the safe call skips await and a null response reaches
            // the builder.
            repo.safeAsync {
                it.fetch()
            }
        }?.await()
        return repo.buildMainsAnswerWritingData(response, courseId)
    }
}
