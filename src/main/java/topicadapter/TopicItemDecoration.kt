package topicadapter

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Separates the rows of the topic list with the platform list divider.
 */
class TopicItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
