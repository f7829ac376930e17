package app.coaching.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.viewType.TBSelectCourseCategoryTitle
import com.dornerio.tbapp.select.R

/**
 * Section title row of the select pages. A title of -1 (built from a string) leaves the text empty.
 */
class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val titleText: TextView = view.findViewById<TextView>(R.id.title_text)!!

    companion object {
        val layoutRes: Int = R.layout.tb_select_course_category_title

        fun create(inflater: LayoutInflater, parent: ViewGroup): TitleHolder {
            return TitleHolder(inflater.inflate(layoutRes, parent, false))
        }
    }

    fun bind(item: TBSelectCourseCategoryTitle) {
        titleText.text = if (item.title != -1) itemView.context.getString(item.title) else ""
    }
}
