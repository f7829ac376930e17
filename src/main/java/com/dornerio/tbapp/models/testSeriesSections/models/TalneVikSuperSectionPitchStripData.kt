package com.dornerio.tbapp.models.testSeriesSections.models

/**
 * The Pass Pro pitch strip above a Pro super section's sections; there is only ever one.
 */
data class TalneVikSuperSectionPitchStripData(val id: Int = 0)
