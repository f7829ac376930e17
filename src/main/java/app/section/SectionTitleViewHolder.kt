/*
 * Writes a section's title into the header row's text, resolving the item's string resource id
 * through the held context on each bind.
 */
package app.section

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.HeaderLineBinding
import com.dornerio.tbapp.models.viewType.SectionTitleViewType

/** A section's title row of the practice analysis list. */
class SectionTitleViewHolder(val context: Context, val binding: HeaderLineBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SectionTitleViewType) {
        binding.titleText.text = context.getString(item.stringResId)
    }
}
