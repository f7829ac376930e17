package app.course.unpurchased

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the demo introduction header of the unpurchased course list; the header is static and
 * never bound to data.
 */
class DemoHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
