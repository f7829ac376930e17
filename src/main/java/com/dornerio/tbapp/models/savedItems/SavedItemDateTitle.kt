package com.dornerio.tbapp.models.savedItems

/**
 * A date (or month) heading between saved items.
 */
data class SavedItemDateTitle(val date: String)
