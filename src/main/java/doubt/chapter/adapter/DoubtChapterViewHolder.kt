/*
 * Binds one chapter row of the global doubt filter and reports check-box changes to the callback,
 * passing both the chapter and its subject.
 */
package doubt.chapter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.doubt.databinding.AbstractSubjectChapterBinding
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.models.dnd.DoubtChapterItem
import doubt.globalFilters.CybeNixCallback

/** A chapter row under its subject in the global doubt filter: its check box, title and doubt count. */
class DoubtChapterViewHolder(val binding: AbstractSubjectChapterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(chapterItem: DoubtChapterItem, subjectItem: DoubtSubjectItem, listener: CybeNixCallback) {
        // The old listener is removed before isChecked is set. Otherwise, restoring a recycled
        // row's state would report a change for the item the row showed before.
        binding.chapterCb.setOnCheckedChangeListener(null)
        binding.chapterCb.isChecked = chapterItem.isSelected
        binding.chapterTv.text = chapterItem.title
        // A count of 5 shows as "( 5 )".
        binding.chapterDoubtCountTv.text = "( ${chapterItem.count} )"
        // Checking calls onChapterSelected and unchecking calls onChapterUnselected. Unless the
        // callback overrides them, these fall through to loadChapterTopics and loadChapterDoubts.
        binding.chapterCb.setOnCheckedChangeListener { _, checked ->
            if (checked) listener.onChapterSelected(chapterItem, subjectItem)
            else listener.onChapterUnselected(chapterItem, subjectItem)
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row to the list itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): DoubtChapterViewHolder =
            DoubtChapterViewHolder(DataBindingUtil.inflate(inflater, R.layout.doubt_chapter_item, parent, false))
    }
}
