/*
 * Post body for a QAB event, where only sid, entityId and goalId are required.
 */
package com.dornerio.tbapp.models.dashboard

data class QABEventPostBody(
    val sid: String,
    val entityId: String,
    val goalId: String,
    val popupType: String = "qab",
    val screen: String = "home"
)
