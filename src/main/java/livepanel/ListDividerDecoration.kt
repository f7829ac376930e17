package livepanel

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider line between the rows of a vertical live-test list. */
class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
