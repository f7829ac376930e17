/*
 * Holds one video category, and categories compare by their order field alone.
 */
package com.dornerio.tbapp.model

data class VideoCategories(val _id: String, val type: String, val name: String, val color: String,
                           val order: Int, val sort: String, val sortOrder: String,
                           val count: Int, val liveCount: Int) : Comparable<VideoCategories>{


    /**
     * Gives -1, 0 or 1 from order only, so order 2 against 5 gives -1, and equal orders give 0
     * even when other fields differ.
     */
    override fun compareTo(other: VideoCategories): Int {
        return if (order > other.order) {
            1
        } else if (order < other.order) {
            -1
        } else { 0 }
    }
}
