/*
 * Lists items diffed by TopicDataDiffUtil, one plain TextView row each. onBindViewHolder writes a
 * Topic's name into the row and sets a click listener that passes that Topic to onTopicClick.
 */
package topicadapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_study_module.ui.components.topic.TopicDataDiffUtil
import com.dornerio.tbapp.models.galveVan.response.Topic

/**
 * The topic list of the topic bottom sheet: one row per topic showing its name; a tap hands the
 * topic to onTopicClick.
 */
class TopicAdapter(private val onTopicClick: (Topic) -> Unit) :
    ListAdapter<Any?, TopicAdapter.TopicViewHolder>(TopicDataDiffUtil()) {

    class TopicViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    /**
     * Rows are built in code, not inflated, and span the list's width with height fitted to the
     * text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        // The list holds Any?, so an item that is not a Topic, null included, is skipped without
        // binding.
        val topic = getItem(position) as? Topic ?: return
        holder.nameView.text = topic.name
        // The listener captures this position's topic; binding again replaces it, so a reused row
        // never reports the earlier topic.
        holder.itemView.setOnClickListener { onTopicClick(topic) }
    }
}
