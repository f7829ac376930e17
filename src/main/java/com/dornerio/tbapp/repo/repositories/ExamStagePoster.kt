/*
 * Posts the chosen exam stage for one test series id, wrapped in a SelectedExamStageBodyModel
 * request body.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.SelectedExamStageBodyModel

class ExamStagePoster(
    private val repo: TestSeriesRepo,
    private val stage: String,
    private val id: String
) {

    suspend operator fun invoke() {

        // Every exception is swallowed, so callers cannot tell whether the stage selection
        // succeeded.
        try {
            repo.testSeriesService
                .selectExamStage(
                    id, SelectedExamStageBodyModel(
                        stage
                    )
                )
        } catch (e: java.lang.Exception) {
            // A failed stage selection is ignored.
        }

    }
}
