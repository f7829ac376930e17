package com.dornerio.tbapp.models.tb_super.analytics.ui

/**
 * The state of one day in a study time log.
 */
enum class TimeLogStatus {
    COMPLETED,
    MISSED,
    TODAY_IN_PROGRESS,
    FUTURE
}
