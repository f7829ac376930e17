/*
 * Shows a Compose horizontal pager of workshop cards inside a RecyclerView row. create wraps a new
 * ComposeView, and each bind replaces its content with the themed pager. The pager is backed by a
 * state list copied from uiData, so an enrolment can update a card in place.
 */
package scholarship.pager

import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.ui.theme.TbAppTheme
import app.workshop.ui.WorkshopHorizontalPager
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.resource_module.R

class WorkshopPagerViewHolder(private val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {

    fun bind(
        uiData: List<WorkshopLandingUiModel>,
        screen: String,
        enrollWorkshop: (String, String, Boolean) -> Unit
    ) {
        composeView.setContent {
            TbAppTheme {
                // The list is seeded from uiData and reseeded whenever a bind call passes new data,
                // because remember is keyed on uiData.
                val workshops = remember(uiData) { uiData.toMutableStateList() }
                // Remembered on both the caller's callback and the list, so a new callback or a
                // reseeded list gives a fresh lambda. The caller is told first, and the local
                // update follows whatever the enrolled flag is.
                val onEnroll: (String, String, Boolean) -> Unit = remember(enrollWorkshop, workshops) {
                    { masterClassId: String, lessonId: String, enrolled: Boolean ->
                        enrollWorkshop(masterClassId, lessonId, enrolled)
                        // mark the enrolled workshop locally so its button switches to "know more"
                        val index = workshops.indexOfFirst { it.workshopId == lessonId }
                        workshops.getOrNull(index)?.let {
                            // Replacing the element in the snapshot state list is what makes the
                            // pager recompose with the updated card.
                            workshops[index] = it.copy(ctaResource = R.string.know_more, isRegistered = true)
                        }
                    }
                }
                WorkshopHorizontalPager(workshops, screen, onEnroll)
            }
        }
    }

    companion object factory {
        fun create(parent: ViewGroup) =
            WorkshopPagerViewHolder(ComposeView(parent.context))
    }
}
