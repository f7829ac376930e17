/*
 * Returns the result of getTbPasses on the repo's products repository in one suspend call.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.events.EventGsonTBPasses

internal class TbPassesFetch(
    private val repo: PreviousYearPaperRepo,
) {
    suspend operator fun invoke(): EventGsonTBPasses =
        repo.getProductsRepo().getTbPasses()
}
