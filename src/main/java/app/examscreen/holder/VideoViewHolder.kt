/*
 * Shows one video's name as a list row and opens the video player on a tap; rows are made through
 * the companion's create, which takes the list's view model.
 */
package app.examscreen.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.Video
import com.dornerio.tbapp.android.ui.activities.examscreen.preparation.PreparationViewModel
import com.dornerio.tbapp.android.video.VideoActivity

/** A video row of an exam preparation list; a tap plays the video. */
class VideoViewHolder(itemView: View, val viewModel: PreparationViewModel) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val layoutId = R.layout.item_exam_video

        /**
         * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup, viewModel: PreparationViewModel) =
            VideoViewHolder(inflater.inflate(layoutId, parent, false), viewModel)
    }

    fun bind(video: Video) {
        val title = itemView.findViewById<TextView>(R.id.exam_video_title_tv)!!
        title.text = video.name
        // Only the title view takes the tap, not the whole row; the player is launched with the
        // video's _id and null as its third argument.
        title.setOnClickListener { VideoActivity.launch(itemView.context, video._id, null) }
    }
}
