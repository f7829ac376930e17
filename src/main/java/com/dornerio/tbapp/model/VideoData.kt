/*
 * Groups the categories, instructors and per-key video lists of a Videos response; either latest
 * list may be null.
 */
package com.dornerio.tbapp.model

import com.dornerio.tbapp.models.ixbeVex.model.Entity
import com.dornerio.tbapp.model.ixbeVex.model.Instructor

data class VideoData(val categories: Map<String, VideoCategories>, val instructors: HashMap<String, Instructor>,
                val latestLiveVideos: List<Entity>?, val latestVideos: ArrayList<Entity>?,
                val videos: HashMap<String, List<Entity>>)
