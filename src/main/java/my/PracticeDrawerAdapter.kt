/*
 * Fills the practice drawer with two kinds of rows: filter checkboxes and analysis progress rows.
 * getItemViewType maps each item's class to a layout, onCreateViewHolder turns that layout into
 * the matching holder, and onBindViewHolder casts the item back and hands it over. Filter rows
 * also receive the shared view model.
 */
package my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.CheckBoxBinding
import app.databinding2.ProgressTextBinding

import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.xScreen.XDiffCallback
import com.dornerio.tbapp.models.practice.models.AnalysisData
import com.dornerio.tbapp.models.practice.models.FilterData
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil

import cytano.CytaNoSharedViewModel

class PracticeDrawerAdapter(var context: Context, var sharedViewModel: CytaNoSharedViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(XDiffCallback()) {
    var questionUtil = CytaNoQuestionUtil()

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // A list holding FilterData then AnalysisData gives the filter layout, then the analysis
        // layout. Any other item falls back to the filter layout and is cast to FilterData at
        // bind, so the list must hold only these two types.
        return when {
            item is FilterData -> R.layout.item_practice_drawer_filter
            item is AnalysisData -> R.layout.item_practice_drawer_analysis
            else -> R.layout.item_practice_drawer_filter
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class picks the branch, not the view type, so each cast relies on
        // getItemViewType having paired the item with the right holder.
        when (holder) {
            is FilterViewHolder -> holder.bindItem(sharedViewModel, item as FilterData)
            is AnalysisViewHolder -> holder.setData(item as AnalysisData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // An unknown view type reaches null, and the trailing !! throws.
        return when(viewType) {
            R.layout.item_practice_drawer_filter -> {
                val binding: CheckBoxBinding = DataBindingUtil.inflate(inflater,
                    R.layout.item_practice_drawer_filter, parent, false)
                return FilterViewHolder(context, binding)
            }
            R.layout.item_practice_drawer_analysis -> {
                val binding: ProgressTextBinding = DataBindingUtil.inflate(inflater,
                    R.layout.item_practice_drawer_analysis, parent, false)
                return AnalysisViewHolder(context, binding)
            }
            else -> null
        }!!
    }


}
