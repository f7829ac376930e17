package roundedtab

import android.util.ArrayMap

/**
 * A row of rounded tabs: one tab per key of dataList, each key the string resource of the tab's
 * title and its value the items that tab lists.
 */
data class RoundedTabModel(val dataList: ArrayMap<Int, List<Any>>)
