package com.dornerio.tbapp.android.ui.activities.examselection.events

import com.dornerio.tbapp.model.common.SuperGroup

/** Posted when an exam category of the exam selection is tapped. */
class SuperGroupClickedEvent(val superGroup: SuperGroup)
