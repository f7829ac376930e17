package scholarship.pager

import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.resource_module.R
import app.ui.theme.TbAppTheme
import scholarship.pager2.ScholarshipHorizontalPagerKt.scholarshipHorizontalPager

class ScholarshipPagerViewHolder(private val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {
    companion object {
        fun create(parent: ViewGroup): ScholarshipPagerViewHolder {
            return ScholarshipPagerViewHolder(ComposeView(parent.context))
        }
    }

    fun bindScholarships(
        uiData: List<ScholarshipsUiModel>,
        screen: String,
        registerScholarship: (String) -> Unit
    ) {
        composeView.setContent {
            TbAppTheme {
                // using state list to register events and update UI accordingly
                val scholarshipList = remember(uiData) {
                    // remember is keyed on uiData, so a later bind with new data builds a
                    // fresh list in place of the one already held.
                    uiData.toMutableStateList()
                }

                scholarshipHorizontalPager(
                    scholarshipList, screen,
                { scholarshipTestId: String ->
                    registerScholarship(scholarshipTestId)

                    // once scholarship is registered update ui data accordingly
                    val index =
                        scholarshipList.indexOfFirst { it.eventsData?.scholarshipTestId == scholarshipTestId }
                    // indexOfFirst returns -1 when there is no match, and getOrNull turns that
                    // into null, so an unknown id changes nothing.
                    val scholarship = scholarshipList.getOrNull(index)

                    scholarship?.let {
                        // Replacing the element in the state list, rather than mutating it, is
                        // what triggers recomposition of the pager.
                        scholarshipList[index] = scholarship.copy(
                            isRegistered = true, ctaResource = R.string.know_more
                        )
                    }
                }, currentComposer, 0)
            }
        }
    }
}
