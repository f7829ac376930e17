/*
 * Immutable value that groups a video's id, view count, title, URL and category id, all as
 * strings.
 */
package com.dornerio.tbapp.model.ixbeVex.model

data class VideoInfo(val videoId: String,
                     val viewCount: String,
                     val title: String,
                     val youtubeUrl: String,
                     val categoryId : String)
