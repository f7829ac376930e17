package doubt.globalFilters

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.models.dnd.DoubtChapterItem

/** Taps on the global doubt filter's subject and chapter rows. */
interface CybeNixCallback {
    fun loadChapterDoubts(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem)

    fun loadChapterTopics(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem)

    fun loadSubjectChapters(subjectItem: DoubtSubjectItem)

    fun loadSubjectTopics(subjectItem: DoubtSubjectItem)

    // The rows' check boxes name the same actions after the tap: a checked subject selects it with all its
    // chapters, an unchecked one clears them; a checked chapter selects it under its subject.
    fun onSubjectChecked(subjectItem: DoubtSubjectItem) = loadSubjectTopics(subjectItem)

    fun onSubjectUnchecked(subjectItem: DoubtSubjectItem) = loadSubjectChapters(subjectItem)

    fun onSubjectSelected(subjectItem: DoubtSubjectItem) = loadSubjectTopics(subjectItem)

    fun onSubjectUnselected(subjectItem: DoubtSubjectItem) = loadSubjectChapters(subjectItem)

    fun onChapterSelected(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem) =
        loadChapterTopics(chapterItem, doubtSubjectItem)

    fun onChapterUnselected(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem) =
        loadChapterDoubts(chapterItem, doubtSubjectItem)
}
