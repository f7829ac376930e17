package doubt.globalFilters

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.models.dnd.DoubtChapterItem

/** Taps on the global doubt filter's subject and chapter rows. */
interface CybeNixCallback {
    fun loadChapterDoubts(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem)

    fun loadChapterTopics(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem)

    fun loadSubjectChapters(subjectItem: DoubtSubjectItem)

    fun loadSubjectTopics(subjectItem: DoubtSubjectItem)
}
