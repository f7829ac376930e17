package com.dornerio.tbapp.projection

/**
 * Selects the lessons of a masterclass lesson list (MasterclassLessonsResponse.Data); nested
 * objects of each lesson are requested whole. searchId and searchPage are set by the app.
 */
class MasterclassLessonsListDataProjection {
    companion object {
        val projection: String
            get() = "{\"lessonList\":{\"_id\":1,\"mcSeriesId\":1,\"mcSeriesName\":1,\"isEnrolled\":1,\"isAutoEnrolled\":1,\"isForYou\":1,\"reminderFlag\":1,\"instructors\":1,\"properties\":1,\"schedule\":1,\"activityTags\":1,\"colorTheme\":1,\"pitchCids\":1,\"modules\":1,\"groupingTags\":1,\"type\":1,\"classId\":1,\"className\":1,\"stats\":1}}"
    }
}
