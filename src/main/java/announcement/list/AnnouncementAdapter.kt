package announcement.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.RichTextUtils
import app.databinding2.AnnouncementBinding
import com.dornerio.tbapp.announcement_module.R
import com.dornerio.tbapp.announcement_module.announcements.superAnnouncements.AnnouncementsDiffCallback
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem
import postpurchase.AnnouncementListener

/**
 * The announcement cards of the dashboard strip (announcementCount of them): each shows its message
 * as rich text; "got it" dismisses it and a tap on the card opens it in full, both through the
 * listener.
 */
class AnnouncementAdapter(
    private val context: Context,
    private val announcementCount: Int,
    private val listener: AnnouncementListener,
) : ListAdapter<Any, AnnouncementAdapter.AnnouncementCardViewHolder>(AnnouncementsDiffCallback()) {

    class AnnouncementCardViewHolder(val binding: AnnouncementBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.announcement_bottom_sheet, parent, false)
        return AnnouncementCardViewHolder(AnnouncementBinding(null, view))
    }

    override fun onBindViewHolder(holder: AnnouncementCardViewHolder, position: Int) {
        val item = getItem(position) as? AnnouncementItem ?: return
        // The card's message line is the binding's nameView (announcement_tv); its "got it" text is
        // scoreView (got_it_tv).
        RichTextUtils.setRichTextDefault(holder.binding.nameView, context, item.msg.orEmpty(), null, 4, null)
        holder.binding.scoreView.setOnClickListener { listener.onDismissClicked(item) }
        holder.binding.root.setOnClickListener { listener.onReadMoreClicked(item) }
    }
}
