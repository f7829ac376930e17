/*
 * Holds a nullable title text and subtitle text as a plain value.
 */
package com.dornerio.tbapp.models.tests.superPitch

data class SuperUpgradePopupDataItem(
    val subTitleText: String?,
    val titleText: String?
)
