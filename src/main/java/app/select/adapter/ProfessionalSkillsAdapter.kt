/*
 * Lists professional-skill items, each in a ProfessionalSkillsViewHolder built with the
 * FragmentManager and fromScreen given to the adapter; ProgramParentDataDiffCallback is not used
 * here, and diffing is done by ProfessionalSkillsDataDiffCallback.
 */
package app.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders.ProfessionalSkillsViewHolder
import com.dornerio.tbapp.models.testbookSelect.professionalSkills.TbSelectProfessionalSkills
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.FeatureDetails
import com.dornerio.tbapp.select.testbookSelect.views.adapters.ProfessionalSkillsDataDiffCallback

class ProfessionalSkillsAdapter(
    private val fragmentManager: FragmentManager,
    private val fromScreen: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(ProfessionalSkillsDataDiffCallback()) {

    /**
     * A FeatureDetails item gets ProfessionalSkillsViewHolder.layoutRes and any other item gets 0.
     * onCreateViewHolder ignores the type, so both values yield the same holder class.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when(item) {
            is FeatureDetails  ->  ProfessionalSkillsViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val holderItem = holder as ProfessionalSkillsViewHolder
        // The item is cast to TbSelectProfessionalSkills, so any list item that is not one throws
        // ClassCastException here, whatever view type it got.
        holderItem.bind(item as TbSelectProfessionalSkills)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProfessionalSkillsViewHolder.Factory().create(LayoutInflater.from(parent.context), parent, fragmentManager, fromScreen)
    }
}
