package com.dornerio.tbapp.models.courseVideo.reportVideo

/**
 * Posted once a video report was sent.
 */
class ReportVideoPostSucess
