/*
 * Lists course certificates. CourseCertificate items take
 * CertificateDetailsViewHolder.getLayoutRes() as their view type, onCreateViewHolder builds that
 * holder when it sees the same value, and binding passes the certificate to it.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.CertificateDetailsViewHolder
import com.dornerio.tbapp.models.course.CourseCertificate
import com.dornerio.tbapp.select.velviRa.adapters.CalveDexCourseCertificateDiffCallBack

class CourseCertificateAdapter(
    private val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(CalveDexCourseCertificateDiffCallBack()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Items of any other type get view type 0, for which onCreateViewHolder returns null and
        // the !! throws.
        return when (item) {
            is CourseCertificate -> {
                CertificateDetailsViewHolder.getLayoutRes()
            }
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when(holder) {
            is CertificateDetailsViewHolder -> {
                holder.bind(item as CourseCertificate)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Matching on getLayoutRes() here and in getItemViewType keeps both sides in step, so
            // changing one means changing the other.
            CertificateDetailsViewHolder.getLayoutRes() -> {
                CertificateDetailsViewHolder.create(inflater, parent)
            }
            else -> {
                null
            }
        }!!
    }
}
