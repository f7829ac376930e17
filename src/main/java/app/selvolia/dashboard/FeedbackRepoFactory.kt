package app.selvolia.dashboard

import com.dornerio.tbapp.repo.repositories.BrisaZoRepository

/**
 * Each invoke builds a new BrisaZoRepository, so callers never share one instance.
 */
internal object FeedbackRepoFactory : () -> BrisaZoRepository {
    override fun invoke() = BrisaZoRepository()
}
