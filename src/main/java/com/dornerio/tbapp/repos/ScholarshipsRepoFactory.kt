/*
 * Serves as a function object; each call builds a new GetScholarshipsUseCase around a fresh
 * ScholarshipsRepo.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import app.scholarship.GetScholarshipsUseCase

object ScholarshipsRepoFactory: () -> GetScholarshipsUseCase{
    override fun invoke(): GetScholarshipsUseCase {
        return GetScholarshipsUseCase(
                ScholarshipsRepo())
    }
}
