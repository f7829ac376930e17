/*
 * Shows a chapter screen as one RecyclerView list of mixed models. Each item's class picks a view
 * type from the matching holder's factory, onCreateViewHolder builds the holder for that type, and
 * onBindViewHolder casts the item back to fill it. Lists arrive through submitList, which keeps
 * the latest non-null list in items before ListAdapter diffs it; ChapterItemDecoration reads items
 * to find the last position.
 */
package app.galvevan.chapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.emi.access.ReattemptSharedViewModel
import chapteractions.ChapterActionHandler
import lannevex.LanneVexViewHolder
import com.dornerio.study_module.ui.chapterScreen.ChapterAdapterDataDiffUtil
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitlewithSubtitle
import com.dornerio.tbapp.models.galveVan.components.ScreenTitle2
import com.dornerio.tbapp.models.galveVan.components.StudyNoteCard
import com.dornerio.tbapp.models.galveVan.components.VerticalCard
import com.dornerio.tbapp.models.tb_super.SuperDetailsBundle
import garsarel.StudyNoteCardViewHolder
import titles.LandingTitleViewHolder
import titles.LandingTitleWithSubtitleViewHolder
import titles.ScreenTitle2ViewHolder
import galvevan.card.VerticalCardViewHolder

/**
 * Apart from the FragmentManager, the constructor values are only read while binding: sourceTitle
 * goes to vertical cards, and the bundle's goal fields and the two listeners go to the LanneVex
 * and study note cards.
 */
class ChapterAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    val activity: Activity,
    val sourceTitle: String? = "",
    val superDetailsBundle: SuperDetailsBundle? = null,
    val detailsHost: ChapterActionHandler? = null,
    val practiceListener: ReattemptSharedViewModel? = null,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ChapterAdapterDataDiffUtil()) {

    /**
     * Holds the last non-null list given to submitList. A null submission leaves it unchanged.
     * ChapterItemDecoration compares positions against its size.
     */
    var items: MutableList<Any> = mutableListOf()
    override fun getItemViewType(position: Int): Int {
        // A negative position, such as the -1 RecyclerView reports for a view with no adapter
        // position, skips getItem and returns the default type, which is 0.
        return if (position >= 0) {
            // Types are matched by class. An item of any other class gets the default type, and
            // onCreateViewHolder has no branch for it.
            when (getItem(position)) {
                is LandingScreenTitle -> {
                    LandingTitleViewHolder.factory.viewType()
                }
                is LandingScreenTitlewithSubtitle -> {
                    LandingTitleWithSubtitleViewHolder.factory.viewType()
                }
                is ScreenTitle2 -> {
                    ScreenTitle2ViewHolder.factory.viewType()
                }
                is VerticalCard -> {
                    VerticalCardViewHolder.factory.viewType()
                }
                is LanneVexCard -> LanneVexViewHolder.factory.viewType()
                is StudyNoteCard -> StudyNoteCardViewHolder.factory.viewType()
                else -> {
                    super.getItemViewType(position)
                }
            }
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was built from this position's view type, so each branch casts the item to
        // the model that getItemViewType mapped to that holder. A mismatched item throws
        // ClassCastException.
        val item = getItem(position)
        if (holder is LandingTitleViewHolder) {
            holder.bind(item as LandingScreenTitle)
        } else if (holder is ScreenTitle2ViewHolder) {
            holder.bind((item as ScreenTitle2))
        } else if (holder is VerticalCardViewHolder) {
            holder.bind(item as VerticalCard, sourceTitle)
        } else if (holder is LanneVexViewHolder) {
            // With no superDetailsBundle, goalId and goalTitle are passed as null and isSuper as
            // false. The study note branch below uses the same defaults.
            holder.bind(
                item = item as LanneVexCard,
                reattemptSharedViewModel = practiceListener,
                actionHandler = detailsHost,
                goalId = superDetailsBundle?.goalId,
                goalTitle = superDetailsBundle?.goalTitle,
                isSuper = superDetailsBundle?.isSuper ?: false
            )
        } else if (holder is LandingTitleWithSubtitleViewHolder) {
            holder.bind(item as LandingScreenTitlewithSubtitle)
        } else if (holder is StudyNoteCardViewHolder) {
            holder.bind(
                data = item as StudyNoteCard,
                goalId = superDetailsBundle?.goalId,
                goalTitle = superDetailsBundle?.goalTitle,
                isSuper = superDetailsBundle?.isSuper ?: false
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder? = when (viewType) {
            LandingTitleViewHolder.factory.viewType() -> {
                LandingTitleViewHolder.factory.create(
                    inflater,
                    parent
                )
            }
            ScreenTitle2ViewHolder.factory.viewType() -> {
                ScreenTitle2ViewHolder.factory.create(
                    inflater,
                    parent
                )
            }
            LandingTitleWithSubtitleViewHolder.factory.viewType() -> {
                LandingTitleWithSubtitleViewHolder.factory.create(
                    inflater,
                    parent
                )
            }
            VerticalCardViewHolder.factory.viewType() -> {
                VerticalCardViewHolder.factory.create(
                    inflater,
                    parent,
                    fragmentManager
                )
            }
            LanneVexViewHolder.factory.viewType() -> {
                LanneVexViewHolder.factory.create(
                    inflater,
                    parent,
                    fragmentManager
                )
            }
            StudyNoteCardViewHolder.factory.viewType() -> {
                StudyNoteCardViewHolder.factory.create(
                    inflater,
                    parent,
                    fragmentManager
                )
            }
            else -> null
        }
        // A view type that matches no branch leaves viewHolder null, and this assertion then
        // throws NullPointerException.
        return viewHolder!!
    }

    /**
     * items is updated before super.submitList, whose diff may finish later, so items can describe
     * the new list while the old one is still on screen.
     */
    override fun submitList(list: MutableList<Any>?) {
        list?.let {
            this.items = list
        }
        super.submitList(list)
    }
}
