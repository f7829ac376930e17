package com.dornerio.tbapp.android.models.settings

/** The version line at the foot of the account settings screen, for example "Version: 8.9.4". */
data class AppVersion(val version: String)
