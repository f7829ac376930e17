/*
 * Shows a mixed list of recently viewed courses and faculty in one RecyclerView, with item changes
 * diffed by ObreDexLandingAdapterDiffCallBack. The class of each item picks a view type, the view
 * type picks which holder to inflate, and binding casts the item to the data class that holder
 * expects. The optional MessageListener given at construction is passed to every bind.
 */
package landing.recentlyviewed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.MessageListener
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingAdapterDiffCallBack
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedCourseData
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedFacultyData

class RecentlyViewedAdapter(private val callback: MessageListener?) : ListAdapter<Any, RecyclerView.ViewHolder>(ObreDexLandingAdapterDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val type = getItem(position)
        // The layout resource ids of the holders serve as view types, so onCreateViewHolder can
        // map each type straight back to the holder that uses that layout; any other item class
        // yields 0.
        return when (type) {
            is RecentlyViewedCourseData -> RecentlyViewedCourseViewHolder.layoutId
            is RecentlyViewedFacultyData -> RecentlyViewedFacultyViewHolder.layoutId
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder type was chosen from the class of this same item, so each cast matches the
        // holder it goes to.
        when (holder) {
            is RecentlyViewedCourseViewHolder -> holder.bind(item as RecentlyViewedCourseData, callback)
            is RecentlyViewedFacultyViewHolder -> holder.bind(item as RecentlyViewedFacultyData, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder? = when (viewType) {
            RecentlyViewedCourseViewHolder.layoutId -> RecentlyViewedCourseViewHolder.create(layoutInflater, parent)
            RecentlyViewedFacultyViewHolder.layoutId -> RecentlyViewedFacultyViewHolder.create(layoutInflater, parent)
            else -> null
        }
        return holder!!
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
