package com.dornerio.tbapp.models.savedItems.vault

import androidx.annotation.AttrRes

/**
 * One tile of the vault: its name, a count line, what it opens, and its icon (a theme attribute).
 */
data class VaultItem(
    val itemName: String,
    val itemDetails: String,
    val itemType: ItemType,
    @AttrRes val itemIcon: Int
)
