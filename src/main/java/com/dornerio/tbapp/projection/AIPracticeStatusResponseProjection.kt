package com.dornerio.tbapp.projection

/**
 * Selects the fields of the student's AI practices of one status (models.preparationAnalysis.AIPracticeStatusResponse): each attempt, its practice and how it went.
 */
class AIPracticeStatusResponseProjection {
    companion object {
        val projection: String
            get() = "{\"result\":{\"response\":{\"pid\":1,\"parentId\":1,\"createdAt\":1},\"meta\":{\"title\":1,\"totalQuestions\":1},\"summary\":{\"completedQuestionsCount\":1,\"accuracy\":1,\"speed\":1}}}"
    }
}
