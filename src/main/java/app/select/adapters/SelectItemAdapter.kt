/*
 * Feeds a RecyclerView from one list of mixed item types, with list diffing done by
 * VideoSelectDiffCallback. getItemViewType maps each item's class to a holder's layout resource id
 * and uses that id as the view type. onCreateViewHolder maps the id back to the matching holder
 * factory. onBindViewHolder dispatches on the holder's class and casts the item to match. The
 * fragment manager is passed to the unique-feature and suggested-course holders, and fromScreen is
 * passed only to the suggested-course holder.
 */
package app.select.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders.InteractiveRenleRelViewHolder
import app.select.viewholders.StartLearningViewHolder
import app.select.viewholders.SuggestedCourseViewHolder
import app.select.viewholders.UniqueFeatureHeadingViewHolder
import app.select.viewholders.UniqueFeatureViewHolder
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.select.adapter.VideoSelectDiffCallback
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeaturesData
import com.dornerio.tbapp.models.viewType.InteractiveRenleRel
import com.dornerio.tbapp.models.viewType.StartLearningTitleView
import com.dornerio.tbapp.models.viewType.TbSelectUniqueFeatureHeading

class SelectItemAdapter(val context: Context, val fragmentManager: FragmentManager, val fromScreen: String): ListAdapter<Any, RecyclerView.ViewHolder>(VideoSelectDiffCallback()) {

    /**
     * Because layout ids serve as view types, every holder's id must be distinct for creation to
     * pick the right factory. For example, a Course item yields
     * SuggestedCourseViewHolder.factory.layoutRes, which onCreateViewHolder matches to build a
     * suggested-course holder. Items of any other class return 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is TBSelectUniqueFeaturesData -> UniqueFeatureViewHolder.factory.layoutResId
            is Course -> SuggestedCourseViewHolder.factory.layoutRes
            is InteractiveRenleRel -> InteractiveRenleRelViewHolder.layoutId
            is TbSelectUniqueFeatureHeading -> UniqueFeatureHeadingViewHolder.factory.layoutRes
            is StartLearningTitleView -> StartLearningViewHolder.layoutId
            else -> 0
        }
    }

    /**
     * The casts depend on getItemViewType having paired each item class with its holder. The
     * heading holder receives the item without a cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is UniqueFeatureViewHolder -> holder.bind(item as TBSelectUniqueFeaturesData)
            is UniqueFeatureHeadingViewHolder -> holder.bind(item)
            is SuggestedCourseViewHolder -> holder.bind(item as Course)
            is InteractiveRenleRelViewHolder -> holder.bind(item as InteractiveRenleRel)
            is StartLearningViewHolder -> holder.bind(item as StartLearningTitleView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id that getItemViewType returned, and the branches are checked in
        // the order written.
        return when (viewType) {
            UniqueFeatureViewHolder.factory.layoutResId -> {
                UniqueFeatureViewHolder.factory.create(inflater, parent, fragmentManager)
            }
            UniqueFeatureHeadingViewHolder.factory.layoutRes -> {
                UniqueFeatureHeadingViewHolder.factory.create(inflater, parent)
            }
            SuggestedCourseViewHolder.factory.layoutRes -> {
                SuggestedCourseViewHolder.factory.create(inflater, parent, fragmentManager, fromScreen)
            }
            InteractiveRenleRelViewHolder.layoutId -> {
                InteractiveRenleRelViewHolder.create(inflater, parent)
            }
            StartLearningViewHolder.layoutId -> {
                StartLearningViewHolder.create(inflater, parent)
            }else -> {null!!}
        }
    }

    /**
     * Widened to public so that code outside the adapter can read items by position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
