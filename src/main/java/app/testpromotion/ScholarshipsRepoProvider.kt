/*
 * Acts as a function that builds a new GetScholarshipsUseCase around a fresh ScholarshipsRepo on
 * every call.
 */
package app.testpromotion

import app.scholarship.GetScholarshipsUseCase
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo

class ScholarshipsRepoProvider : () -> GetScholarshipsUseCase {

    override fun invoke(): GetScholarshipsUseCase {
        return GetScholarshipsUseCase(ScholarshipsRepo())
    }

    companion object {
        /**
         * Shared provider instance, though each invocation still builds new objects.
         */
        val instance = ScholarshipsRepoProvider()
    }
}
