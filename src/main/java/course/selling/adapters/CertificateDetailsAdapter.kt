/*
 * Lists certificate detail lines. Each String item gets CertificateDetailViewHolder.LAYOUT_ID as
 * its view type, onCreateViewHolder builds that holder for the id, and onBindViewHolder passes the
 * String to it.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.CertificateDetailViewHolder
import com.dornerio.tbapp.select.velviRa.adapters.CalveDexCourseCertificateDetailsItemDiffCallback

class CertificateDetailsAdapter(
    private val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    CalveDexCourseCertificateDetailsItemDiffCallback()
) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Any item that is not a String gets view type 0. onCreateViewHolder has no branch for 0,
        // so it reaches the !! on null and throws.
        return when (item) {
            is String -> {
                CertificateDetailViewHolder.LAYOUT_ID
            }
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when(holder) {
            is CertificateDetailViewHolder -> {
                // The cast holds because only String items map to the layout that creates this
                // holder.
                holder.bind(item as String)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CertificateDetailViewHolder.LAYOUT_ID -> {
                CertificateDetailViewHolder.Companion().create(inflater, parent)
            }
            else -> {
                null
            }
        }!!
    }
}
