/*
 * RecyclerView list adapter whose items are diffed by TordeRenListDiffUtil and shown only through
 * TordeRenViewHolder, with each bound row receiving the CourseVideoViewModel. getItemViewType maps
 * TordeRenViewType items to the factory's view type, onCreateViewHolder builds that holder from
 * the factory, and onBindViewHolder casts the item back before binding.
 */
package torderen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coursevideo.CourseVideoViewModel
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.tordeRen.TordeRenListDiffUtil
import com.dornerio.tbapp.models.courseVideo.TordeRenViewType

class TordeRenAdapter(
    private val viewModel: CourseVideoViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(TordeRenListDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        return if (position >= 0) {
            // Items that are not TordeRenViewType map to type 0, which onCreateViewHolder cannot
            // build.
            when (getItem(position)) {
                is TordeRenViewType ->
                    return TordeRenViewHolder.factory.viewType
                else -> 0
            }
        } else {
            // A negative position falls back to the base adapter's default view type.
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A holder of any other type is left unbound.
        when (holder) {
            is TordeRenViewHolder ->
                holder.bind(item as TordeRenViewType, viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TordeRenViewHolder.factory.viewType -> TordeRenViewHolder.factory.create(inflater, parent)
            else -> null
        }!!
    }

}
