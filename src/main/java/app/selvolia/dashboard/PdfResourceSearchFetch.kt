/*
 * Loads PDF resource data from the previous-year-paper service for one collection and target slug
 * pair.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.common.pyp.PdfResourceData

internal class PdfResourceSearchFetch(
    private val repo: PreviousYearPaperRepo,
    private val collectionSlug: String,
    private val targetSlug: String,
) {
    /**
     * The slugs go in the order collection, then target, and each call repeats the request.
     */
    suspend operator fun invoke(): PdfResourceData =
        repo.getPreviousYearPaperService().getPdfResources(collectionSlug, targetSlug)
}
