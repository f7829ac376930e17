/*
 * Binds a RecyclerView list of mixed items, handing only notification Result items to
 * NotificationViewHolder along with a NotificationRepo. Every holder creation first swaps in a new
 * repo, and every bind passes that current repo, so a holder must be created before any bind can
 * run.
 */
package app.notifications.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornerio.tbapp.models.notification.Result
import com.dornerio.tbapp.notifications.R
import com.dornerio.tbapp.notifications.notificationList.NotificationDiffCallback
import com.dornerio.tbapp.notifications.notificationList.NotificationViewModel
import com.dornerio.tbapp.repo.repositories.NotificationRepo

class NotificationListAdapter(private val viewModel: NotificationViewModel) : ListAdapter<Any, NotificationViewHolder>(NotificationDiffCallback()) {
    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder, which RecyclerView runs only on
     * a holder it has already created.
     */
    lateinit var notificationRepo: NotificationRepo

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = getItem(position)
        // An item of any other type skips bind, so a recycled holder keeps whatever it showed
        // before.
        if (item is Result) {
            holder.bind(item, notificationRepo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // A fresh repo replaces the old one each time a holder is created, so later binds use the
        // newest instance, older holders included.
        initNotificationRepo()

        return if (viewType == R.layout.item_notification) {
            NotificationViewHolder.Companion.create(
                parent.context,
                inflater,
                parent,
                viewModel
            )
        } else {
            NotificationViewHolder.Companion.create(
                parent.context,
                inflater,
                parent,
                viewModel
            )
        }
    }

    private fun initNotificationRepo()  {
        notificationRepo = NotificationRepo()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns this one layout id, which onCreateViewHolder then compares
        // against.
        return R.layout.item_notification
    }
}
