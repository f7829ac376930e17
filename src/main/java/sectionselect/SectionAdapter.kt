/*
 * Shows a list of section entries in a RecyclerView, using SectionSelectDiffCallBack to work out
 * updates and a SectionItemViewHolder to draw every entry, with the click listener handed to each
 * holder on bind.
 */
package sectionselect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.mivivo.testSeriesAnalysis.sectionSelect.SectionSelectDiffCallBack
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData

class SectionAdapter(val context: Context, val sectionClickListener: SectionClickListener) : ListAdapter<Any, RecyclerView.ViewHolder>(SectionSelectDiffCallBack()) {

    companion object {}

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Both branches return 0, so items of any class share one view type.
        return when (getItem(position)) {
            is SectionData -> 0
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The item is cast to SectionData here, so a list holding any other type throws
        // ClassCastException on bind.
        when (holder) {
            is SectionItemViewHolder -> holder.bind(item as SectionData, sectionClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any type other than 0 yields null, and the trailing !! then throws NullPointerException.
        return when (viewType) {
            0 -> SectionItemViewHolder.create(context, inflater, parent)
            else -> null
        }!!
    }

    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
