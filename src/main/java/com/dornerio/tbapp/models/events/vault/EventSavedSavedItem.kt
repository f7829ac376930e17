/*
 * Groups two events: deleting a saved item, and refreshing a page by type string.
 */
package com.dornerio.tbapp.models.events.vault

import com.dornerio.tbapp.models.savedItems.DeleteItemData

class EventSavedSavedItem {
    data class OnDeleteClick(
        val data: DeleteItemData
    )

    data class OnBackPageRefresh(
        val type: String
    )
}
