package app.cybenix

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem

/** A global filter search row showing a subject together with its chapters. */
data class SubjectChapterBoth(val subjectItem: DoubtSubjectItem)
