package com.dornerio.tbapp.models.savedItems.vault.api

import com.dornerio.tbapp.events.EventVaultItemsCount

/**
 * The student's saved-item counts per type (api/v2/students/{id}/vault/count).
 */
data class VaultCountResponse(
    val success: Boolean = false,
    val data: ArrayList<EventVaultItemsCount.VaultItemCount>? = null
)
