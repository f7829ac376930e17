/*
 * Binds the page title row. create inflates item_pass_page_heading from the parent's context
 * without attaching it. bind writes the title and the exam count into views found once at
 * construction.
 */
package passes.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.viewType.PassPageTitle

/**
 * The passes page title with the number of exams it covers.
 */
class PassPageTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val titleTv: TextView = view.findViewById<TextView>(R.id.page_title_tv)!!
    private val subtitleTv: TextView = view.findViewById<TextView>(R.id.page_subtitle_tv)!!

    fun bind(item: PassPageTitle) {
        titleTv.text = item.title
        // The exam count is shown exactly as the item holds it, and no number formatting is added
        // here.
        subtitleTv.text = item.examCount
    }

    companion object {
        fun create(viewGroup: ViewGroup): PassPageTitleViewHolder =
            PassPageTitleViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_pass_page_heading, viewGroup, false)
            )
    }
}
