package com.dornerio.tbapp.android.ui.activities.examselection.events

import com.dornerio.tbapp.model.common.Target

/** Posted when an exam of the exam selection is ticked; the target is already marked enrolled. */
class TargetEnrolledEvent(val target: Target)
