/*
 * Picks one repository list query by the type string and runs it for the stored id.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

class EntitiesFromIdAsync(
    private val type: String,
    private val repo: ObreDexLandingRepo,
    private val id: String
) {
    suspend operator fun invoke(): List<Any>? {
        // Unknown types yield null, and the practice branch ignores id.
        return when (type) {
            "quizzes" -> repo.getQuizzesForTarget(id)
            "free_tests" -> repo.getTestsForTarget(id)
            "practice" -> repo.getPracticeForTargets()
            "pyp" -> repo.getPYPForTargets(id)
            else -> null
        }
    }
}
