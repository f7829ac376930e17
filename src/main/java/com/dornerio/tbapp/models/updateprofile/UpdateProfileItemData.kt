package com.dornerio.tbapp.models.updateprofile

/**
 * The dashboard's "complete your profile" card: the profile details the student has not given yet
 * ("mobile", "dob", "pincode", ...), one card each.
 */
data class UpdateProfileItemData(
    val unavailableDataList: List<String>
)
