/*
 * Wraps the display-ready entries in one mutable list value.
 */
package com.dornerio.tbapp.models.dashboard.qab

data class QABList(
    val qabsList: ArrayList<QABUiModel>
)
