package com.dornerio.tbapp.android.models

/**
 * One row of the navigation drawer: its label and icons, whether it is the selected row, and the
 * side texts some rows show (pass expiry, referral earnings, chosen language). Written from its
 * callers (drawer.DrawerItemViewHolder, DrawerItemDiffCallback); rows compare by value.
 */
data class DrawerListItemData(
    val label: String,
    val resId: Int,
    val resIdForFilled: Int,
    val isSelected: Boolean = false,
    val passExpiryDays: String? = null,
    val referEarn: String? = null,
    val selectedLanguage: String? = null
)
