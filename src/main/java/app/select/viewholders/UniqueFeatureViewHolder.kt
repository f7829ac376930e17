/*
 * Shows a horizontal RecyclerView of feature cards inside one parent item, fed by a single
 * UniqueFeatureAdapter built per holder with the FragmentManager passed to create. Each bind
 * installs a new horizontal LinearLayoutManager, reattaches the adapter and submits either
 * skillData or data from TBSelectUniqueFeaturesData. Only in the skill variant does horizontal
 * scrolling post an attribute object on the default EventBus.
 */
package app.select.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ItemUniqueFeatureParentBinding
import app.select.adapter.UniqueFeatureAdapter
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeaturesData
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSkillUniqueFeatures
import com.dornerio.tbapp.select.R
import de.greenrobot.event.EventBus

class UniqueFeatureViewHolder(private val binding: ItemUniqueFeatureParentBinding,
                              private val fm: FragmentManager) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * create uses this layout id for inflation, and getLayoutResId also exposes it.
         */
        private val layoutResId = R.layout.item_tbselect_unique_feature_parent
        fun getLayoutResId(): Int {
            return layoutResId
        }

        fun create(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        fragmentManager: FragmentManager
        ): UniqueFeatureViewHolder {
            val binding: ItemUniqueFeatureParentBinding = DataBindingUtil.inflate(
                inflater,
                getLayoutResId(),
                viewGroup,
                false
            )

            return UniqueFeatureViewHolder(binding, fragmentManager)
        }
    }

    /**
     * One adapter per holder, kept across rebinds; each bind's submitList replaces its contents.
     */
    private val uniqueFeatureAdapter: UniqueFeatureAdapter = UniqueFeatureAdapter(fm)

    fun bind(uniqueFeature : TBSelectUniqueFeaturesData, showSkillData: Boolean = false) {
        binding.uniqueFeatureRv.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.uniqueFeatureRv.adapter = uniqueFeatureAdapter

        if(showSkillData)
            // Both lists are cast to ArrayList<Any>, and the cast throws if the property is not an
            // ArrayList; showSkillData decides which list is shown.
            uniqueFeatureAdapter.submitList(uniqueFeature.skillData as ArrayList<Any>)
        else
            uniqueFeatureAdapter.submitList(uniqueFeature.data as ArrayList<Any>)

        //Tracking horizontal scroll on Why CalveDex section
        with(AppViewUtils) { binding.uniqueFeatureRv.onHorizontalScroll({
            // Only the first of the three callbacks does any work; because the check sits inside
            // it, the scroll listener is registered in both variants but posts only for skill
            // data.
            if(showSkillData) {
                trackScroll()
            }
        },{},{}) }
    }

    private fun trackScroll(){
        // The event carries empty strings around the name WhyCalveDexScrolled; whatever subscribes
        // on the default EventBus does the tracking.
        EventBus.getDefault().post(
            SkillExploreActivityEventAttributes("",
            "WhyCalveDexScrolled", ""))
    }
}
