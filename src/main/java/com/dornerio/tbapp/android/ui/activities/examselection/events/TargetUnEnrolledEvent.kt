package com.dornerio.tbapp.android.ui.activities.examselection.events

import com.dornerio.tbapp.model.common.Target

/** Posted when an exam of the exam selection is unticked; the target is already marked not enrolled. */
class TargetUnEnrolledEvent(val target: Target)
