/*
 * Event object that hands one clicked SubjectGridItem to its handler.
 */
package com.dornerio.tbapp.models.events.vault

import com.dornerio.tbapp.models.savedItems.SubjectGridItem

data class EventSubjectGridItemClick(
    val item: SubjectGridItem
)
