/*
 * Feeds suggested-practice cards to a RecyclerView, using SuggestedPracticeDifUtil to diff list
 * updates. A SimpleCard item gets the holder's layout id as its view type. onCreateViewHolder
 * turns that id into a SuggestedPracticeViewHolder, and onBindViewHolder fills it with the card,
 * tagged with the "Dashboard" source screen.
 */
package com.dornerio.tbapp.base_study_module.ui.components.suggestedPractice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.galveVan.components.SimpleCard

class SuggestedPracticeChapterAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(SuggestedPracticeDifUtil()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val item = getItem(position)

        // A SimpleCard maps to the layout id that onCreateViewHolder recognises; any other item
        // maps to 0, for which no holder exists.
        return when {
            item is SimpleCard -> SuggestedPracticeViewHolder.layoutId
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        when (holder) {
            is SuggestedPracticeViewHolder -> {
                // This cast holds because only SimpleCard positions receive the view type that
                // creates this holder.
                holder.bindCard(
                    item = item as SimpleCard, sourceScreen = "Dashboard"
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only the suggested practice view type is supported; any other type fails here.
        return when (viewType) {
            SuggestedPracticeViewHolder.layoutId -> SuggestedPracticeViewHolder.create(inflater, parent, null)
            else -> null
        }!!
    }

    /**
     * Made public so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
