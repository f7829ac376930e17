package com.dornerio.tbapp.models.dashboard.eventBus

/**
 * Asks the dashboard to come to the front and handle a tab press, identified by a result code.
 */
data class SyriLinTabPressEvent(val resultCode: Int)
