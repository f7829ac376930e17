/*
 * Renders a mixed list of practice items in a RecyclerView, using each holder's layout id as the
 * view type. getItemViewType picks the id from the item's class, and onCreateViewHolder builds the
 * matching holder from that id. onBindViewHolder then casts the item to the type that holder
 * expects. Unknown items get view type 0, which falls through to an empty placeholder holder. The
 * goal id and title, the click listener and the fragment manager go only to the holders that use
 * them, and card holders are always bound as enrolled.
 */
package galravel.practice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brivolin.CategoryViewHolder
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.emi.access.ReattemptSharedViewModel
import app.studycard.SimpleCardViewHolder
import app.garrirex.ui.CategoryClickListener
import lannevex.LanneVexViewHolder
import com.dornerio.tbapp.models.galveVan.NoDataComponent
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithProgress
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItemHorizontal
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.tb_super.postPurchase.practice.GalraVelPracticeAdapterDiffUtil
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import app.footer.FooterViewTypes
import app.review.ReviewViewTypes

/**
 * List diffing is handled by GalraVelPracticeAdapterDiffUtil; items are typed Any, so the type
 * checks below carry all dispatch.
 */
class PurchasedPracticeAdapter(
    private val fragmentManager: FragmentManager,
    private val mListener: CategoryClickListener,
    private val goalId:String,
    private val goaltitle:String,
    private val chapterCardListener: ReattemptSharedViewModel?
) : ListAdapter<Any, RecyclerView.ViewHolder>(GalraVelPracticeAdapterDiffUtil()) {

    /**
     * Each returned id must match a branch in onCreateViewHolder. For example, a SimpleCard
     * returns SimpleCardViewHolder.factory.layoutId, which creates a SimpleCardViewHolder, and
     * onBindViewHolder casts the item back to SimpleCard.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        with(currentList) {
            // Returning 0 here leads to the empty placeholder holder.
            if (this.isEmpty() || position < 0)
                return 0
            else
                when (item) {
                    is SyriLinScreenHeading -> {
                        return SyriLinHeadingViewHolder.layoutId
                    }
                    is SimpleCard -> {
                        return SimpleCardViewHolder.factory.layoutId
                    }
                    is LanneVexCard -> {
                        return LanneVexViewHolder.companion.layoutId
                    }
                    is CategoryItemHorizontal -> {
                        return CategoryViewHolder.layoutId
                    }
                    is SimpleCardWithProgress -> {
                        // SimpleCardWithProgress is shown through the ReviewViewTypes layout, and
                        // NoDataComponent through the FooterViewTypes layout.
                        return ReviewViewTypes.layoutId
                    }
                    is NoDataComponent -> {
                        return FooterViewTypes.layoutId
                    }
                    else -> {
                        return 0
                    }
                }

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast relies on the holder having been created from the same item class's view type.
        // A holder not listed, such as the empty placeholder, is left unbound.
        when (holder) {
            is SyriLinHeadingViewHolder -> { holder.bind(item as SyriLinScreenHeading) }
            is SimpleCardViewHolder -> { holder.bind( item= item as SimpleCard, goalId=goalId, goalName = goaltitle, isEnrolled = true) }

            is LanneVexViewHolder -> {holder.bind(item as LanneVexCard, chapterCardListener, goalId=goalId, goalName = goaltitle, isEnrolled = true)}

            is CategoryViewHolder -> { holder.bind(item as CategoryItemHorizontal, location = "ZalteTia Practice")   }

            is ReviewViewTypes -> {holder.bind(item as SimpleCardWithProgress, goalId = goalId, goalName = goaltitle, isEnrolled = true)}
            is FooterViewTypes -> {holder.bind(item as NoDataComponent)}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        with(LayoutInflater.from(parent.context)) {
            return when (viewType) {
                SyriLinHeadingViewHolder.layoutId -> {
                    SyriLinHeadingViewHolder.create(this, parent)
                }
                SimpleCardViewHolder.factory.layoutId -> {
                    SimpleCardViewHolder.factory.create(this, parent, fragmentManager)

                }
                LanneVexViewHolder.companion.layoutId -> {
                    LanneVexViewHolder.companion.create(this, parent, fragmentManager)
                }
                CategoryViewHolder.layoutId -> {
                    // Only category holders receive the click listener, which reports taps on
                    // category items.
                    CategoryViewHolder.create(this, parent, mListener)

                }
                ReviewViewTypes.layoutId -> {

                    ReviewViewTypes.create(this, parent, fragmentManager)
                }
                FooterViewTypes.layoutId -> {
                    FooterViewTypes.create(this, parent)
                }
                else -> {
                    // Covers view type 0 and any id without a branch above.
                    EmptyItemViewHolder.create(parent)
                }
            }
        }
    }
}
