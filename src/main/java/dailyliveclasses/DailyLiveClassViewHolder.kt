/*
 * Fills a data-bound compose slot with a search result's lesson text. create inflates the row
 * layout, and bind replaces the slot's content each time the row is reused, so no composition from
 * an earlier item is left behind.
 */
package dailyliveclasses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ComposeSlotBinding
import com.dornerio.tbapp.search.R
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem

/**
 * A daily live class found by search: the lesson's name over its class and instructor, drawn in
 * the row's compose slot.
 */
class DailyLiveClassViewHolder(private val binding: ComposeSlotBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MasterclassUILessonItem, fromScreen: String) {
        // The class name takes precedence over the series name, and missing parts are dropped
        // before joining. Class "A" with instructor "B" gives "A • B", while only an instructor
        // "B" gives "B".
        val subtitle = listOfNotNull(item.className ?: item.mcSeriesName, item.instructorName).joinToString(" \u2022 ")
        binding.composeView.setContent {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(text = item.lessonName.orEmpty(), fontWeight = FontWeight.SemiBold)
                // When class, series and instructor are all missing, the subtitle is empty and its
                // Text is left out. A missing lesson name shows as a blank title.
                if (subtitle.isNotEmpty()) Text(text = subtitle)
            }
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): DailyLiveClassViewHolder =
            DailyLiveClassViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.layout_daily_live_classes_in_search, parent, false)
            )
    }
}
