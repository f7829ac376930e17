/*
 * Acts as a no-argument function that builds a new GetScholarshipsUseCase over a new
 * ScholarshipsRepo on every call.
 */
package app.selvolia.dashboard

import app.scholarship.GetScholarshipsUseCase
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo

internal object ScholarshipsRepoFactory : () -> GetScholarshipsUseCase {
    override fun invoke(): GetScholarshipsUseCase =
        GetScholarshipsUseCase(ScholarshipsRepo())
}
