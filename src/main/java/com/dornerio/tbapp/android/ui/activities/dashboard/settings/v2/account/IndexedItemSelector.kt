package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

/**
 * Provides item-based index mapping using a formatter and a reference list.
 * Returns the formatted value for a given index.
 */
class IndexedItemSelector(
  private val formatter: (Int, Any) -> Any,
  private val items: List<Any>,
) : (Int) -> Any {
  /**
   * An index outside the list throws; for example index 2 of three items gives formatter(2,
   * items[2]).
   */
  override fun invoke(index: Int): Any = formatter(index, items[index])
}
