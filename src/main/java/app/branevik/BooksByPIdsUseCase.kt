/*
 * Fetches one page of products from the repository for a product id string and turns each product
 * into a BookListItemCardData, returning the list wrapped in a RequestResult. An unsuccessful
 * response, a missing data body or any thrown exception all come back as RequestResult.Error
 * instead of propagating, so callers only need to check the result type.
 */
package app.branevik

import com.dornerio.tbapp.models.common.BookListItemCardData
import com.dornerio.tbapp.models.common.LabelTagData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.braneVik.domain.repo.GoalBraneVikRepoImpl

class BooksByPIdsUseCase(private val repo: GoalBraneVikRepoImpl) {

    suspend fun fetchBooks(productId: String, page: Int = 0, limit: Int = 10): RequestResult<List<BookListItemCardData>?> {

        return try {

            val response = repo.getAllBooksByPIds(productId, page, limit)
            if (response.success) {
                val data = response.data
                if (data != null) {
                    // When products is null, the list is null and is still returned as Success. A
                    // null item becomes a card with an empty id, image and name, no tags, and a
                    // cost of 0.0.
                    val smartBookItems2 =
                        data.products?.map {
                            // A language tag takes the fixed hex colours when its colour theme, or
                            // any single colour in it, is missing.
                            BookListItemCardData(
                                id = it?.id.orEmpty(),
                                imageUrl = it?.thumbnailInfo?.url.orEmpty(),
                                labelTagDataList = it?.productTag?.languageTags?.map { languageTag ->
                                    LabelTagData(
                                        languageTag.title,
                                        languageTag.colorTheme?.darkTheme ?: "#C6CCDA",
                                        languageTag.colorTheme?.darkBgTheme ?: "#5B5F69",
                                        languageTag.colorTheme?.lightTheme ?: "#383A3D",
                                        languageTag.colorTheme?.lightBgTheme ?: "#F7F8FA"
                                    )
                                } ?: emptyList(),
                                productName = it?.titles.orEmpty(),
                                productPriceBefore = it?.oldCost,
                                productPriceAfter = it?.cost ?: 0.0,
                                userReviewData = it?.userReviews,
                                images = it?.images,
                                description = it?.description,
                            )
                        }
                    RequestResult.Success(smartBookItems2)
                } else {
                    RequestResult.Error(Exception("Some Error Occurred"))
                }
            } else {
                // The response message becomes the exception text, so a null message gives an
                // Error with no text.
                RequestResult.Error(Exception(response.message))
            }
        } catch (e: Exception) {

            e.printStackTrace()
            RequestResult.Error(Exception(e.message))
        }
    }
}
