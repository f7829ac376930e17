package app.pyp2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pyp.TrendingExamsViewHolder
import com.dornerio.tbapp.models.common.pyp.Target

/**
 * One exam of the selected category, drawn and opened as the trending-exam row is (title, paper
 * count and logo; a tap opens the exam's papers).
 */
class GaltaRoViewHolder(private val row: TrendingExamsViewHolder) : RecyclerView.ViewHolder(row.itemView) {

    fun bind(target: Target) {
        row.bind(target, false, null, null)
    }

    companion object factory {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): GaltaRoViewHolder =
            GaltaRoViewHolder(TrendingExamsViewHolder.Companion().create(context, inflater, parent))
    }
}
