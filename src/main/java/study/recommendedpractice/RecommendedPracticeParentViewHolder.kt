/*
 * Binds a recommended-practice block by toggling its show-more row and giving its inner
 * RecyclerView a fresh vertical LinearLayoutManager and a private adapter over the groups. The
 * adapter inflates a plain row for each group and fills in its title and question count. create
 * inflates the parent layout through data binding.
 */
package study.recommendedpractice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecommendedPracticeBaseBinding
import app.galvevan.adapter.GalveVanViewModel
import com.dornerio.study_module.R
import com.dornerio.tbapp.models.galveVan.allPracticePage.RecommendedPracticeData
import com.dornerio.tbapp.models.galveVan.response.Group

/**
 * The recommended practice groups of a landing list (layout_recommended_practice_parent): one row
 * (layout_recommended_practice_item) a group, with its title and question count; "show more"
 * shows only when the caller asks for it.
 */
class RecommendedPracticeParentViewHolder(val binding: RecommendedPracticeBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: RecommendedPracticeData, listener: GalveVanViewModel?, showMore: Boolean) {
        // GONE rather than INVISIBLE, so a hidden show-more row takes no space.
        binding.showMoreLayout.visibility = if (showMore) View.VISIBLE else View.GONE
        // A new layout manager and adapter are set on every bind, so a recycled holder never keeps
        // the previous block's rows.
        binding.recommendedPracticeList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recommendedPracticeList.adapter = GroupRowsAdapter(data.groups ?: emptyList())
    }

    private class GroupRowsAdapter(val groups: List<Group>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * An anonymous ViewHolder is enough, because each row's views are looked up by id on every
         * bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_recommended_practice_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val group = groups[position]
            // Missing properties show an empty title and a count of 0, and requireViewById throws
            // if the row layout lacks the view.
            holder.itemView.requireViewById<TextView>(R.id.exam_category_tv).text = group.properties?.title ?: ""
            holder.itemView.requireViewById<TextView>(R.id.questions_count_tv).text =
                (group.properties?.questionCount ?: 0).toString()
        }

        override fun getItemCount(): Int = groups.size
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): RecommendedPracticeParentViewHolder {
            val binding = DataBindingUtil.inflate<RecommendedPracticeBaseBinding>(
                inflater, R.layout.layout_recommended_practice_parent, parent, false
            )
            return RecommendedPracticeParentViewHolder(binding)
        }
    }
}
