package com.dornerio.tbapp.models.courseVideo.notes.models

/**
 * The "add a note" row at the end of a video's notes list; it carries no data.
 */
class AddNotesItem
