/*
 * Binds one practice subject row. The nested Factory inflates exam_item_practice_section and
 * passes the context to the holder. bind fills the name, the chapter label and the progress bar
 * from the section. The companion holds one shared Factory.
 */
package practicesection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.misc.PracticeSection

/**
 * A practice subject: its name, its chapter count and the share of its questions attempted.
 */
class PracticeSectionViewHolder(
    private val context: Context,
    view: View
) : RecyclerView.ViewHolder(view) {

    private val nameTv: TextView = view.findViewById<TextView>(R.id.practice_section_name_tv)!!
    private val chaptersTv: TextView = view.findViewById<TextView>(R.id.practice_section_chapters_tv)!!
    private val progress: ProgressBar = view.findViewById<ProgressBar>(R.id.practice_section_progress)!!

    fun bind(section: PracticeSection) {
        nameTv.text = Common.fixUtf8Encoding(section.name)
        // The count and the practice_chapter string are joined with no separator, so any spacing
        // must come from the resource. The progress below uses integer division: 7 of 30 attempted
        // gives 700 / 30 = 23, not 23.3.
        chaptersTv.text = section.chaptersCount.toString() +
            context.getString(com.dornerio.tbapp.resource_module.R.string.practice_chapter)
        // A section without questions shows no progress rather than dividing by 0.
        progress.progress =
            if (section.qcount == 0) 0 else 100 * section.attemptedQuestionsCount / section.qcount
    }

    /**
     * Keeps the layout id next to the code that inflates it, so callers can read layoutRes without
     * a holder.
     */
    class Factory {
        val layoutRes = R.layout.exam_item_practice_section

        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): PracticeSectionViewHolder =
            PracticeSectionViewHolder(context, inflater.inflate(layoutRes, parent, false))
    }

    companion object {
        /**
         * One Factory is shared by all callers, and it holds no state beyond the layout id.
         */
        val factory = Factory()
    }
}
