package com.dornerio.tbapp.android.ui.activities.examselection.search

/** Posted when the exam selection's search box is emptied. */
class ExamClearedEvent
