/*
 * Shows trending exams in a RecyclerView list, where every row is created as a
 * TrendingExamViewHolder and bound with the adapter's source tag.
 */
package app.search.trending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.search.trendingExams.TrendingExamsDiffcallBack

class TrendingExamsAdapter(private val sourceTag: String?) :
        ListAdapter<Any, RecyclerView.ViewHolder>(TrendingExamsDiffcallBack()) {



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val examItem = getItem(position)

        when (holder) {
            is TrendingExamViewHolder -> {
                // Every item must be a Target, since the cast throws for any other type.
                holder.bind(examItem as Target, sourceTag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // With only an else branch, every view type gets the same holder.
        return when (viewType) {
            else -> TrendingExamViewHolder.factory.create(layoutInflater, parent)
        }
    }


}
