package com.dornerio.tbapp.android.ui.activities.examselection.search

/** Posted as the student types in the exam selection's search box. */
class ExamSearchEvent(val query: String)
