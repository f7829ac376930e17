/*
 * Binds one chapter row of a RecyclerView, showing its title, count and selected state and
 * reporting taps by chapter id; factory inflates the row.
 */
package app.norrario.chapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.norraRio.SavedQuestionChapters
import listeners.ChapterSelectListener

/**
 * One chapter of the saved-question chapter filter: its title and saved-question count; a tap
 * picks the chapter.
 */
class SavedQuestionChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The views are looked up once per holder. The !! throws during construction if the layout
     * lacks either id.
     */
    private val titleTv: TextView = itemView.findViewById<TextView>(R.id.saved_chapter_title_tv)!!
    private val countTv: TextView = itemView.findViewById<TextView>(R.id.saved_chapter_count_tv)!!

    fun bind(item: SavedQuestionChapters, listener: ChapterSelectListener) {
        titleTv.text = item.title
        countTv.text = item.count
        // isSelected lets the row's selector drawables mark the chosen chapter.
        itemView.isSelected = item.selected
        // Each bind replaces the previous listener, so a recycled row reports its current item's
        // id.
        itemView.setOnClickListener { listener.onChapterSelected(item.id) }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        fun factory(inflater: LayoutInflater, parent: ViewGroup): SavedQuestionChapterViewHolder =
            SavedQuestionChapterViewHolder(inflater.inflate(R.layout.item_saved_question_chapter, parent, false))
    }
}
