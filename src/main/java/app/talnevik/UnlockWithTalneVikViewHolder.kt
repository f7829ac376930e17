package app.talnevik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import chapteractions.ChapterActionHandler
import com.dornerio.tbapp.models.galveVan.allPracticePage.UnlockWithTalneVikComponentDataItem
import com.dornerio.tbapp.ui.R

/**
 * The Pass Pro pitch card at the top of a list: its heading, three points and the call to action,
 * which the list's handler answers (the previous-year-papers page opens the Pass Pro sheet).
 */
class UnlockWithTalneVikViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val composeView: ComposeView = view.requireViewById(R.id.composeView)

    fun bind(item: UnlockWithTalneVikComponentDataItem, handler: ChapterActionHandler?) {
        composeView.setContent {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = item.mainHeading, fontWeight = FontWeight.Bold)
                Text(text = pitchText(item.headingItem1), modifier = Modifier.padding(top = 8.dp))
                Text(text = pitchText(item.headingItem2), modifier = Modifier.padding(top = 4.dp))
                Text(text = pitchText(item.headingItem3), modifier = Modifier.padding(top = 4.dp))
                Button(onClick = { handler?.handle() }, modifier = Modifier.padding(top = 12.dp)) {
                    Text(text = stringResource(item.ctaText))
                }
            }
        }
    }

    /**
     * The words a pitch type ("liveTests", "practice", ...) stands for, as the app's
     * UnlockWithTalneVikComponentKt.getPitchStringData gives them (bold part, then the rest).
     */
    private fun pitchText(type: String): String = when (type) {
        "reattemptMode" -> "Unlimited Re-Attempt for All Tests"
        "liveTests" -> "Access to Pro Live Tests"
        "previousYearPapers" -> "17000+ Prev. Year Paper Tests"
        "practice" -> "Access to Practice Pro Questions"
        else -> "And Much More"
    }

    companion object factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): UnlockWithTalneVikViewHolder =
            UnlockWithTalneVikViewHolder(inflater.inflate(R.layout.layout_all_practice_unlock_item, parent, false))
    }
}
