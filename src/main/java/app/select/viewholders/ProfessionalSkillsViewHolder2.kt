/*
 * Hosts a horizontal list of professional skills in one RecyclerView row. The holder builds one
 * ProfessionalSkillsAdapter from the fragment manager and screen name and reuses it. Every bind
 * attaches a fresh horizontal layout manager and that adapter, then submits the skills.
 */
package app.select.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.RecyclerBinding4
import app.select.adapter.ProfessionalSkillsAdapter
import com.dornerio.tbapp.models.testbookSelect.professionalSkills.TBSelectProfessionalSkillsData
import com.dornerio.tbapp.select.R

class ProfessionalSkillsViewHolder2(
        val binding: RecyclerBinding4,
        private val fm: FragmentManager,
        private val fromScreen: String
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder, so rebinding a recycled holder replaces the list but keeps the same
     * adapter.
     */
    private val skillsAdapter = ProfessionalSkillsAdapter(fm, fromScreen)

    fun bind(skillsData: TBSelectProfessionalSkillsData) {
        // A new layout manager on each bind replaces the previous one and resets the scroll
        // position.
        binding.list.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.adapter = skillsAdapter
        // data is cast to ArrayList; a null value or another list type throws a ClassCastException
        // here.
        skillsAdapter.submitList(skillsData.data as ArrayList<*>)
    }

    companion object Factory {
        private val LAYOUT_ID = R.layout.item_tbselect_professional_skills_parent

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager,
            fromScreen: String
        ): ProfessionalSkillsViewHolder2 {
            val binding =
                DataBindingUtil.inflate<RecyclerBinding4>(inflater, getLayoutId(), viewGroup, false)

            return ProfessionalSkillsViewHolder2(binding, fragmentManager, fromScreen)
        }

        fun getLayoutId(): Int = LAYOUT_ID
    }
}
