package com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson

import com.dornerio.tbapp.models.courseVideo.rating.AddRatingItem
import com.dornerio.tbapp.models.courseVideo.rating.DownloadNotesItem

/**
 * The actions row under a masterclass video: notes to download, the rating item, and the saved
 * and report states the row shows.
 */
data class MasterclassVideoActionsModel(
    val downloadNotesItem: DownloadNotesItem?,
    val ratingModel: AddRatingItem?,
    val showActionButtons: Boolean,
    val isMasterClass: Boolean,
    var isSaved: Boolean = false,
    var showReportOption: Boolean = false,
)
