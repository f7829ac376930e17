/*
 * Shows a mixed list of items in a RecyclerView, with ListAdapter working out updates through
 * PersonalitySkillsAdapterDiffCallBack. An item's class picks its view type, and
 * onCreateViewHolder builds a holder for that type. onBindViewHolder then hands the item to that
 * holder, so only PersonalitySkillItem entries can be displayed.
 */
package app.analysis.skills

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.analysis2.personality_skills.PersonalitySkillItem
import com.dornerio.tbapp.test.analysis2.viewholders.personality_skills.PersonalitySkillsAdapterDiffCallBack

class PersonalitySkillsAdapter(
    val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(PersonalitySkillsAdapterDiffCallBack()) {

    /**
     * PersonalitySkillItem positions get the holder's own type id, and any other item gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if (getItem(position) is PersonalitySkillItem) {
            PersonalitySkillViewHolder.viewType()
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is PersonalitySkillViewHolder -> {
                // The cast is safe only because getItemViewType gave this position the
                // PersonalitySkillViewHolder type.
                holder.bind(item as PersonalitySkillItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // A viewType other than the personality skill one makes the when yield null, and the !!
        // then throws.
        return when (viewType) {
            PersonalitySkillViewHolder.viewType() -> {
                PersonalitySkillViewHolder.create(inflater, parent)
            }
            else -> null
        }!!
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
