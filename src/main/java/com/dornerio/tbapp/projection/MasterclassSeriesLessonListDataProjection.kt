package com.dornerio.tbapp.projection

/**
 * Selects the lessons of a masterclass series (MasterclassSeriesLessonResponse.Data), each requested whole.
 */
class MasterclassSeriesLessonListDataProjection {
    companion object {
        val projection: String
            get() = "{\"lessons\":1}"
    }
}
