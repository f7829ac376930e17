/*
 * Shows one row holding a horizontal list of previous winners. create inflates the parent layout
 * into a RecyclerBaseBinding and wraps it in a holder. bindWinners then wires the row's inner
 * RecyclerView to a ScholarshipTestWinnerAdapter and submits the winners' images to it.
 */
package app.scholarship.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.scholarshipTest.marketing.PrevWinners
import com.dornerio.tbapp.scholarship_module.R
import com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters.ScholarshipTestWinnerAdapter
import androidx.databinding.DataBindingUtil
import scholarship.binding.RecyclerBaseBinding

class WinnerViewHolder(private val binding: RecyclerBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * There is one inner adapter per holder, kept across binds, so rebinding a recycled row hands
     * the new images to the same adapter instead of building a new one.
     */
    private val winnerAdapter = ScholarshipTestWinnerAdapter()

    fun bindWinners(prevWinners: PrevWinners) {
        binding.recyclerView.apply {
            // The layout manager is replaced on every bind. reverseLayout false keeps the first
            // image at the start edge.
            layoutManager =
                LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            adapter = winnerAdapter
        }
        // images must be an ArrayList at runtime, or this cast throws ClassCastException.
        winnerAdapter.submitList(prevWinners.images as ArrayList<*>)
    }

    companion object {
        /**
         * DataBindingUtil.inflate is called with attachToParent false, since the RecyclerView attaches the row
         * itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): WinnerViewHolder {
            // The inflated layout's binding must be a RecyclerBaseBinding, because the result goes
            // straight into the constructor.
            return WinnerViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.scholarship_test_winner_parent,
                    viewGroup,
                    false
                )
            )
        }
    }
}
