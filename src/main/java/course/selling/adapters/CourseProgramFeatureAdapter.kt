/*
 * Binds a list of Details items to SkillProgramFeatureViewHolder rows, with
 * CourseProgramFeatureDiffCallBack driving ListAdapter's diffing of submitted lists. Each
 * position's view type comes from its item's class. onCreateViewHolder builds the holder via
 * SkillProgramFeatureViewHolder.create with the parent's LayoutInflater, and onBindViewHolder
 * calls bind on it.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.course.Details
import com.dornerio.tbapp.select.velviRa.adapters.CourseProgramFeatureDiffCallBack
import app.select.viewholders2.SkillProgramFeatureViewHolder

class CourseProgramFeatureAdapter(val context: Context) :
    ListAdapter<Any, RecyclerView.ViewHolder>(CourseProgramFeatureDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return when (getItem(position)) {
            is Details -> SkillProgramFeatureViewHolder.layoutId
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SkillProgramFeatureViewHolder)
            holder.bind(item as Details)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only SkillProgramFeatureViewHolder.layoutId has a branch; any other type yields null and
        // the !! throws, so every item must be Details.
        return when (viewType) {
            SkillProgramFeatureViewHolder.layoutId -> SkillProgramFeatureViewHolder.create(
                inflater,
                parent
            )
            else -> null
        }!!
    }
}
