package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

/** Reads the item at the given index and returns null. */
class ItemIndexDiscarder(private val items: List<Any>) : (Int) -> Any? {
  /**
   * An out-of-range index still throws; a valid index always returns null.
   */
  override fun invoke(index: Int): Any? = items[index].let { null }
}
