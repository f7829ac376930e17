/*
 * Shows mixed search result cards in a ListAdapter, with SearchDiffCallback working out list
 * changes. Each item's class is mapped to its view holder's layoutId, which serves as the view
 * type. onCreateViewHolder maps that id back to the factory that builds the holder, and
 * onBindViewHolder picks the bind call by holder type. Because one layoutId names both the item
 * class and the holder, each holder is bound only to its own card type. from, viewModel and
 * practiceListener come from the constructor and are passed into the bind calls.
 */
package app.study.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.emi.access.ReattemptSharedViewModel
import app.studycard.SimpleCardViewHolder
import lannevex.LanneVexViewHolder
import com.dornerio.tbapp.search.SearchDiffCallback
import com.dornerio.study_module.ui.searchScreen.SearchViewModel
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.StudyNoteCard
import com.dornerio.tbapp.models.galveVan.components.VerticalCard
import garsarel.StudyNoteCardViewHolder
import v60.ItemViewType
import galvevan.card.VerticalCardViewHolder

class SearchResultsAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val viewModel : SearchViewModel,
    private val from: String,
    private val practiceListener: ReattemptSharedViewModel? = null

) :
    ListAdapter<Any, RecyclerView.ViewHolder>(SearchDiffCallback()) {


    /**
     * An item of any other class falls through to the default view type. onCreateViewHolder has no
     * branch for it and fails on the non-null assertion.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= 0) {
            val data = getItem(position)
            when (data) {
                is LandingScreenTitleWithPosition -> {
                    return ItemViewType.factory.layoutId
                }
                is SimpleCard -> {
                    return SimpleCardViewHolder.factory.layoutId
                }
                is VerticalCard -> {
                    return VerticalCardViewHolder.factory.layoutId
                }
                is LanneVexCard -> {
                    return LanneVexViewHolder.layoutId
                }
                is StudyNoteCard -> {
                    return StudyNoteCardViewHolder.factory.layoutId
                }
            }
        }
        return super.getItemViewType(position)
    }


    /**
     * Each cast below matches the item class that getItemViewType paired with that holder's
     * layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val landingItem = getItem(position)

        when (holder) {
            is ItemViewType -> {
                holder.bind(landingItem as LandingScreenTitleWithPosition, viewModel)
            }
            is SimpleCardViewHolder -> {
                holder.bind(landingItem as SimpleCard, from, null, null, null, false)
            }
            is VerticalCardViewHolder -> {
                // The fixed "search" is passed alongside from, so vertical cards know they are
                // shown in search results.
                holder.bind(landingItem as VerticalCard, "search", from)
            }
            is LanneVexViewHolder -> {
                // practiceListener may be null, because the constructor defaults it to null.
                holder.bind(landingItem as LanneVexCard, practiceListener, from, null ,null,false,viewModel)
            }
            is StudyNoteCardViewHolder -> {
                holder.bind(landingItem as StudyNoteCard)
            }
        }


    }
    /**
     * Mirrors getItemViewType. Any view type without a branch gives null, and the trailing
     * non-null assertion then throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ItemViewType.factory.layoutId -> ItemViewType.factory.create(
                layoutInflater,
                parent
            )
            SimpleCardViewHolder.factory.layoutId -> SimpleCardViewHolder.factory.create(
                layoutInflater,
                parent,
                fragmentManager
            )
            VerticalCardViewHolder.factory.layoutId -> VerticalCardViewHolder.factory.create(
                layoutInflater,
                parent,
                fragmentManager
            )
            LanneVexViewHolder.layoutId -> LanneVexViewHolder.create(
                layoutInflater,
                parent,
                fragmentManager
            )
            StudyNoteCardViewHolder.factory.layoutId -> StudyNoteCardViewHolder.factory.create(
                layoutInflater,
                parent,
                fragmentManager
            )
            else -> null
        }!!
    }


}
