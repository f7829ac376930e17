package courses

import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle

/**
 * Callback for a tapped course section row, carrying the section's bundle and its position.
 */
interface CourseItem {
    fun onSectionClicked(selvoLiaSectionBundle: SelvoLiaSectionBundle, position: Int)
}
