/*
 * Shows a card with one action button that asks the view model to load the paper upload form link,
 * setting the card's side margins from a width flag on each bind.
 */
package app.pyp.test

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import app.test.databinding.CardButtonBinding
import com.dornerio.tbapp.models.viewType.PreviousYearPaperUploadViewType
import com.dornerio.tbapp.test.R

class UploadCardViewHolder(
    private val context: Context,
    private val binding: CardButtonBinding,
    private val clickListener: PreviousYearPaperViewModel?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(previousYearPaperUpload: PreviousYearPaperUploadViewType, isWide: Boolean) {
        // Margins are raw pixels: wide gives 32 left and right, narrow gives 0, and both keep 16
        // top and bottom.
        if (!isWide) {
            val p = binding.card.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(0, 16, 0, 16)
            binding.card.layoutParams = p
        } else if (isWide) {
            val p = binding.card.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(32, 16, 32, 16)
            binding.card.layoutParams = p
        }
        // A null listener makes taps do nothing; the listener is set again on each bind.
        binding.actionButton.setOnClickListener { clickListener?.loadPreviousYearPaperUploadFormLink() }
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup, clickListener: PreviousYearPaperViewModel?): UploadCardViewHolder {
            // attachToParent is false because RecyclerView adds the view itself.
            val binding: CardButtonBinding = DataBindingUtil.inflate(inflater, R.layout.pyp_upload_pyp_card, parent, false)
            return UploadCardViewHolder(context, binding, clickListener)
        }
    }
}
