package com.dornerio.tbapp.tb_super.ui.common.usecases

/**
 * Counts the video lessons of a course: the summed counts of its "Video", "Live Class" and
 * "Doubt Class" features. Features arrive as the untyped list the course response holds.
 */
class GetVideoClassCountUseCase {

    fun countVideoClasses(features: Any): Int {
        val list = features as? List<*> ?: return 0
        var count = 0
        for (feature in list) {
            val item = feature as? Map<*, *> ?: continue
            when (item["type"]) {
                "Video", "Live Class", "Doubt Class" -> count += (item["count"] as? Number)?.toInt() ?: 0
            }
        }
        return count
    }
}
