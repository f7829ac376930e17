/*
 * Adapts a mixed list of MasterclassSeries and Class items for a RecyclerView. getItemViewType
 * maps each item's runtime class to its holder's layout id, onCreateViewHolder turns that id back
 * into the matching holder, and onBindViewHolder casts the item and binds it. The shared view
 * model, tagId and the mutable loading flag are passed into each holder at bind time, and list
 * changes are diffed by ObreDexLandingAdapterDiffCallBack.
 */
package app.syrilin.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import app.syrilin.courses.SyriLinCourseCardViewHolder

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingAdapterDiffCallBack
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries

class ObreDexLandingAdapter(
    private val clickListener: ObreDexLandingSharedViewModel,
    private val tagId: String = ""
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ObreDexLandingAdapterDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Only these two item types are supported; anything else gets 0, for which
        // onCreateViewHolder builds no holder and the !! throws.
        return when {
            item is MasterclassSeries -> MasterclassSeriesViewHolder.LAYOUT_ID
            item is Class -> SyriLinCourseCardViewHolder.LAYOUT_RES

            else -> 0
        }
    }

    /**
     * Read at each bind of a series row, so a change only reaches rows bound after it is set.
     */
    var loading = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)
        // Holder and item types match because both come from the same view type mapping.
        when (holder) {
            is MasterclassSeriesViewHolder -> holder.bind(item as MasterclassSeries, clickListener, loading)
            is SyriLinCourseCardViewHolder -> holder.bind(item as Class, clickListener, tagId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder? = when (viewType) {
            MasterclassSeriesViewHolder.LAYOUT_ID -> MasterclassSeriesViewHolder.Companion.create(
                inflater,
                parent
            )
            SyriLinCourseCardViewHolder.LAYOUT_RES -> SyriLinCourseCardViewHolder.create(
                inflater,
                parent
            )

            else -> null
        }
        return viewHolder!!
    }

    /**
     * Overridden as public so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
