/*
 * Click callback that, when both course id and name are non-null, calls onSelect with them and
 * then sends an enroll-now event.
 */
package com.dornerio.tbapp.tb_super.ui.common

import android.content.Context

class CardButtonClickAction(
    private val courseId: String?,
    private val courseName: String?,
    private val onSelect: (String, String) -> Unit,
    private val source: String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // If either value is null, the click does nothing at all.
        if (courseId != null && courseName != null) {
            onSelect(courseId, courseName)
            sendEnrollNowEvent(courseId, courseName, source, context)
        }
    }
}
