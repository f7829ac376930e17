/*
 * Binds a personality-skill card by rebuilding a list of inflated rows inside one LinearLayout on
 * every bind; create inflates the card layout and wraps it in a holder.
 */
package skills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.tests.analysis2.personality_skills.PersonalitySkillData

/**
 * The personality skills card of a test's analysis (PersonalitySkillData): one row for each skill,
 * with its title, its level (High, Medium, Low) and its description.
 */
class PersonalitySkillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val skillsLl: LinearLayout = itemView.findViewById(R.id.linear_layout)!!

    fun bind(item: PersonalitySkillData) {
        // Rows from the previous bind are removed first, because a recycled holder would otherwise
        // show its old skills above the new ones.
        skillsLl.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        item.listOfItems.forEach { skill ->
            val row = inflater.inflate(R.layout.item_personality_skill_row, skillsLl, false)
            row.findViewById<TextView>(R.id.title_tv)!!.text = skill.skillTitle.orEmpty()
            row.findViewById<TextView>(R.id.tag_tv)!!.text = skill.progress.orEmpty()
            row.findViewById<TextView>(R.id.description_tv)!!.text = skill.skillDescription.orEmpty()
            skillsLl.addView(row)
        }
    }

    companion object {
        fun getLayoutId(): Int = R.layout.item_personality_skill

        fun create(inflater: LayoutInflater, parent: ViewGroup): PersonalitySkillViewHolder =
            PersonalitySkillViewHolder(inflater.inflate(getLayoutId(), parent, false))
    }
}
