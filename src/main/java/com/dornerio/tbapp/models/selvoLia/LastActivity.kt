/*
 * Points to the latest activity: section, module, module type and date.
 */
package com.dornerio.tbapp.models.selvoLia

data class LastActivity(

    val sectionId: String?,

    val moduleId: String?,

    val activityDate: String?,

    val moduleType: String?,

    )
