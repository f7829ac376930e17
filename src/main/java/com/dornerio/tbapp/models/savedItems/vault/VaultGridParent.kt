package com.dornerio.tbapp.models.savedItems.vault

/**
 * The vault's grid of tiles, shown as one row of the vault list.
 */
data class VaultGridParent(
    val list: List<VaultItem>
)
