/*
 * Binds one search query row in a RecyclerView: it sets the query text and a search icon, and a
 * tap on the text opens previous year paper search. The Factory inflates the row through data
 * binding and wraps it, then bind fills it. Where search opens depends on the hosting context:
 * inside PreviousYearPaperActivity a fragment is swapped in, and anywhere else a separate activity
 * is started.
 */
package com.dornerio.tbapp.pyp_submodule.pyp_search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery
import com.dornerio.tbapp.pyp_submodule.PreviousYearPaperActivity
import com.dornerio.tbapp.test.R
import databinding.OnboardingSearchItemBinding

class SearchQueryViewHolder(val context: Context, val binding: OnboardingSearchItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(searchQuery: SearchQuery) {
        setQueryText(searchQuery.query)
        binding.searchTextTv.setOnClickListener { onItemClick(it) }
    }

    private fun setQueryText(text: String?) {
        binding.searchTextTv.apply {
            // The icon is set on every bind, so a recycled row shows the light grey search icon
            // whatever it held before.
            binding.searchIconIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_search_light_grey)
            this.text = text
        }
    }

    private fun onItemClick(singleView: View) {
        // The check uses itemView's context, not the context given to the constructor, and the
        // tapped query text is not passed on to either search screen.
        if (itemView.context is PreviousYearPaperActivity) {
            val activity = itemView.context as PreviousYearPaperActivity

            // The host activity's layout must contain R.id.container, and addToBackStack lets back
            // return from the search fragment to the screen that held this row.
            activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, PreviousYearPaperSearchFragment.newInstance())
                .addToBackStack(null)
                .commit()
        } else {
            PreviousYearPaperSearchActivity.Launcher.start(itemView.context)
        }
    }

    companion object Factory {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): SearchQueryViewHolder {
            // attachToParent is false because RecyclerView adds the row itself, and parent only
            // supplies layout params here.
            val binding: OnboardingSearchItemBinding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.ui.R.layout.onboarding_search_item,
                parent,
                false
            )
            return SearchQueryViewHolder(context, binding)
        }
    }
}
