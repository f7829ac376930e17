/*
 * Lists the language choices for a previous-year paper in a RecyclerView through a ListAdapter,
 * whose diff callback works out list updates. Each item's layout id doubles as its view type, and
 * LanguageView items get a PypLanguageViewHolder bound with the shared PypViewModel.
 */
package com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.tests.pdfLanguages.LanguageView

class PreviousYearPaperPDFAdapter(private val context: Context, private val viewModel: PypViewModel) : ListAdapter<Any, RecyclerView.ViewHolder>(PreviousYearPaperPDFDiffcallback()) {


    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Any item other than LanguageView gets view type 0.
        return when (getItem(position)) {
            is LanguageView -> R.layout.item_choose_language_pdf
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        when (holder) {
            is PypLanguageViewHolder -> holder.bind(data as LanguageView, viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only the choose-language type produces a holder, so the list is expected to hold
        // LanguageView items only. The factory receives the adapter's own context, not the
        // parent's.
        return when (viewType) {
            R.layout.item_choose_language_pdf -> PypLanguageViewHolder.FACTORY.create(context, layoutInflater, parent)
            else -> null
        }!!

    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
