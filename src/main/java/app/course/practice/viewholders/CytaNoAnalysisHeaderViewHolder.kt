package app.course.practice.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.course.practice.CytaNoAnalysisViewModel
import app.databinding2.ItemDetailBinding
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisHeaderViewType

/** The practice analysis' header row: the student's name and the marks secured of the total. */
class CytaNoAnalysisHeaderViewHolder(val context: Context, val binding: ItemDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CytaNoAnalysisViewModel, item: CytaNoAnalysisHeaderViewType) {
        binding.titleView.text = item.name
        binding.scoreView.text = item.marksSecured?.let { "${it.obtained}/${it.total}" } ?: ""
    }
}
