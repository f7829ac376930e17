package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

/**
 * Formats an item together with its position index in the form `index-value`.
 */
val IndexedItemFormatter: (Int, Any) -> String = { index, value ->
  "$index-$value"
}
