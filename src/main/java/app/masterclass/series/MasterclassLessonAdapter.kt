/*
 * Pages lessons into a RecyclerView in which every row uses the one layout passed as viewType at
 * construction. onCreateViewHolder builds the holder for that layout id. onBindViewHolder casts
 * each item to Lesson and passes it with the listener, enabled flag and section texts that the
 * holder takes. The source tag and name reach only dashboard holders, and only when they are
 * created.
 */
package app.masterclass.series

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api2.LessonSelectionListener
import app.masterclass.viewholder.CategoryFilterHolder
import app.masterclass.viewholder.LiveClassHolder
import app.masterclass.viewholder.PastClassHolder
import app.masterclass.viewholder.SeriesDashboardViewHolder
import app.masterclass.viewholder.UpcomingClassViewHolder
import com.dornerio.tbapp.masterclass.ui.seriesDetails.MasterclassDiffUtil
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import androidx.paging.PagingDataAdapter

class MasterclassLessonAdapter(
    private val context: Context,
    private val viewType: Int,
    private val listener: LessonSelectionListener? = null,
    private var isEnabled: Boolean = false,
    private var sectionTitle: String? = null,
    private var sectionSubtitle: String? = null,
    private var sourceTag: String? = null,
    private var sourceName: String? = null
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(
    MasterclassDiffUtil()
) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Every position reports the constructor's viewType, so all rows in one adapter use the
        // same holder class.
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Category filter holders can be created below but have no branch here, so they stay
        // unbound. A null placeholder item would fail the Lesson casts.
        when (holder) {
            is PastClassHolder -> holder.bind(getItem(position) as Lesson, isEnabled, sectionTitle, sectionSubtitle)
            is SeriesDashboardViewHolder -> holder.bind(
                getItem(position) as Lesson,
                listener,
                isEnabled,
                sectionTitle,
                sectionSubtitle
            )
            is LiveClassHolder -> holder.bind(getItem(position) as Lesson)
            is UpcomingClassViewHolder -> holder.bind(
                getItem(position) as Lesson,
                listener,
                isEnabled,
                sectionTitle,
                sectionSubtitle
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder? = when(viewType) {
            CategoryFilterHolder.LAYOUT_ID -> CategoryFilterHolder.companion.create(context, inflater, parent)
            // The fourth argument is false here, where the category adapter passes showSelection.
            // isEnabled reaches these cards only through bind.
            SeriesDashboardViewHolder.layoutRes -> SeriesDashboardViewHolder.factory.create(context, inflater, parent, false, sourceTag, sourceName)
            PastClassHolder.LAYOUT_ID -> PastClassHolder.companion.create(context, inflater, parent)
            LiveClassHolder.LAYOUT_ID -> LiveClassHolder.companion.create(context, inflater, parent)
            UpcomingClassViewHolder.layoutRes -> UpcomingClassViewHolder.Companion().create(context, inflater, parent)
            else -> null
        }

        // A viewType that matches none of the five listed ids leaves viewHolder null, and the !!
        // then throws NullPointerException, so the constructor's viewType must be one of those
        // ids.
        return viewHolder!!
    }
}
