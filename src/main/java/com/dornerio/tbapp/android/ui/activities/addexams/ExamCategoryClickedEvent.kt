package com.dornerio.tbapp.android.ui.activities.addexams

import com.dornerio.tbapp.model.common.SuperGroup

/** Posted when an exam category of the add-exams list is tapped. */
class ExamCategoryClickedEvent(val examCategoryItem: SuperGroup)
