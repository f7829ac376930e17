package com.dornerio.tbapp.models.bundles

/**
 * Opens the passes screen; an empty pass id preselects no pass.
 */
data class PassesActivityBundle(val passId: String)
