/*
 * Records the section, module and date string of a last activity.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class LastActivity(val sectionId: String?,val moduleId: String?,val activityDate: String?)
