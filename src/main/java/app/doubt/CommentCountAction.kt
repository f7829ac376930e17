/*
 * Posts a show_comment event for the item, then shows the more-comments link only for more than
 * two comments: 3 shows it, 2 hides it, and a null count leaves it unchanged.
 */
package app.doubt

import android.view.View
import com.dornerio.tbapp.DoubtItemViewType
import de.greenrobot.event.EventBus

internal class CommentCountAction(private val type: DoubtItemViewType, private val holder: DoubtItemViewHolder) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(DoubtItemState("show_comment", type))
        if (type.commentsCount != null) {
            when {
                type.commentsCount!!.toInt() > 2 -> holder.binding.showMoreComments.visibility = View.VISIBLE
                else -> holder.binding.showMoreComments.visibility = View.GONE
            }
        }
    }
}
