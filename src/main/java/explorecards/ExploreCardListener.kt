package explorecards

import android.content.Context
import com.dornerio.tbapp.models.dashboard.qab.QABDetails
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryData

/**
 * Callbacks from the cards of the test series explore screen: quick access items, exams,
 * categories, banners and pass cards.
 */
interface ExploreCardListener {
    fun onQabItemClicked(qabItem: QABDetails)

    fun onExamClicked(context: Context, examName: String)

    fun setCategoryData(categoryData: TestCategoryData)

    fun onBannerClicked(context: Context)

    fun onPassPitchClicked(context: Context)

    fun onRenewPassItemClicked(context: Context)
}
