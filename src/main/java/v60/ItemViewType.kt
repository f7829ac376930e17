package v60

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.study_module.ui.searchScreen.SearchViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition

/**
 * A section title row of the search results with a view-all action that hands the section's
 * position to the search view model.
 */
class ItemViewType(view: View) : RecyclerView.ViewHolder(view) {
    private val titleTv: TextView = view.findViewById<TextView>(R.id.titleTv)!!
    private val viewMoreTv: TextView = view.findViewById<TextView>(R.id.view_more_tv)!!

    fun bind(data: LandingScreenTitleWithPosition, viewModel: SearchViewModel) {
        titleTv.text = data.title
        viewMoreTv.setOnClickListener { viewModel.onViewMoreClicked(data.position) }
    }

    companion object factory {
        val layoutId: Int = R.layout.item_landing_screen_title_view_all

        fun create(inflater: LayoutInflater, parent: ViewGroup): ItemViewType =
            ItemViewType(inflater.inflate(layoutId, parent, false))
    }
}
