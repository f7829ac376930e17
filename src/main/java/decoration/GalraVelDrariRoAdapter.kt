/*
 * Feeds a RecyclerView a mixed list of heading, card, category and empty-state items, diffed by
 * GalraVelDrariRoAdapterDiffUtil. getItemViewType turns each item's class into its holder's layout
 * id. onCreateViewHolder turns that id back into the matching factory, and onBindViewHolder casts
 * the item to the type its holder expects. These three mappings must stay in step: a model class
 * added to one but not the others ends in an empty holder or a failed cast. The goal id and title
 * given at construction go into every card bind.
 */
package decoration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brivolin.CategoryViewHolder
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.footer.FooterViewTypes
import app.review.ReviewViewTypes
import app.studycard.SimpleCardViewHolder
import garsarel.StudyNoteCardViewHolder
import app.garrirex.ui.CategoryClickListener
import com.dornerio.tbapp.models.galveVan.NoDataComponent
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithProgress
import com.dornerio.tbapp.models.galveVan.components.StudyNoteCard
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItemHorizontal
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.tb_super.postPurchase.drariRo.GalraVelDrariRoAdapterDiffUtil
import com.dornerio.tbapp.ui.EmptyItemViewHolder

/**
 * fragmentManager reaches only the simple, study-note and progress card holders at creation, while
 * mListener reaches only category rows; GalraVelDrariRoViewModel is one implementation of that
 * listener.
 */
class GalraVelDrariRoAdapter(
    private val fragmentManager: FragmentManager,
    private val mListener: CategoryClickListener,
    private val goalId: String,
    private val goalTitle: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(GalraVelDrariRoAdapterDiffUtil()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val item = getItem(position)
        // Stays 0 when the list is empty or the item is none of the six classes.
        // onCreateViewHolder then falls through to EmptyItemViewHolder, as long as no factory's
        // layoutId is itself 0.
        var result = 0
        if (currentList.size != 0 && position >= 0) {
            // The first matching branch wins, so order would matter only for an item that is an
            // instance of more than one listed class.
            when (item) {
                is SyriLinScreenHeading -> result =
                    SyriLinHeadingViewHolder.factory.layoutId
                is SimpleCard -> result = SimpleCardViewHolder.factory.layoutId
                is StudyNoteCard -> result = StudyNoteCardViewHolder.factory.layoutId
                is CategoryItemHorizontal -> result = CategoryViewHolder.layoutId
                is SimpleCardWithProgress -> result = ReviewViewTypes.factory.layoutId
                is NoDataComponent -> result = FooterViewTypes.factory.layoutId
            }
        }
        return result
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatches on the holder rather than the item, relying on getItemViewType having paired
        // them; a mismatch throws ClassCastException at the cast. EmptyItemViewHolder has no
        // branch, so unknown items are left unbound. Every card bind passes fromSuper = true and
        // the category bind isSuper = true.
        when (holder) {
            is SyriLinHeadingViewHolder ->
                holder.bind(item as SyriLinScreenHeading)
            is SimpleCardViewHolder ->
                holder.bind(
                    item as SimpleCard,
                    goalId = goalId,
                    goalTitle = goalTitle, fromSuper = true
                )

            is StudyNoteCardViewHolder ->
                holder.bind(
                    item as StudyNoteCard,
                    goalId = goalId,
                    goalTitle = goalTitle, fromSuper = true
                )
            is CategoryViewHolder ->
                holder.bind(
                    item as CategoryItemHorizontal,
                    isSuper = true, from = "ZalteTia All Notes"
                )
            is ReviewViewTypes ->
                holder.bind(
                    item as SimpleCardWithProgress,
                    goalId = goalId,
                    goalTitle = goalTitle, fromSuper = true
                )
            is FooterViewTypes ->
                holder.bind(item as NoDataComponent)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val syriLinFactory = SyriLinHeadingViewHolder.factory
        val simpleCardFactory = SimpleCardViewHolder.factory
        val studyNoteCardFactory = StudyNoteCardViewHolder.factory
        val reviewViewFactory = ReviewViewTypes.factory
        val footerViewFactory = FooterViewTypes.factory

        // Layout ids double as view types, so each factory needs a distinct id; if two were equal,
        // the first true flag in the when below would win.
        val syriLin = viewType == syriLinFactory.layoutId
        val simpleCard = viewType == simpleCardFactory.layoutId
        val simpleNoteCard = viewType == studyNoteCardFactory.layoutId
        val simpleCategoryCard = viewType == CategoryViewHolder.layoutId
        val simpleNoteCardProgressCard = viewType == reviewViewFactory.layoutId
        val simpleFooterViewCard = viewType == footerViewFactory.layoutId

        return when {
            syriLin -> {
                syriLinFactory.create(layoutInflater, parent)
            }

            // The three card factories receive the adapter's fragment manager; the heading and
            // footer factories do not.
            simpleCard -> {
                simpleCardFactory.create(layoutInflater, parent, fragmentManager)
            }

            simpleNoteCard -> {
                studyNoteCardFactory.create(layoutInflater, parent, fragmentManager)

            }
            // The click listener is handed only to category rows.
            simpleCategoryCard -> {
                CategoryViewHolder.create(
                    layoutInflater,
                    parent,
                    mListener
                )
            }

            simpleNoteCardProgressCard -> {
                reviewViewFactory.create(layoutInflater, parent, fragmentManager)
            }

            simpleFooterViewCard -> {
                footerViewFactory.create(layoutInflater, parent)
            }

            else -> EmptyItemViewHolder.create(parent)
        }
    }


}
