package com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem

/**
 * Adds nothing of its own; it exists as a separate type from SelvoLiaScheduleItem.
 */
class SectionItemViewType : SelvoLiaScheduleItem()
