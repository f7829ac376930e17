package masterclass.data2

import android.view.View

/**
 * A list header: title, the secondary title shown for live sections, and an action button
 * (e.g. "View all") with its click listener.
 */
data class HeaderItem(
    val titleRes: Int,
    val secondaryTitleRes: Int,
    val buttonRes: Int,
    val isLive: Boolean,
    val clickListener: View.OnClickListener
)
