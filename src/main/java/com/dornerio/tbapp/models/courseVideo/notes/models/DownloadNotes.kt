package com.dornerio.tbapp.models.courseVideo.notes.models

/**
 * The "download notes" row of the video notes list.
 */
data class DownloadNotes(val title: String)
