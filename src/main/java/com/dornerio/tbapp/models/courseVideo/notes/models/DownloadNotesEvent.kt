package com.dornerio.tbapp.models.courseVideo.notes.models

/**
 * "Download notes" was tapped.
 */
class DownloadNotesEvent
