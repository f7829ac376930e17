/*
 * Shows a LandingScreenTitlewithSubtitle as a title line and a subtitle line. The companion's
 * create inflates the layout whose id viewType() returns, so the adapter's view type matches the
 * layout. bind must run on each reuse, since both text views keep their last values.
 */
package titles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitlewithSubtitle

/**
 * A title row with a subtitle line under it, on a chapter screen.
 */
class LandingTitleWithSubtitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val titleTv: TextView = view.findViewById<TextView>(R.id.titleTv)!!
    /**
     * Throws at construction if the layout lacks subtitle_tv, as titleTv does.
     */
    private val subtitleTv: TextView = view.findViewById<TextView>(R.id.subtitle_tv)!!

    fun bind(item: LandingScreenTitlewithSubtitle) {
        titleTv.text = item.title
        subtitleTv.text = item.subtitle
    }

    companion object factory {
        fun viewType(): Int = R.layout.item_chapter_screen_title_with_subtitle

        fun create(inflater: LayoutInflater, parent: ViewGroup): LandingTitleWithSubtitleViewHolder =
            LandingTitleWithSubtitleViewHolder(inflater.inflate(viewType(), parent, false))
    }
}
