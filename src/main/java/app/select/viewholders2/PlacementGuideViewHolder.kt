/*
 * Binds a placement guide download row through data binding. bind hides the row's container when
 * the guide has no link and shows the guide's title. It also sets a click listener that wraps the
 * guide in a Curriculum and posts a CurriculumDownloadClickEvent on the default EventBus, tagged
 * "PlacementGuideDownloaded".
 */
package app.select.viewholders2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BrochureLottieBinding
import com.dornerio.tbapp.models.calveDex.PlacementGuideDownloadDataModel
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent
import com.dornerio.tbapp.select.R
import de.greenrobot.event.EventBus

/**
 * Placement guide download row. A tap posts a CurriculumDownloadClickEvent for the guide's link,
 * which the selling page turns into the download.
 */
class PlacementGuideViewHolder(val binding: BrochureLottieBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun getLayoutId(): Int = R.layout.item_placement_guide_download

        fun create(inflater: LayoutInflater, parent: ViewGroup, context: Context): PlacementGuideViewHolder {
            val binding = DataBindingUtil.inflate<BrochureLottieBinding>(inflater, getLayoutId(), parent, false)
            return PlacementGuideViewHolder(binding, context)
        }
    }

    fun bind(
        item: PlacementGuideDownloadDataModel,
        courseId: String,
        courseName: String,
        isEnrolled: Boolean,
        fromScreen: String
    ) {
        // A null or empty link gives GONE. The listener below is still set, but a gone view takes
        // no taps.
        binding.brochureContainer.visibility = if (item.placementGuideDownloadLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.brochureText.text = item.title
        // Each bind replaces the listener, so a recycled holder posts the course id and name from
        // its latest bind.
        binding.brochureContainer.setOnClickListener {
            // The title fills three of Curriculum's fields, and the download link is the fourth
            // argument.
            val guide = Curriculum(item.title, null, item.title, item.placementGuideDownloadLink, item.title)
            EventBus.getDefault().post(CurriculumDownloadClickEvent(guide, courseId, courseName, "PlacementGuideDownloaded"))
        }
    }
}
