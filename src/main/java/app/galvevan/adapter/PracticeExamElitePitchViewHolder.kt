/*
 * Renders the elite pitch inside a ComposeView hosted by a RecyclerView row: each bind reports a
 * non-empty elite id to the page's view model, then replaces the compose content with the exam
 * name in bold and one text per bullet point.
 */
package app.galvevan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.galveVan.allPracticePage.PracticeGroupPageElitePitchData
import com.dornerio.tbapp.ui.R

/**
 * The elite pitch of a practice exam's page: the exam's name and its bullet points; the page's
 * view model learns the elite id the pitch names.
 */
class PracticeExamElitePitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val composeView: ComposeView = view.requireViewById(R.id.composeView)

    fun bind(item: PracticeGroupPageElitePitchData, listener: GalveVanViewModel?) {
        // An empty id is not reported and a null view model skips the report; the report is made
        // again on every bind of the row.
        if (item.eliteId.isNotEmpty()) listener?.setElitePitchId(item.eliteId)
        // setContent replaces whatever an earlier bind composed, so a recycled row shows only the
        // new item.
        composeView.setContent {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = item.examName, fontWeight = FontWeight.Bold)
                item.bulletPoints.forEach { Text(text = it, modifier = Modifier.padding(top = 4.dp)) }
            }
        }
    }

    /**
     * The companion is named factory, so callers can write
     * PracticeExamElitePitchViewHolder.factory.create or just
     * PracticeExamElitePitchViewHolder.create.
     */
    companion object factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): PracticeExamElitePitchViewHolder =
            PracticeExamElitePitchViewHolder(inflater.inflate(R.layout.compose_view, parent, false))
    }
}
