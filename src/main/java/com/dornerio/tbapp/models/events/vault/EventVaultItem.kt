/*
 * Groups two click events, one carrying a VaultItem and one carrying LandingScreenSearch data.
 */
package com.dornerio.tbapp.models.events.vault

import com.dornerio.tbapp.models.savedItems.vault.VaultItem
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch

class EventVaultItem {
    data class OnClick(val data: VaultItem)
    data class OnSearchBarClick(val data: LandingScreenSearch)
}
