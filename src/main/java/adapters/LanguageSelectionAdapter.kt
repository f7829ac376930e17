/*
 * Builds each row as a bare TextView that shows the PDF's language. Its selected state is read
 * from isLanguageSelected on the item. A tap only writes the PDF into the shared view model's
 * currPdf and does not mark the row itself, so the mark moves only when a new list with updated
 * flags is submitted.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf

/**
 * Rows of the PDF language picker, one per language version of the PDF. Tapping a row makes that
 * PDF the landing screen's current PDF.
 */
class LanguageSelectionAdapter(
    private val sharedViewModel: ObreDexLandingSharedViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Rows are matched by CurrPdf id. An item that is not a CurrPdf, or a CurrPdf with a null id,
     * yields null, so any two such items count as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as? CurrPdf)?.id == (newItem as? CurrPdf)?.id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if the list holds anything other than a CurrPdf.
        val pdf = getItem(position) as CurrPdf
        val row = holder.itemView as TextView
        row.text = pdf.language
        row.isSelected = pdf.isLanguageSelected
        row.setOnClickListener { sharedViewModel.currPdf.value = pdf }
    }
}
