package com.dornerio.tbapp.android.ui.activities.examselection.events

import com.dornerio.tbapp.model.common.Target

/** Posted when the student asks to remove one of their exams. */
class RemoveTargetEvent(val target: Target)
