package analysis

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The practice analysis list's divider between its rows. */
class DividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
