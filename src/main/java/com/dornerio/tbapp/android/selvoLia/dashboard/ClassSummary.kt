/*
 * Only classId is non-null, and sections nest ClassProgressModuleList entries under one summary.
 * @Keep stops code shrinkers from removing or renaming this class and its members.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class ClassSummary(
        val _id: String?,
        val purchaseThrough: String?,
        val sections: ArrayList<ClassProgressModuleList>?,
        val classId: String,
        val lastActivity: LastActivity?,
        val sid: String?,
)
