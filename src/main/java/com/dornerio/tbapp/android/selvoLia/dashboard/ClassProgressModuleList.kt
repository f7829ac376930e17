/*
 * Groups a nullable id, a list of ProgressModule entries and a LastActivity; every field may be
 * null.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import java.util.ArrayList

data class ClassProgressModuleList(
        val id: String?,
        val modules: ArrayList<ProgressModule>?,
        val lastActivity: LastActivity?,
)
