/*
 * Wraps resource URLs that are grouped as a list of lists.
 */
package com.dornerio.tbapp.models.courseVideo.rating

import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl

data class DownloadNotesItem(
		val resourceList: List<List<ResourceUrl>>
)
