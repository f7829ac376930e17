/*
 * Pairs an id with a list of ProgressModule entries and a LastActivity, and any of the three may
 * be null.
 */
package com.dornerio.tbapp.models.selvoLia

import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule

import java.util.ArrayList

data class ClassProgressModuleList(

    val id: String?,

    val modules: ArrayList<ProgressModule>?,

    val lastActivity: LastActivity?,

    )
