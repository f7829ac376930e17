/*
 * Posts a show_comment DoubtItemState for its item on the default EventBus when invoked.
 */
package app.doubt

import com.dornerio.tbapp.DoubtItemViewType
import de.greenrobot.event.EventBus

internal class ShowCommentAction(private val type: DoubtItemViewType) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(DoubtItemState("show_comment", type))
    }
}
