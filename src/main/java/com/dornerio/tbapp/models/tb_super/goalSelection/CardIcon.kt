/*
 * Holds one optional image URL for a card, null when absent.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

data class CardIcon(
    val url: String?
)
