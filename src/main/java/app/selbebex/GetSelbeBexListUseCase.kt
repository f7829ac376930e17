/*
 * Builds the test-series page model for one goal id by calling four sources in turn: the series
 * list repository, purchase state, pitch images and bottom sticky data. Each test series becomes
 * an item carrying its id, name, total test count, up to four section labels and icon. All items
 * go into one list model. The result is Success holding that list, the purchase state, the
 * purchased and not-purchased card images (empty string when absent) and the sticky data. An
 * exception from any of the four fetches turns the whole call into an Error result.
 */
package app.selbebex

import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import com.dornerio.tbapp.base_tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListItemModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.domain.repo.SelbeBexListRepositoryImpl
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListModel
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListPageModel

class GetSelbeBexListUseCase(
    private val selbeBexRepositoryImpl: SelbeBexListRepositoryImpl,
    private val purchaseStateUseCase: PurchaseStateUseCase,
    private val getGoalSectionPitchImageUseCase: GoalSectionPitchImageUseCase,
    private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase

) {


    suspend operator fun invoke(goalId: String): RequestResult<SelbeBexListPageModel> {
        return try {
            RequestResult.Loading<SelbeBexListPageModel>(SelbeBexListPageModel())
            val list = ArrayList<SelbeBexListModel>()
            var i = 0
            val updatedList = selbeBexRepositoryImpl.getSelbeBexList(goalId)
            val updateStateData = purchaseStateUseCase.getPurchaseState(goalId)
            val goalSectionPitchImagesModel = getGoalSectionPitchImageUseCase.fetchPitchImages(goalId)
            val bottomStickyData = getGoalBottomStickyUseCase.fetchBottomSticky(goalId)
            // The light pitch image is used for the not-purchased card and the dark one for the
            // purchased card; either is null if the pitch model, its map or the key is missing.
            val notPurchasedCardState =
                goalSectionPitchImagesModel?.sectionPitchImages?.get("test_series_light")
            val purchasedCardState =
                goalSectionPitchImagesModel?.sectionPitchImages?.get("test_series_dark")

            val max = updatedList?.testSeriesList?.size
            updatedList?.let { item ->
                try {
                    val resultItem = SelbeBexListModel()
                    item.testSeriesList.forEach {
                        val testSeries: ArrayList<String> =
                            ArrayList()
                        var count = 0
                        var index = 0
                        // At most the first four sections are listed
                        while (count < 4) {
                            index = count
                            // This guard skips indexes past the section count, so a series with
                            // two sections gets two labels, not four.
                            if (index < it.details.sections.size) {
                                // Each label is the section's free and paid counts combined with
                                // plus, then a space, then the section name.
                                val sectionName: String =
                                    it.details.sections[index].freeTestCount.plus(it.details.sections[index].paidTestCount)
                                        .toString().plus(" ")
                                        .plus(it.details.sections[index].sectionName)
                                testSeries.add(sectionName)
                            }
                            count++
                        }
                        // The card's test total comes from the series-level counts, not from the
                        // sections listed above.
                        val noOfTests = it.details.paidTestCount + it.details.freeTestCount

                        val itemModel = SelbeBexListItemModel(
                            it.details.testSeriesId,
                            it.details.testSeriesName,
                            noOfTests.toString(),
                            testSeries,
                            it.details.icon
                        )
                        resultItem.testSeriesList.add(itemModel)
                        i += 1
                        "$max $i"
                    }
                    // A single list model holding every item is added, so the list holds at most
                    // one element.
                    list.add(resultItem)
                } catch (e: Exception) {
                    "Exception ${e.localizedMessage}"
                }
            }
            "$max $i"

            RequestResult.Success(
                data = SelbeBexListPageModel(
                    ArrayList<Any>(list),
                    updateStateData,
                    purchasedCardState ?: "",
                    notPurchasedCardState ?: "",
                    bottomStickyData
                )
            )
        } catch (e: Exception) {
            RequestResult.Error(e)
        }

    }
}
