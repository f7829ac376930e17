package com.dornerio.tbapp.repo.repositories

/**
 * Reads the credit count from the credit repo, not from the doubt service.
 */
class StudentsDoubtCreditCountCall(
    private val repo: DoubtsRepo
) {
    suspend operator fun invoke(): Int = repo.getStudentDoubtCreditCount()
}
