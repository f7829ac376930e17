/*
 * Shows a mixed list of dashboard items in a RecyclerView by mapping each item's class to a view
 * type, creating the matching holder for that type, and binding the item to it. getItemViewType
 * and onCreateViewHolder share the integer constants in the companion object. onBindViewHolder
 * chooses its cast from the holder's class, so an item must reach the holder that its own class
 * selected. Items of any other class get view type 0 and an empty holder. Updates are diffed with
 * MyClassesCardDiffCallback.
 */
package com.dornerio.tbapp.android.home.dashboard.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import l60.LanneVexViewHolder
import clicklisteners.CourseClickListener
import com.dornerio.tbapp.base_select_module.views.adapters.MyClassesCardDiffCallback
import com.dornerio.tbapp.models.practice.PracticeTitleDashboard
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardComponent
import com.dornerio.tbapp.models.galveVan.components.subject.ViewPagerGridParentData
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import app.studycard.SimpleCardViewHolder
import app.evmevex.ViewPagerGridParentHolder
import app.galvevan.adapter.GalveVanViewModel

class GalveVanItemAdapter(
    private val galveVanViewModel: GalveVanViewModel,
    private val fragmentManager: FragmentManager,
    private val vhItemClickListener: CourseClickListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(MyClassesCardDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Unknown items fall back to 0, which creates the empty view holder
        var itemViewType: Int = 0
        // getItem can throw for a position outside the current list; the catch logs it and leaves
        // the result at 0, so the empty holder is used.
        try {
            // The first matching branch wins; for example, a SimpleCardComponent yields 2 and a
            // LanneVexCard yields 1.
            itemViewType = when (getItem(position)) {
                is SimpleCardComponent -> SIMPLE_CARD_VIEW_TYPE
                is LanneVexCard -> CHAPTER_CARD_VIEW_TYPE
                is ViewPagerGridParentData -> VIEW_PAGER_GRID
                is PracticeTitleDashboard -> PRACTICE_TITLE_VIEW_TYPE
                else -> 0
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below throw ClassCastException if the item and holder disagree, which the
        // shared type mapping prevents.
        val lanneVexCardItem = getItem(position)

        when (holder) {
            is LanneVexViewHolder -> {
                // Only this holder receives the click listener, and it also gets the shared view
                // model.
                holder.bind(
                    data = lanneVexCardItem as LanneVexCard,
                    cPVH = vhItemClickListener,
                    galveVanViewModel = galveVanViewModel
                )
            }
            is SimpleCardViewHolder -> {
                holder.bind(data = lanneVexCardItem as SimpleCardComponent)
            }
            is ViewPagerGridParentHolder -> {
                holder.bind(
                    data = lanneVexCardItem as ViewPagerGridParentData,
                    galveVanViewModel = galveVanViewModel
                )
            }
            is PracticeTitleViewHolder -> {
                holder.bind(lanneVexCardItem as PracticeTitleDashboard)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each constant creates the holder that the matching item class is cast to when it is
        // bound; the LanneVex and pager holders also need the fragment manager.
        return when (viewType) {
            CHAPTER_CARD_VIEW_TYPE -> {
                LanneVexViewHolder.factory.create(
                    layoutInflater,
                    parent,
                    fragmentManager
                )
            }
            SIMPLE_CARD_VIEW_TYPE -> {
                SimpleCardViewHolder.factory
                    .create(layoutInflater, parent)
            }
            VIEW_PAGER_GRID -> {
                ViewPagerGridParentHolder.factory.create(layoutInflater, parent, fragmentManager)
            }
            PRACTICE_TITLE_VIEW_TYPE -> {
                PracticeTitleViewHolder.Companion.create(layoutInflater, parent)
            }
            else -> {
                // Covers view type 0 and any other value not listed above.
                EmptyItemViewHolder.create(parent)
            }
        }
    }

    /**
     * All four constants are distinct and nonzero, keeping 0 for the fallback. A new item type
     * needs a constant here plus a branch in each of the three overrides.
     */
    companion object {
        val CHAPTER_CARD_VIEW_TYPE = 1
        val SIMPLE_CARD_VIEW_TYPE = 2
        val VIEW_PAGER_GRID = 3
        val PRACTICE_TITLE_VIEW_TYPE = 4
    }
}
