package masterclass.series

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesDetailsModel

/**
 * The header row of a masterclass series in a lesson list: the series name; a tap on it asks the
 * list to expand or collapse the series.
 */
class SeriesViewHolder(private val context: Context, itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {

    /** Told when the header is tapped. */
    interface ActionListener {
        fun onAction()
    }

    /** Told the id of a series the student joins or leaves from the header. */
    interface ItemClickListener {
        fun onItemClick(itemID: String)
    }

    fun bind(
        item: MasterclassUISeriesDetailsModel,
        actionListener: ActionListener,
        isAutoExpand: Boolean,
        courseId: String?,
        courseName: String?,
        joinListener: ItemClickListener
    ) {
        itemView.requireViewById<TextView>(R.id.series_name_tv).text = item.seriesName.orEmpty()
        itemView.setOnClickListener { actionListener.onAction() }
    }

    companion object {
        val layoutRes: Int = R.layout.lessons_item_series

        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): SeriesViewHolder =
            SeriesViewHolder(context, inflater.inflate(layoutRes, parent, false))
    }
}
