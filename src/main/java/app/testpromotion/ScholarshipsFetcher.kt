/*
 * Loads scholarship UI models through the callable that the promotion repository's qi store
 * accessor returns.
 */
package app.testpromotion

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel

class ScholarshipsFetcher(
    private val promotionRepo: TestPromotionRepo,
    private val qiStoreId: String,
    private val superGroupId: String
) {
    suspend fun fetch(): List<ScholarshipsUiModel> {
        // A blank qiStoreId, including one of only whitespace, falls back to superGroupId as the
        // lookup key.
        return promotionRepo.getQiStoreOf().invoke(
            if (qiStoreId.isBlank()) superGroupId else qiStoreId
        )
    }
}
